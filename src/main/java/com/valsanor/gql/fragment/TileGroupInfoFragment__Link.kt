/*
 * Group link reusing the PageLinkFragment fields and adding a required __typename.
 */
package com.valsanor.gql.fragment

interface TileGroupInfoFragment__Link : PageLinkFragment {
    val __typename: String
}
