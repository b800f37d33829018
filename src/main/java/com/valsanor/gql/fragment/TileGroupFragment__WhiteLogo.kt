package com.valsanor.gql.fragment

/**
 * Narrows smallWhite from the parent's String? to a non-null String.
 */
interface TileGroupFragment__WhiteLogo : TileGroupInfoFragment__WhiteLogo {
    override val smallWhite: String
}
