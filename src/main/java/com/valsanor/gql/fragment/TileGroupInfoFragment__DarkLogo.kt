package com.valsanor.gql.fragment

/**
 * smallDark is non-null wherever a dark logo is present.
 */
interface TileGroupInfoFragment__DarkLogo {
    val smallDark: String
}
