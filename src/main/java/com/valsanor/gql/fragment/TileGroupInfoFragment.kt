package com.valsanor.gql.fragment

/**
 * id, type, layout and behaviors are non-null; every other field may be absent.
 */
interface TileGroupInfoFragment {
    val id: String

    val title: String?

    val behaviors: Array<String>

    val iconURL: String?

    val type: String

    val layout: String

    val header: TileGroupInfoFragment__Header?

    val channel: TileGroupInfoFragment__Channel?

    val link: TileGroupInfoFragment__Link?
}
