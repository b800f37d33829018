/*
 * Describes a query that looks up a node by id and reads its hasFollow flag when the node is a
 * Show. __root feeds the id from the showId variable, __node asks for __typename plus a Show-only
 * fragment, and __onShow holds the flag.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Node
import com.valsanor.gql.type.Query

object HasFollowQuerySelections {
  private val __onShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasFollow",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(__onShow)
    .build()
  )

  /**
   * node is nullable, so an unknown id yields null. For a node of any type other than Show, only
   * __typename is read and hasFollow is absent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__node_id).value(CompiledVariable("showId")).build()
    ))
    .selections(__node).build()
  )
}
