/*
 * Describes a tile group whose tile connection is requested with zero initial tiles. It reuses the
 * group info and tile connection selections that TileGroupFragmentSelections also uses.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.TileConnection
import com.valsanor.gql.type.TileGroup

public object SparseTileGroupFragmentSelections {
  /**
   * __typename lets the TileConnection type condition be matched before the shared connection
   * fields are read.
   */
  private val __tiles: List<CompiledSelection> = listOf(
  	CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  	CompiledFragment.Builder(
  		"TileConnection",
  		listOf(
  			"TileConnection"
  		)
  	).selections(TileGroupTileFragmentSelections.__root).build()
  )

  /**
   * initialTiles is the literal 0 here, whereas TileGroupFragmentSelections passes the operation's
   * variable instead.
   */
  public val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  	CompiledFragment.Builder(
  		"TileGroup",
  		listOf(
  			"TileGroup"
  		)
  	).selections(TileGroupInfoFragmentSelections.__root).build(),
  	CompiledField.Builder("tiles", TileConnection.type.notNull()).arguments(listOf(
  		CompiledArgument.Builder(TileGroup.__tiles_initialTiles).value(0).build()
  	)).selections(__tiles).build()
  )
}
