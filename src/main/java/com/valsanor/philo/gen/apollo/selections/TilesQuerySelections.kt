/*
 * Describes the paginated tiles query's response shape. The root tiles field forwards five
 * variables, endCursor, startCursor, first, initialCursor and last, as its after, before, first,
 * initialCursor and last arguments. It reads the connection's status, page info, summary and
 * edges, where each edge node carries the PresentationTile fragment. The inner sets come first
 * because the object initializes its properties top to bottom and each later set wraps earlier
 * ones.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.fragment.selections.PaginationPageInfoFragmentSelections
import com.valsanor.philo.gen.apollo.fragment.selections.PresentationTileSelections
import com.valsanor.philo.gen.apollo.type.ConnectionStatus
import com.valsanor.philo.gen.apollo.type.GraphQLInt
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.PageInfo
import com.valsanor.philo.gen.apollo.type.Query
import com.valsanor.philo.gen.apollo.type.Tile
import com.valsanor.philo.gen.apollo.type.TileConnection
import com.valsanor.philo.gen.apollo.type.TileConnectionSummary
import com.valsanor.philo.gen.apollo.type.TileEdge

public object TilesQuerySelections {
  /**
   * Page info is read through the pagination fragment, with __typename selected so the PageInfo
   * type condition can be matched against the returned object.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf(
        "PageInfo",
      )
    ).selections(
      selections = PaginationPageInfoFragmentSelections.__root
    ).build()
  )

  private val __summary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initialRelativeIndex",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Same shape as the edge node in the tif query: the PresentationTile fragment applies only when
   * __typename is Tile.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tile",
      possibleTypes = listOf(
        "Tile",
      )
    ).selections(
      selections = PresentationTileSelections.__root
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Tile.type
    ).selections(__node).build()
  )

  /**
   * status, pageInfo and summary are non-null, while edges is a nullable list of nullable edges,
   * so consumers must handle both a missing list and missing entries.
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
   * The variable names differ from the argument names: after takes endCursor and before takes
   * startCursor, so the cursor a caller holds as endCursor is the one sent as after; all five
   * arguments come from variables, none is fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tiles",
      type = TileConnection.type.notNull()
    )
    .arguments(listOf(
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
    ))
    .selections(__tiles).build()
  )
}
