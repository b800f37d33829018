package com.valsanor.gql.fragment

/**
 * Like the group's own iconURL, the header iconURL may be null.
 */
interface TileGroupInfoFragment__Header {
    val id: String

    val title: String

    val iconURL: String?
}
