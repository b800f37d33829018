/*
 * Loads one tile group by ID through the generic node field and exposes it through
 * TileGroupFragment. That fragment carries the group's metadata, header, link, channel and a first
 * page of tiles. The tileGroupId variable selects the node, initialTiles sizes the nested tiles
 * connection, and includeTileDescription toggles each tile's description; the last two are used
 * only inside fragments. Serialization goes through the variables adapter and parsing through the
 * response adapter into Data and Node. rootField() and the companion builder reuse the same root
 * selections.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.TileGroupQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.TileGroupQuery_VariablesAdapter
import com.valsanor.philo.gen.apollo.fragment.TileGroupFragment
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.TileGroupQuerySelections
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * Example: TileGroupQuery(id, 12, true) sends node(id: …) and, inside the fragment,
 * tiles(initialTiles: 12), with the description included on each PresentationTile.
 */
data class TileGroupQuery(
  val tileGroupId: String,
  val initialTiles: Int,
  val includeTileDescription: Boolean,
) : Query<TileGroupQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    TileGroupQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TileGroupQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  )
  .selections(selections = TileGroupQuerySelections.__root)
  .build()

  /**
   * node is nullable. A null here means the response held no node for tileGroupId, so callers must
   * check it before reading the fragment.
   */
  data class Data(
    val node: Node?,
  ) : Query.Data

  /**
   * tileGroupFragment is null whenever the returned node's __typename is not TileGroup, which can
   * happen because node accepts IDs of any type.
   */
  data class Node(
    val __typename: String,
    val tileGroupFragment: TileGroupFragment?,
  )

  companion object {
    const val OPERATION_ID: String =
        "304913fa14e78541b114908da1352c1541b6b639982e58f28166e5568c7cd2c5"

    /**
     * The fragments follow the query body and must include everything TileGroupFragment reaches:
     * PageLinkFragment, PaginationPageInfoFragment, PresentationTile, and its image and episode
     * fragments. $initialTiles and $includeTileDescription are declared on the operation because
     * the fragments use them, even though the query body does not.
     */
    val OPERATION_DOCUMENT: String
      get() = "query tileGroup(${'$'}tileGroupId: ID!, ${'$'}initialTiles: Int!, ${'$'}includeTileDescription: Boolean!) { node(id: ${'$'}tileGroupId) { __typename ...TileGroupFragment } }  fragment PageLinkFragment on PageLink { filter filterId type typeId sorterId }  fragment PaginationPageInfoFragment on PageInfo { hasPreviousPage hasNextPage endCursor startCursor }  fragment PresentationImage on Image { url colors(deviceType: FIRE_TV) { key { all { r g b } } } size type }  fragment PresentationEpisode on EpisodeShared { episodeNum seasonNum image(maxSize: L, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } }  fragment PresentationTile on Tile { airingTime title subtitle description @include(if: ${'$'}includeTileDescription) lastPlayedAt isInPlan isDVR isBlackout durationInSeconds hasPlayable hasUpcoming hero { type image(maxSize: L) { type size url } assetType shouldHaveSaveShowButton shouldHaveFavoriteChannelButton shouldHavePlayButton navigationAction { iconURL(format: SVG, size: L, type: DEFAULT) label url } } ratings { classification value } newForUser playableAssetId playableAssetType playbackPercentage availabilityStartsAt availabilityEndsAt isWatched behaviors header { title iconURL(format: SVG, type: DEFAULT) } channel { id channelId } show { id showId } episode { __typename id episodeId ...PresentationEpisode } collection { image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } name link { __typename ...PageLinkFragment } } collectionGroup { tileImage(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } backdropImage(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } title description } analytics { analyticsId } notInPlanProducts { type } universalURL }  fragment TileGroupFragment on TileGroup { id title iconURL(format: SVG, type: DEFAULT) type behaviors layout header { id title iconURL(format: SVG, type: DEFAULT) } link { __typename ...PageLinkFragment } channel { channelId } tiles(initialTiles: ${'$'}initialTiles) { status pageInfo { __typename ...PaginationPageInfoFragment } summary { initialRelativeIndex totalCount } edges { node { __typename ...PresentationTile } } } }"

    const val OPERATION_NAME: String = "tileGroup"

    /**
     * Builds fake Data for this query. The block edits a QueryBuilder, and the resolver fills the
     * rest following the TileGroup selections and response adapter.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block, TileGroupQuery_ResponseAdapter.Data,
        TileGroupQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
