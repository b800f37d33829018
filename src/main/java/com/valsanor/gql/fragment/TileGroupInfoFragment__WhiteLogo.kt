/*
 * Base white-logo contract that TileGroupFragment__WhiteLogo narrows; its single string is
 * optional.
 */
package com.valsanor.gql.fragment

interface TileGroupInfoFragment__WhiteLogo {
    val smallWhite: String?
}
