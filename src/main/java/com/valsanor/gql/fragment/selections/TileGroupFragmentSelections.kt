/*
 * Describes a full tile group: its info fields plus a tile connection whose initial size comes
 * from the operation's initialTiles variable. Apart from that argument, it matches
 * SparseTileGroupFragmentSelections.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.TileConnection
import com.valsanor.gql.type.TileGroup

public object TileGroupFragmentSelections {
  /**
   * The shared connection fields apply only when __typename matches TileConnection.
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
   * CompiledVariable defers the initialTiles value to the variables supplied with the executing
   * operation, so any operation using this fragment has to define that variable.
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
  		CompiledArgument.Builder(TileGroup.__tiles_initialTiles).value(CompiledVariable("initialTiles")).build()
  	)).selections(__tiles).build()
  )
}
