package com.valsanor.gql.fragment

/**
 * smallDark may be null even where a dark logo is present.
 */
interface TileGroupInfoFragment__DarkLogo {
    val smallDark: String?
}
