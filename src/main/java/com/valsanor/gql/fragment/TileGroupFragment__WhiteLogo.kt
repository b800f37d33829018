package com.valsanor.gql.fragment

/**
 * White logo of the group channel; smallWhite may be null.
 */
interface TileGroupFragment__WhiteLogo : TileGroupInfoFragment__WhiteLogo {
    override val smallWhite: String?
}
