package com.valsanor.gql.fragment

/**
 * Unlike the group's own iconURL, the header iconURL is non-null.
 */
interface TileGroupInfoFragment__Header {
    val id: String

    val title: String

    val iconURL: String
}
