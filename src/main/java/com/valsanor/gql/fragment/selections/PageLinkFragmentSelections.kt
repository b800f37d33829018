/*
 * Lists the fields a page link fragment reads: an optional filter string, optional filter, type
 * and sorter ids, and a page type enum.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.PageType

object PageLinkFragmentSelections {
  /**
   * Only type is wrapped in notNull, making it the single required field; filter, filterId, typeId
   * and sorterId may each be null in a response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "filter",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "filterId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = PageType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "typeId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "sorterId",
      type = GraphQLID.type
    )
    .build()
  )
}
