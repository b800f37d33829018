/*
 * Describes, as nested lists of compiled fields and fragments, which fields the page query selects
 * at each level: the root page field, then its tile, filters, sorters, tile-group connection and
 * each edge's node. Each private list is the child selection set of one field, and __root,
 * declared last, is the only public entry. Shared shapes such as tile details, page info and tile
 * groups come from fragment selection lists held elsewhere. Kotlin initializes an object's
 * properties in declaration order on first access, so each list must be declared before any list
 * that embeds it, or the embedding list would see an uninitialized value.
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
import com.valsanor.philo.gen.apollo.fragment.selections.PresentationTileDetailsSelections
import com.valsanor.philo.gen.apollo.fragment.selections.PresentationTileSelections
import com.valsanor.philo.gen.apollo.fragment.selections.TileGroupFragmentSelections
import com.valsanor.philo.gen.apollo.type.ConnectionStatus
import com.valsanor.philo.gen.apollo.type.FastDVRAccessType
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Page
import com.valsanor.philo.gen.apollo.type.PageFilter
import com.valsanor.philo.gen.apollo.type.PageInfo
import com.valsanor.philo.gen.apollo.type.PageSorter
import com.valsanor.philo.gen.apollo.type.Query
import com.valsanor.philo.gen.apollo.type.Tile
import com.valsanor.philo.gen.apollo.type.TileGroup
import com.valsanor.philo.gen.apollo.type.TileGroupConnection
import com.valsanor.philo.gen.apollo.type.TileGroupEdge

object PageQuerySelections {
  /**
   * Selects __typename beside two fragments that both apply to Tile, so a tile object carries the
   * fields of both fragment lists merged together; the typename is what a fragment's type
   * condition is checked against.
   */
  private val __tile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tile",
      possibleTypes = listOf("Tile")
    ).selections(PresentationTileSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Tile",
      possibleTypes = listOf("Tile")
    ).selections(PresentationTileDetailsSelections.__root).build()
  )

  /**
   * Each filter entry has a non-null id, title and selected flag; __sorters below repeats the same
   * three fields, so a change meant for both must be made in each list.
   */
  private val __filters: List<CompiledSelection> = listOf(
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
   * Page info fields come wholly from the pagination fragment; only __typename is selected
   * directly here.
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
   * A node gets fields beyond __typename only when its type is TileGroup, through the tile group
   * fragment.
   */
  private val __node: List<CompiledSelection> = listOf(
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
   * The node is typed without notNull(), so an edge may arrive with a null node.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = TileGroup.type
    ).selections(__node).build()
  )

  /**
   * Status and pageInfo are non-null, while edges is a nullable list whose entries are also
   * nullable, so callers must handle a null list as well as null entries.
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
   * Filters and sorters are non-null lists of non-null items, so both the list and every element
   * must be present; tile and fastDVRAccess are nullable, and fastDVRAccess has no child
   * selection, so it is read as a leaf value. The groups connection binds after to the endCursor
   * variable, before to startCursor, first to firstGroups and last to lastGroups.
   */
  private val __page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tile",
      type = Tile.type
    ).selections(__tile).build(),
    CompiledField.Builder(
      name = "filters",
      type = PageFilter.type.notNull().list().notNull()
    ).selections(__filters).build(),
    CompiledField.Builder(
      name = "sorters",
      type = PageSorter.type.notNull().list().notNull()
    ).selections(__sorters).build(),
    CompiledField.Builder(
      name = "groups",
      type = TileGroupConnection.type.notNull()
    ).selections(__groups).arguments(listOf(
      CompiledArgument.Builder(Page.__groups_after)
        .value(CompiledVariable("endCursor")).build(),
      CompiledArgument.Builder(Page.__groups_before)
        .value(CompiledVariable("startCursor")).build(),
      CompiledArgument.Builder(Page.__groups_first)
        .value(CompiledVariable("firstGroups")).build(),
      CompiledArgument.Builder(Page.__groups_last)
        .value(CompiledVariable("lastGroups")).build()
    )).build(),
    CompiledField.Builder(
      name = "fastDVRAccess",
      type = FastDVRAccessType.type
    ).build()
  )

  /**
   * Capabilities is a fixed literal list of nine values sent with every request, while filter,
   * filterId, sorterId, pageType and typeId come from operation variables; changing the
   * capabilities means editing this list, not passing a variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = Page.type.notNull()
    ).selections(__page).arguments(listOf(
      CompiledArgument.Builder(Query.__page_capabilities)
        .value(listOf("CHANNELS_TILE_GROUPS", "COLLECTION_TILE_GROUPS",
            "COLLECTION_GROUPS", "GUIDE_FILTERS", "GUIDE_RECENT_GROUP", "HERO_PROMOTION",
            "MOVIE_SHOWINGS", "TILE_GROUP_LAYOUT", "TILE_GROUP_POSTER_TYPE")).build(),
      CompiledArgument.Builder(Query.__page_filter)
        .value(CompiledVariable("filter")).build(),
      CompiledArgument.Builder(Query.__page_filterId)
        .value(CompiledVariable("filterId")).build(),
      CompiledArgument.Builder(Query.__page_sorterId)
        .value(CompiledVariable("sorterId")).build(),
      CompiledArgument.Builder(Query.__page_type)
        .value(CompiledVariable("pageType")).build(),
      CompiledArgument.Builder(Query.__page_typeId)
        .value(CompiledVariable("typeId")).build()
    )).build()
  )
}
