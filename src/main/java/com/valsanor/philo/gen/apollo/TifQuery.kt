/*
 * Requests the tiles of one TIFType through the tif field and exposes each tile through the
 * PresentationTile fragment. The three constructor properties become the query variables: tifType
 * and numTiles are passed as the type and first arguments, while includeTileDescription only
 * drives an @include directive inside the fragment. Response JSON flows through the response
 * adapter into Data, then Tif, Edge and Node. rootField() gives the same selections for normalized
 * caching and for the fake-data builder.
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
import com.valsanor.philo.gen.apollo.adapter.TifQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.TifQuery_VariablesAdapter
import com.valsanor.philo.gen.apollo.fragment.PresentationTile
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.TifQuerySelections
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.TIFType
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * Example: TifQuery(type, 6, false) sends tif(first: 6, type: …), and because
 * $includeTileDescription is false, no tile in the response carries a description field.
 */
data class TifQuery(
  val tifType: TIFType,
  val numTiles: Int,
  val includeTileDescription: Boolean,
) : Query<TifQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    TifQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TifQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  )
  .selections(selections = TifQuerySelections.__root)
  .build()

  data class Data(
    val tif: Tif,
  ) : Query.Data

  /**
   * edges itself and each element in it may be null, so readers need a null check at both levels
   * and again for Edge.node.
   */
  data class Tif(
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * presentationTile is declared non-null, so the adapter reads the PresentationTile fields for
   * every node; __typename still holds the node's concrete type name.
   */
  data class Node(
    val __typename: String,
    val presentationTile: PresentationTile,
  )

  companion object {
    const val OPERATION_ID: String =
        "9937e62dcc70daceacdf5174a16ee1b6c6b8a05c9bf4eb980af56e00e6921920"

    /**
     * The text must carry every fragment that PresentationTile reaches, directly or through
     * PresentationEpisode: PresentationImage, PresentationEpisode and PageLinkFragment.
     * $includeTileDescription is declared on the operation even though only the fragment uses it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query tif(${'$'}tifType: TIFType!, ${'$'}numTiles: Int!, ${'$'}includeTileDescription: Boolean!) { tif(first: ${'$'}numTiles, type: ${'$'}tifType) { edges { node { __typename ...PresentationTile } } } }  fragment PresentationImage on Image { url colors(deviceType: FIRE_TV) { key { all { r g b } } } size type }  fragment PresentationEpisode on EpisodeShared { episodeNum seasonNum image(maxSize: L, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } }  fragment PageLinkFragment on PageLink { filter filterId type typeId sorterId }  fragment PresentationTile on Tile { airingTime title subtitle description @include(if: ${'$'}includeTileDescription) lastPlayedAt isInPlan isDVR isBlackout durationInSeconds hasPlayable hasUpcoming hero { type image(maxSize: L) { type size url } assetType shouldHaveSaveShowButton shouldHaveFavoriteChannelButton shouldHavePlayButton navigationAction { iconURL(format: SVG, size: L, type: DEFAULT) label url } } ratings { classification value } newForUser playableAssetId playableAssetType playbackPercentage availabilityStartsAt availabilityEndsAt isWatched behaviors header { title iconURL(format: SVG, type: DEFAULT) } channel { id channelId } show { id showId } episode { __typename id episodeId ...PresentationEpisode } collection { image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } name link { __typename ...PageLinkFragment } } collectionGroup { tileImage(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } backdropImage(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } title description } analytics { analyticsId } notInPlanProducts { type } universalURL }"

    const val OPERATION_NAME: String = "tif"

    /**
     * The fake-data builder works as in the other queries: the block edits a QueryBuilder, and the
     * resolver fills the rest, following the Tif selections and response adapter.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block, TifQuery_ResponseAdapter.Data,
        TifQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
