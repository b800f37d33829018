/*
 * Describes cursor pagination info: two required booleans saying whether earlier or later pages
 * exist, and optional start and end cursor strings.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLString

object PaginationPageInfoFragmentSelections {
  /**
   * Neither cursor carries notNull, so either may be absent, while hasPreviousPage and hasNextPage
   * must always be present in a response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    )
    .build()
  )
}
