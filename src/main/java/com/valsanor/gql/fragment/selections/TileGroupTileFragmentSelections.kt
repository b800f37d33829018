/*
 * Describes a paged tile connection: its status, page info, summary counts and edges, where each
 * edge's node is read with CompleteTileSelections. Page info is delegated to
 * PaginationPageInfoFragmentSelections, so this object only wires the shared fragments into the
 * connection shape.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.ConnectionStatus
import com.valsanor.gql.type.GraphQLInt
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.PageInfo
import com.valsanor.gql.type.Tile
import com.valsanor.gql.type.TileConnectionSummary
import com.valsanor.gql.type.TileEdge

public object TileGroupTileFragmentSelections {
  /**
   * The PageInfo type condition is checked against __typename before the pagination fields are
   * read.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
  	CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  	CompiledFragment.Builder(
  		"PageInfo",
  		listOf(
  			"PageInfo"
  		)
  	).selections(PaginationPageInfoFragmentSelections.__root).build()
  )

  /**
   * initialRelativeIndex and totalCount are both required integers.
   */
  private val __summary: List<CompiledSelection> = listOf(
  	CompiledField.Builder("initialRelativeIndex", GraphQLInt.type.notNull()).build(),
  	CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Each node is matched as a Tile via __typename before the complete tile fields apply.
   */
  private val __node: List<CompiledSelection> = listOf(
  	CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  	CompiledFragment.Builder(
  		"Tile",
  		listOf(
  			"Tile"
  		)
  	).selections(CompleteTileSelections.__root).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
  	CompiledField.Builder("node", Tile.type).selections(__node).build()
  )

  /**
   * edges is a nullable list with nullable items, and each node is nullable too, so readers must
   * handle missing tiles. Status, pageInfo and summary are declared non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder("status", ConnectionStatus.type.notNull()).build(),
  	CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(__pageInfo).build(),
  	CompiledField.Builder("summary", TileConnectionSummary.type.notNull()).selections(__summary).build(),
  	CompiledField.Builder("edges", TileEdge.type.list()).selections(__edges).build()
  )
}
