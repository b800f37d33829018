/*
 * Describes, as a static tree of Apollo compiled selections, everything the page query asks for:
 * the root page field with six variable-bound arguments, and under it the page's title, flags,
 * behaviors, tile, filters, sorters, node and two views of its tile groups. Each private list is
 * one nested selection set, and a parent attaches it through selections(), so the lists form a
 * tree that ends in __root. Object properties initialize from top to bottom, so each child list is
 * declared above the list that embeds it. Shared parts come from the fragment selection objects,
 * attached as fragments gated by a type condition.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.CompleteTileDetailsSelections
import com.valsanor.gql.fragment.selections.CompleteTileSelections
import com.valsanor.gql.fragment.selections.PaginationPageInfoFragmentSelections
import com.valsanor.gql.fragment.selections.SparseTileGroupFragmentSelections
import com.valsanor.gql.fragment.selections.TileGroupFragmentSelections
import com.valsanor.gql.type.ConnectionStatus
import com.valsanor.gql.type.FastDVRAccessType
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Node
import com.valsanor.gql.type.Page
import com.valsanor.gql.type.PageBehaviorType
import com.valsanor.gql.type.PageFilter
import com.valsanor.gql.type.PageInfo
import com.valsanor.gql.type.PageSorter
import com.valsanor.gql.type.Query
import com.valsanor.gql.type.Tile
import com.valsanor.gql.type.TileGroup
import com.valsanor.gql.type.TileGroupConnection
import com.valsanor.gql.type.TileGroupEdge

/**
 * Holds only immutable lists; __root is the one public entry point, and every other list is
 * reached only through it.
 */
public object PageQuerySelections {
  /**
   * Both fragments use the Tile condition, so a Tile in the response carries the fields of both
   * CompleteTile and CompleteTileDetails; __typename is selected so the returned type can be
   * matched against that condition.
   */
  private val __tile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tile",
      possibleTypes = listOf("Tile")
    ).selections(CompleteTileSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Tile",
      possibleTypes = listOf("Tile")
    ).selections(CompleteTileDetailsSelections.__root).build()
  )

  /**
   * Read only when a filter's concrete type is SeasonPageFilter; all three are non-null booleans,
   * so a matching filter must supply each of them.
   */
  private val __onSeasonPageFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasPlayablePresentations",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasUpcomingPresentations",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasExtraPresentations",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Every filter carries __typename, id, title and selected; the inline fragment adds the season
   * flags above, and a filter of any other type simply has none of them.
   */
  private val __filters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selected",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SeasonPageFilter",
      possibleTypes = listOf("SeasonPageFilter")
    ).selections(__onSeasonPageFilter).build()
  )

  /**
   * Sorters are plain fields with no fragment, so no __typename is needed to tell their types
   * apart.
   */
  private val __sorters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selected",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Both descriptions are nullable, so a Show may come back with either one left null.
   */
  private val __onShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "longDescription",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The node field is typed as the Node interface; the descriptions are selected only when the
   * server returns a Show, and any other type returns only __typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(__onShow).build()
  )

  /**
   * Page info for the full groups connection, taken wholly from the shared pagination fragment.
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
   * Each node of the full connection gets the complete TileGroupFragment, whereas __node2 gives
   * sparse nodes SparseTileGroupFragment.
   */
  private val __node1: List<CompiledSelection> = listOf(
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
   * The node is nullable, so any edge may come back without a tile group.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = TileGroup.type
    ).selections(__node1).build()
  )

  /**
   * Selection set for groups with after = endCursor, before = startCursor, first = firstGroups and
   * last = lastGroups; status and pageInfo are non-null, but the edges list and each edge in it
   * may be null.
   */
  private val __groups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = ConnectionStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = TileGroupEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * Same shape as __pageInfo, used for the sparseGroups connection.
   */
  private val __pageInfo1: List<CompiledSelection> = listOf(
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
   * Nodes of the sparse connection select SparseTileGroupFragment instead of TileGroupFragment.
   */
  private val __node2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TileGroup",
      possibleTypes = listOf("TileGroup")
    ).selections(SparseTileGroupFragmentSelections.__root).build()
  )

  private val __edges1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = TileGroup.type
    ).selections(__node2).build()
  )

  /**
   * Selection set for sparseGroups, which passes first = numSparseGroups, initialOffset =
   * firstGroups and last = lastGroups. With firstGroups = 5 and numSparseGroups = 20, the full
   * connection gets first = 5 while the sparse one gets first = 20 and initialOffset = 5. Its
   * layout matches __groups and differs only in the node fragment.
   */
  private val __groups1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = ConnectionStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo1).build(),
    CompiledField.Builder(
      name = "edges",
      type = TileGroupEdge.type.list()
    ).selections(__edges1).build()
  )

  /**
   * behaviors, filters and sorters are non-null lists of non-null items, so an empty list is
   * allowed but a null list or element is not; tile, node, hasEverPlayed and fastDVRAccess may be
   * null. The two groups fields share one name, and the alias sparseGroups gives the second its
   * own response key so both can be requested with different arguments.
   */
  private val __page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasEverPlayed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "fastDVRAccess",
      type = FastDVRAccessType.type
    ).build(),
    CompiledField.Builder(
      name = "behaviors",
      type =
        PageBehaviorType.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "tile",
      type = Tile.type
    ).selections(__tile).build(),
    CompiledField.Builder(
      name = "filters",
      type =
        PageFilter.type.notNull().list().notNull()
    ).selections(__filters).build(),
    CompiledField.Builder(
      name = "sorters",
      type =
        PageSorter.type.notNull().list().notNull()
    ).selections(__sorters).build(),
    CompiledField.Builder(
      name = "node",
      type = Node.type
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "groups",
      type = TileGroupConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Page.__groups_after
      ).value(CompiledVariable("endCursor")).build(),
      CompiledArgument.Builder(
        Page.__groups_before
      ).value(CompiledVariable("startCursor")).build(),
      CompiledArgument.Builder(
        Page.__groups_first
      ).value(CompiledVariable("firstGroups")).build(),
      CompiledArgument.Builder(
        Page.__groups_last
      ).value(CompiledVariable("lastGroups")).build()
    )).selections(__groups).build(),
    CompiledField.Builder(
      name = "groups",
      type = TileGroupConnection.type.notNull()
    ).alias("sparseGroups").arguments(listOf(
      CompiledArgument.Builder(
        Page.__groups_first
      ).value(CompiledVariable("numSparseGroups")).build(),
      CompiledArgument.Builder(
        Page.__groups_initialOffset
      ).value(CompiledVariable("firstGroups")).build(),
      CompiledArgument.Builder(
        Page.__groups_last
      ).value(CompiledVariable("lastGroups")).build()
    )).selections(__groups1).build()
  )

  /**
   * The non-null page field takes capabilities, filter, filterId, sorterId, pageType and typeId,
   * each bound to a variable by name, so these names must match the variables the operation
   * declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = Page.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__page_capabilities
      ).value(CompiledVariable("capabilities")).build(),
      CompiledArgument.Builder(
        Query.__page_filter
      ).value(CompiledVariable("filter")).build(),
      CompiledArgument.Builder(
        Query.__page_filterId
      ).value(CompiledVariable("filterId")).build(),
      CompiledArgument.Builder(
        Query.__page_sorterId
      ).value(CompiledVariable("sorterId")).build(),
      CompiledArgument.Builder(
        Query.__page_type
      ).value(CompiledVariable("pageType")).build(),
      CompiledArgument.Builder(
        Query.__page_typeId
      ).value(CompiledVariable("typeId")).build()
    )).selections(__page).build()
  )
}
