/*
 * Describes a query that fetches several nodes by id and, for those of type TileGroup, reads the
 * group id and a tiles connection. Selections nest bottom-up: __tiles feeds __onTileGroup, which
 * feeds __nodes, which the root nodes field uses. Each list must therefore be declared before the
 * one that references it.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.TileGroupTileFragmentSelections
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Node
import com.valsanor.gql.type.Query
import com.valsanor.gql.type.TileConnection
import com.valsanor.gql.type.TileGroup

public object TileGroupNodesQuerySelections {
  /**
   * __typename is selected next to the fragment so the connection's concrete type can be matched
   * against the TileConnection type condition; the connection's fields come from the shared
   * tile-group tile fragment.
   */
  private val __tiles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TileConnection",
      possibleTypes = listOf("TileConnection")
    ).selections(TileGroupTileFragmentSelections.__root).build()
  )

  /**
   * The tiles field's initialTiles argument is taken from the initialTiles variable; both id and
   * tiles are non-null.
   */
  private val __onTileGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tiles",
      type = TileConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          TileGroup.__tiles_initialTiles
        ).value(CompiledVariable("initialTiles")).build()
      )).selections(__tiles).build()
  )

  /**
   * A node of any type other than TileGroup matches no fragment here, so only its __typename is
   * read.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TileGroup",
      possibleTypes = listOf("TileGroup")
    ).selections(__onTileGroup).build()
  )

  /**
   * The list itself is non-null, but its Node elements are not marked non-null, so individual
   * entries may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Node.type.list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          Query.__nodes_ids
        ).value(CompiledVariable("ids")).build()
      )).selections(__nodes).build()
  )
}
