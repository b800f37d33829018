/*
 * Runs the page query, which loads one page: its title, optional hero tile, filters, sorters, a
 * paged connection of tile groups and a fast DVR access value. The constructor arguments are the
 * GraphQL variables, which serializeVariables hands to the variables adapter. The response is
 * parsed by adapter() into Data, whose nested classes mirror the selection. Because PageQuery is a
 * data class, two queries are equal only when every variable matches, unlike the variable-free
 * operations. The companion Data(...) builds a Data through the same adapter and selections for
 * use without a server.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.PageQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.PageQuery_VariablesAdapter
import com.valsanor.philo.gen.apollo.fragment.PaginationPageInfoFragment
import com.valsanor.philo.gen.apollo.fragment.PresentationTile
import com.valsanor.philo.gen.apollo.fragment.PresentationTileDetails
import com.valsanor.philo.gen.apollo.fragment.TileGroupFragment
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.PageQuerySelections
import com.valsanor.philo.gen.apollo.type.ConnectionStatus
import com.valsanor.philo.gen.apollo.type.FastDVRAccessType
import com.valsanor.philo.gen.apollo.type.PageType
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * pageType, initialTiles and includeTileDescription are required, matching PageType!, Int! and
 * Boolean! in the document. Every other variable is an Optional: Absent leaves it out of the
 * request, while Present(null) sends an explicit null. The cursor variables page the groups
 * connection: endCursor becomes after, startCursor becomes before, firstGroups becomes first and
 * lastGroups becomes last. For example, firstGroups = Present(10) with endCursor = Present(c) asks
 * for the 10 groups after cursor c.
 */
data class PageQuery(
  val pageType: PageType,
  val typeId: Optional<String?> = Optional.Absent,
  val filterId: Optional<String?> = Optional.Absent,
  val filter: Optional<String?> = Optional.Absent,
  val sorterId: Optional<String?> = Optional.Absent,
  val endCursor: Optional<String?> = Optional.Absent,
  val startCursor: Optional<String?> = Optional.Absent,
  val firstGroups: Optional<Int?> = Optional.Absent,
  val initialTiles: Int,
  val lastGroups: Optional<Int?> = Optional.Absent,
  val includeTileDescription: Boolean,
) : Query<PageQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands this instance to the variables adapter, which writes each variable as JSON.
    // withDefaultValues is passed through unchanged and decides whether default values are written
    // as well.
    PageQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter as an Adapter<Data> that parses the whole response object
   * into Data.
   */
  override fun adapter(): Adapter<Data> = PageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  )
  .selections(selections = PageQuerySelections.__root)
  .build()

  data class Data(
    val page: Page,
  ) : Query.Data

  data class Edge(
    val node: Node?,
  )

  data class Filter(
    val id: String,
    val title: String,
    val selected: Boolean,
  )

  /**
   * edges is nullable, and so is each element, and each Edge's node may also be null. Readers must
   * skip nulls at all three levels to reach a TileGroupFragment.
   */
  data class Groups(
    val status: ConnectionStatus,
    val pageInfo: PageInfo,
    val edges: List<Edge?>?,
  )

  data class Node(
    val __typename: String,
    val tileGroupFragment: TileGroupFragment,
  )

  /**
   * filters and sorters are non-null lists of non-null items, while tile and fastDVRAccess can be
   * null.
   */
  data class Page(
    val title: String,
    val tile: Tile?,
    val filters: List<Filter>,
    val sorters: List<Sorter>,
    val groups: Groups,
    val fastDVRAccess: FastDVRAccessType?,
  )

  /**
   * paginationPageInfoFragment carries hasNextPage, hasPreviousPage and both cursors. Its
   * endCursor or startCursor is what a follow-up PageQuery passes back as endCursor or startCursor
   * to move through the groups.
   */
  data class PageInfo(
    val __typename: String,
    val paginationPageInfoFragment: PaginationPageInfoFragment,
  )

  data class Sorter(
    val id: String,
    val title: String,
    val selected: Boolean,
  )

  /**
   * Two fragments are read from the same tile object, so presentationTile and
   * presentationTileDetails describe one tile. presentationTile's description is selected only
   * when includeTileDescription is true.
   */
  data class Tile(
    val __typename: String,
    val presentationTile: PresentationTile,
    val presentationTileDetails: PresentationTileDetails,
  )

  companion object {
    const val OPERATION_ID: String =
        "2db8293ac6a93ff8cdee9dd467bf282cce47852bc56ac6d4324dc8d720a93b3c"

    /**
     * ${'$'} yields a literal dollar sign, so the text carries GraphQL variable names such as
     * $pageType without Kotlin string templating. The fragment definitions appended after the
     * query must cover every fragment the query spreads, including nested ones such as
     * PresentationImage. initialTiles reaches the server only through tiles(initialTiles:) inside
     * TileGroupFragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query page(${'$'}pageType: PageType!, ${'$'}typeId: ID, ${'$'}filterId: ID, ${'$'}filter: String, ${'$'}sorterId: ID, ${'$'}endCursor: String, ${'$'}startCursor: String, ${'$'}firstGroups: Int, ${'$'}initialTiles: Int!, ${'$'}lastGroups: Int, ${'$'}includeTileDescription: Boolean!) { page(capabilities: [CHANNELS_TILE_GROUPS, COLLECTION_TILE_GROUPS, COLLECTION_GROUPS, GUIDE_FILTERS, GUIDE_RECENT_GROUP, HERO_PROMOTION, MOVIE_SHOWINGS, TILE_GROUP_LAYOUT, TILE_GROUP_POSTER_TYPE], filter: ${'$'}filter, filterId: ${'$'}filterId, sorterId: ${'$'}sorterId, type: ${'$'}pageType, typeId: ${'$'}typeId) { title tile { __typename ...PresentationTile ...PresentationTileDetails } filters { id title selected } sorters { id title selected } groups(after: ${'$'}endCursor, before: ${'$'}startCursor, first: ${'$'}firstGroups, last: ${'$'}lastGroups) { status pageInfo { __typename ...PaginationPageInfoFragment } edges { node { __typename ...TileGroupFragment } } } fastDVRAccess } }  fragment PresentationImage on Image { url colors(deviceType: FIRE_TV) { key { all { r g b } } } size type }  fragment PresentationEpisode on EpisodeShared { episodeNum seasonNum image(maxSize: L, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } }  fragment PageLinkFragment on PageLink { filter filterId type typeId sorterId }  fragment PresentationTile on Tile { airingTime title subtitle description @include(if: ${'$'}includeTileDescription) lastPlayedAt isInPlan isDVR isBlackout durationInSeconds hasPlayable hasUpcoming hero { type image(maxSize: L) { type size url } assetType shouldHaveSaveShowButton shouldHaveFavoriteChannelButton shouldHavePlayButton navigationAction { iconURL(format: SVG, size: L, type: DEFAULT) label url } } ratings { classification value } newForUser playableAssetId playableAssetType playbackPercentage availabilityStartsAt availabilityEndsAt isWatched behaviors header { title iconURL(format: SVG, type: DEFAULT) } channel { id channelId } show { id showId } episode { __typename id episodeId ...PresentationEpisode } collection { image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } name link { __typename ...PageLinkFragment } } collectionGroup { tileImage(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } backdropImage(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } title description } analytics { analyticsId } notInPlanProducts { type } universalURL }  fragment PresentationTileDetails on Tile { description longDescription previewURL }  fragment PaginationPageInfoFragment on PageInfo { hasPreviousPage hasNextPage endCursor startCursor }  fragment TileGroupFragment on TileGroup { id title iconURL(format: SVG, type: DEFAULT) type behaviors layout header { id title iconURL(format: SVG, type: DEFAULT) } link { __typename ...PageLinkFragment } channel { channelId } tiles(initialTiles: ${'$'}initialTiles) { status pageInfo { __typename ...PaginationPageInfoFragment } summary { initialRelativeIndex totalCount } edges { node { __typename ...PresentationTile } } } }"

    const val OPERATION_NAME: String = "page"

    /**
     * Builds Data without a server. The block sets fields through QueryBuilder, the resolver fills
     * the rest, and the result is parsed with the same adapter and root selections under the root
     * type name Query.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block, PageQuery_ResponseAdapter.Data,
        PageQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
