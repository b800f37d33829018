/*
 * Pagination info reusing PaginationPageInfoFragment and adding a required __typename.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__PageInfo : PaginationPageInfoFragment {
    val __typename: String
}
