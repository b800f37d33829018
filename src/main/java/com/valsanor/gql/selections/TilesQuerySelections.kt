/*
 * Describes a paginated tiles query whose connection returns a status, page info, a summary and a
 * list of edges, each wrapping a tile. Child lists are declared leaf-first (__pageInfo, __summary,
 * __node, __edges, then __tiles) because each builder reads the lists it nests when the object
 * initializes. Page info and tiles are read through shared fragments, so changing those fragments
 * changes what this query fetches.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.CompleteTileSelections
import com.valsanor.gql.fragment.selections.PaginationPageInfoFragmentSelections
import com.valsanor.gql.type.ConnectionStatus
import com.valsanor.gql.type.GraphQLInt
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.PageInfo
import com.valsanor.gql.type.Query
import com.valsanor.gql.type.Tile
import com.valsanor.gql.type.TileConnection
import com.valsanor.gql.type.TileConnectionSummary
import com.valsanor.gql.type.TileEdge

public object TilesQuerySelections {
  /**
   * pageInfo is read through the shared pagination fragment, with __typename selected so the
   * PageInfo type condition can be matched.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    ).selections(PaginationPageInfoFragmentSelections.__root).build()
  )

  /**
   * summary yields only initialRelativeIndex, a non-null Int.
   */
  private val __summary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initialRelativeIndex",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Each edge's node carries __typename, plus the complete tile fragment when its type is Tile.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tile",
      possibleTypes = listOf("Tile")
    ).selections(CompleteTileSelections.__root).build()
  )

  /**
   * node is typed as a nullable Tile, so an edge may hold no tile.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Tile.type
    ).selections(__node).build()
  )

  /**
   * edges is a nullable list, while status, pageInfo and summary are non-null, so consumers must
   * handle a missing edges list as well as null nodes inside it.
   */
  private val __tiles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = ConnectionStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "summary",
      type = TileConnectionSummary.type.notNull()
    ).selections(__summary).build(),
    CompiledField.Builder(
      name = "edges",
      type = TileEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * Five paging arguments come from variables, and two of them are renamed: after is fed from
   * endCursor and before from startCursor, while first, last and initialCursor use their own
   * names. For example, a value set in the endCursor variable arrives at the server as the after
   * argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tiles",
      type = TileConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          Query.__tiles_after
        ).value(CompiledVariable("endCursor")).build(),
        CompiledArgument.Builder(
          Query.__tiles_before
        ).value(CompiledVariable("startCursor")).build(),
        CompiledArgument.Builder(
          Query.__tiles_first
        ).value(CompiledVariable("first")).build(),
        CompiledArgument.Builder(
          Query.__tiles_initialCursor
        ).value(CompiledVariable("initialCursor")).build(),
        CompiledArgument.Builder(
          Query.__tiles_last
        ).value(CompiledVariable("last")).build()
      )).selections(__tiles).build()
  )
}
