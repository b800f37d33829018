/*
 * Describes, as a fixed tree of Apollo compiled selections, which fields the TileGroupFragment
 * reads from a TileGroup: its identity, icon, type, behaviors and layout, an optional header, link
 * and channel, and a paged connection of tiles. __root is the entry point. Nested object fields
 * point at private lists declared above it. Link, page info and tile nodes are handed to
 * PageLinkFragmentSelections, PaginationPageInfoFragmentSelections and PresentationTileSelections
 * through inline fragments. The number of tiles requested is the only value here taken from an
 * operation variable; every other argument is a literal.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.ChannelTile
import com.valsanor.philo.gen.apollo.type.ConnectionStatus
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.GraphQLInt
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.PageInfo
import com.valsanor.philo.gen.apollo.type.PageLink
import com.valsanor.philo.gen.apollo.type.Tile
import com.valsanor.philo.gen.apollo.type.TileConnection
import com.valsanor.philo.gen.apollo.type.TileConnectionSummary
import com.valsanor.philo.gen.apollo.type.TileEdge
import com.valsanor.philo.gen.apollo.type.TileGroup
import com.valsanor.philo.gen.apollo.type.TileGroupBehaviorType
import com.valsanor.philo.gen.apollo.type.TileGroupHeader
import com.valsanor.philo.gen.apollo.type.TileGroupLayout
import com.valsanor.philo.gen.apollo.type.TileGroupType

/**
 * Properties initialize top to bottom, so each child list must be declared before any list that
 * refers to it. __edges must precede __tiles, and __node must precede __edges.
 */
public object TileGroupFragmentSelections {
  /**
   * The header asks for the same iconURL arguments as the group's own iconURL, SVG format and
   * DEFAULT type, but on TileGroupHeader. Unlike the group title, the header title is non-null.
   */
  private val __header: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconURL",
      type = GraphQLString.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          TileGroupHeader.__iconURL_format
        ).value("SVG").build(),
        CompiledArgument.Builder(
          TileGroupHeader.__iconURL_type
        ).value("DEFAULT").build())).build()
  )

  /**
   * __typename is read together with the inline fragment so the response type can be matched
   * against the "PageLink" condition before the shared link fields are applied.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageLink",
      possibleTypes = listOf("PageLink")
    ).selections(
      selections = PageLinkFragmentSelections.__root
    ).build()
  )

  /**
   * Only the non-null channelId is read from the optional channel.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Page info is delegated to the shared pagination fragment through an inline fragment on
   * PageInfo. __typename is selected alongside it for the type check.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    ).selections(
      selections = PaginationPageInfoFragmentSelections.__root
    ).build()
  )

  /**
   * Both counts are non-null ints. totalCount describes the whole connection, not only the edges
   * returned in this response.
   */
  private val __summary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initialRelativeIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Each tile node is matched by __typename against "Tile" and then read with the shared tile
   * selections.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tile",
      possibleTypes = listOf("Tile")
    ).selections(
      selections = PresentationTileSelections.__root
    ).build()
  )

  /**
   * The edge type is built with list() and no notNull. The response may therefore omit the list or
   * contain null edges, and each edge's node may itself be null.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Tile.type
    ).selections(__node).build()
  )

  /**
   * status, pageInfo and summary are all non-null. edges is the only part of the connection that
   * can be missing.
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
   * The tiles argument is a CompiledVariable named "initialTiles". Its value comes from the
   * variables of the operation that uses this fragment, so each query must supply it. In contrast,
   * the iconURL arguments are the fixed literals "SVG" and "DEFAULT". title, iconURL, header, link
   * and channel may be null, while tiles is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "iconURL",
      type = GraphQLString.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          TileGroup.__iconURL_format
        ).value("SVG").build(),
        CompiledArgument.Builder(
          TileGroup.__iconURL_type
        ).value("DEFAULT").build())).build(),
    CompiledField.Builder(
      name = "type",
      type = TileGroupType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "behaviors",
      type = TileGroupBehaviorType.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "layout",
      type = TileGroupLayout.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = TileGroupHeader.type
    ).selections(__header).build(),
    CompiledField.Builder(
      name = "link",
      type = PageLink.type
    ).selections(__link).build(),
    CompiledField.Builder(
      name = "channel",
      type = ChannelTile.type
    ).selections(__channel).build(),
    CompiledField.Builder(
      name = "tiles",
      type = TileConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          TileGroup.__tiles_initialTiles
        ).value(CompiledVariable("initialTiles")).build())).selections(__tiles).build()
  )
}
