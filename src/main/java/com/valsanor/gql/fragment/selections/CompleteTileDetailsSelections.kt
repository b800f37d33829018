/*
 * Defines the tile detail selection: description, long description and preview URL, each a plain
 * string field with no sub-selections.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.valsanor.gql.type.GraphQLString

object CompleteTileDetailsSelections {
  /**
   * None of the three is wrapped in notNull, so each may come back null in a response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "longDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "previewURL",
      type = GraphQLString.type
    )
    .build()
  )
}
