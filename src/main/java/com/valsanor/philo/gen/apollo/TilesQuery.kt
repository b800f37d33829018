/*
 * Pages through a tile connection with cursor arguments and returns each tile through
 * PresentationTile, along with a status, page info and a summary index. The Optional constructor
 * properties map to the after, before, first, last and initialCursor arguments.
 * includeTileDescription is the only required variable, and it toggles each tile's description.
 * Variables go out through the variables adapter, and the response comes back through the response
 * adapter into Data, Tiles, Edge and Node. rootField() and the companion builder reuse the same
 * root selections.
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
import com.valsanor.philo.gen.apollo.adapter.TilesQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.TilesQuery_VariablesAdapter
import com.valsanor.philo.gen.apollo.fragment.PaginationPageInfoFragment
import com.valsanor.philo.gen.apollo.fragment.PresentationTile
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.TilesQuerySelections
import com.valsanor.philo.gen.apollo.type.ConnectionStatus
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * Each Optional defaults to Absent, which leaves that variable out of the request;
 * Optional.Present(null) sends an explicit null instead. Example: to fetch the next 20 tiles, pass
 * endCursor = Optional.present(lastEndCursor) and first = Optional.present(20), which the document
 * sends as tiles(after: …, first: 20).
 */
data class TilesQuery(
  val endCursor: Optional<String?> = Optional.Absent,
  val startCursor: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val initialCursor: Optional<String?> = Optional.Absent,
  val includeTileDescription: Boolean,
) : Query<TilesQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    TilesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TilesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  )
  .selections(selections = TilesQuerySelections.__root)
  .build()

  data class Data(
    val tiles: Tiles,
  ) : Query.Data

  /**
   * status, pageInfo and summary are non-null while edges may be null, so status and cursors can
   * still be read when edges is null.
   */
  data class Tiles(
    val status: ConnectionStatus,
    val pageInfo: PageInfo,
    val summary: Summary,
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: Node?,
  )

  data class Node(
    val __typename: String,
    val presentationTile: PresentationTile,
  )

  /**
   * PageInfo wraps PaginationPageInfoFragment. Its endCursor and startCursor are the values this
   * query's endCursor and startCursor variables take to request the following or preceding page.
   */
  data class PageInfo(
    val __typename: String,
    val paginationPageInfoFragment: PaginationPageInfoFragment,
  )

  /**
   * initialRelativeIndex is the only summary field the document selects, so it is the only one the
   * adapter parses.
   */
  data class Summary(
    val initialRelativeIndex: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "0d1f9c559f30cfbb6ff8f1e2b93f2b79a8ad3a5e5a33e20838da8db97dfb3d81"

    /**
     * Argument names differ from variable names: $endCursor goes to after and $startCursor goes to
     * before. Renaming a variable therefore means changing the constructor property, this text and
     * the variables adapter together.
     */
    val OPERATION_DOCUMENT: String
      get() = "query tiles(${'$'}endCursor: String, ${'$'}startCursor: String, ${'$'}first: Int, ${'$'}last: Int, ${'$'}initialCursor: String, ${'$'}includeTileDescription: Boolean!) { tiles(after: ${'$'}endCursor, before: ${'$'}startCursor, first: ${'$'}first, initialCursor: ${'$'}initialCursor, last: ${'$'}last) { status pageInfo { __typename ...PaginationPageInfoFragment } summary { initialRelativeIndex } edges { node { __typename ...PresentationTile } } } }  fragment PaginationPageInfoFragment on PageInfo { hasPreviousPage hasNextPage endCursor startCursor }  fragment PresentationImage on Image { url colors(deviceType: FIRE_TV) { key { all { r g b } } } size type }  fragment PresentationEpisode on EpisodeShared { episodeNum seasonNum image(maxSize: L, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } }  fragment PageLinkFragment on PageLink { filter filterId type typeId sorterId }  fragment PresentationTile on Tile { airingTime title subtitle description @include(if: ${'$'}includeTileDescription) lastPlayedAt isInPlan isDVR isBlackout durationInSeconds hasPlayable hasUpcoming hero { type image(maxSize: L) { type size url } assetType shouldHaveSaveShowButton shouldHaveFavoriteChannelButton shouldHavePlayButton navigationAction { iconURL(format: SVG, size: L, type: DEFAULT) label url } } ratings { classification value } newForUser playableAssetId playableAssetType playbackPercentage availabilityStartsAt availabilityEndsAt isWatched behaviors header { title iconURL(format: SVG, type: DEFAULT) } channel { id channelId } show { id showId } episode { __typename id episodeId ...PresentationEpisode } collection { image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } name link { __typename ...PageLinkFragment } } collectionGroup { tileImage(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } backdropImage(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } title description } analytics { analyticsId } notInPlanProducts { type } universalURL }"

    const val OPERATION_NAME: String = "tiles"

    /**
     * Builds fake Data for this query. The block edits a QueryBuilder, and the resolver fills the
     * rest following the Tiles selections and response adapter.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block, TilesQuery_ResponseAdapter.Data,
        TilesQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
