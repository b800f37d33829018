/*
 * Describes, as nested selection sets, which fields the tif query reads: the root tif field takes
 * its first and type arguments from the numTiles and tifType variables, then descends through
 * edges and node to the PresentationTile fragment's fields. Each private list is nested by the one
 * declared below it, and an object's properties initialize top to bottom, so every set must be
 * declared after the sets it wraps.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.fragment.selections.PresentationTileSelections
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Query
import com.valsanor.philo.gen.apollo.type.Tile
import com.valsanor.philo.gen.apollo.type.TileConnection
import com.valsanor.philo.gen.apollo.type.TileEdge

public object TifQuerySelections {
  /**
   * __typename is read beside the fragment so the Tile type condition can be checked against the
   * returned object's concrete type; the fragment's fields apply only when that name is Tile.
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

  private val __tif: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = TileEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * The tif connection is non-null, while its edges list and each node in it may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tif",
      type = TileConnection.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Query.__tif_first
      ).value(CompiledVariable("numTiles")).build(),
      CompiledArgument.Builder(
        Query.__tif_type
      ).value(CompiledVariable("tifType")).build()
    ))
    .selections(__tif).build()
  )
}
