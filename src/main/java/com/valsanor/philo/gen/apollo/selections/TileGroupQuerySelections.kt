/*
 * Describes the tileGroup query's response shape: the root node field is looked up by the
 * tileGroupId variable and, when the returned Node is a TileGroup, reads the TileGroupFragment's
 * fields. __node is declared first because __root nests it and object properties initialize in
 * order.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.fragment.selections.TileGroupFragmentSelections
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Node
import com.valsanor.philo.gen.apollo.type.Query

public object TileGroupQuerySelections {
  /**
   * Node is nullable, and __typename decides whether the TileGroup fragment applies, so a node of
   * another type carries only its typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TileGroup",
      possibleTypes = listOf(
        "TileGroup",
      )
    ).selections(
      selections = TileGroupFragmentSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Query.__node_id
      ).value(CompiledVariable("tileGroupId")).build()
    ))
    .selections(__node).build()
  )
}
