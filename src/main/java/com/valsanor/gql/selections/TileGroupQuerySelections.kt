/*
 * Describes a query for a single node looked up by id, which is read through the shared TileGroup
 * fragment when the node is a TileGroup.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.TileGroupFragmentSelections
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Node
import com.valsanor.gql.type.Query

public object TileGroupQuerySelections {
  /**
   * __typename lets the fragment apply only when the returned node's type is TileGroup; for any
   * other type, only __typename is read.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TileGroup",
      possibleTypes = listOf("TileGroup")
    ).selections(TileGroupFragmentSelections.__root).build()
  )

  /**
   * Unlike the nodes query, node is nullable, so the result may be absent; its id argument is
   * bound to a variable named tileGroupId rather than id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          Query.__node_id
        ).value(CompiledVariable("tileGroupId")).build()
      )).selections(__node).build()
  )
}
