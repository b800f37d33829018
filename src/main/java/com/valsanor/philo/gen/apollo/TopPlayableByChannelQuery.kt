/*
 * Fetches a page of available channels, ten at a time, and for each channel its top playable
 * items, which can be recordings, broadcasts or VOD entries. afterChannel and numPresentations are
 * optional cursor and count variables, and order is a required ChannelSortOrder. The response
 * adapter builds Data, then AvailableChannels with page info, a total count and edges. Each
 * channel Node holds ChannelFields and a nested TopPlayable connection of Edge1 and Node1.
 * rootField() and the companion builder share the same root selections.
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
import com.valsanor.philo.gen.apollo.adapter.TopPlayableByChannelQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.TopPlayableByChannelQuery_VariablesAdapter
import com.valsanor.philo.gen.apollo.fragment.ChannelFields
import com.valsanor.philo.gen.apollo.fragment.PaginationPageInfoFragment
import com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete
import com.valsanor.philo.gen.apollo.fragment.PresentationRecordingComplete
import com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.TopPlayableByChannelQuerySelections
import com.valsanor.philo.gen.apollo.type.ChannelSortOrder
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * afterChannel is sent as the after argument, so passing the previous page's endCursor requests
 * the next ten channels. numPresentations is sent as topPlayable's first argument and applies to
 * every channel on the page. Both default to Absent, which leaves them out of the request.
 */
data class TopPlayableByChannelQuery(
  val afterChannel: Optional<String?> = Optional.Absent,
  val numPresentations: Optional<Int?> = Optional.Absent,
  val order: ChannelSortOrder,
) : Query<TopPlayableByChannelQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    TopPlayableByChannelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TopPlayableByChannelQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  )
  .selections(selections = TopPlayableByChannelQuerySelections.__root)
  .build()

  data class Data(
    val availableChannels: AvailableChannels,
  ) : Query.Data

  /**
   * edges may be null while pageInfo and summary are non-null, so totalCount and the cursors can
   * be read even without edges.
   */
  data class AvailableChannels(
    val pageInfo: PageInfo,
    val summary: Summary,
    val edges: List<Edge?>?,
  )

  data class Summary(
    val totalCount: Int,
  )

  data class PageInfo(
    val __typename: String,
    val paginationPageInfoFragment: PaginationPageInfoFragment,
  )

  /**
   * Edge and Node describe channels. Edge1 and Node1 below describe the playable items nested in
   * each channel, and the digit keeps the two sets of names apart.
   */
  data class Edge(
    val node: Node?,
  )

  /**
   * channelFields is non-null and is read for every channel node. topPlayable is nullable and must
   * be checked before walking its edges.
   */
  data class Node(
    val __typename: String,
    val topPlayable: TopPlayable?,
    val channelFields: ChannelFields,
  )

  data class TopPlayable(
    val edges: List<Edge1?>?,
  )

  data class Edge1(
    val node: Node1?,
  )

  /**
   * Each fragment field is set only when __typename matches that fragment's type condition:
   * Recording for presentationRecordingComplete, Broadcast for presentationBroadcastComplete, and
   * VOD for presentationVodComplete. Callers branch on whichever field is non-null; a type
   * matching none of them leaves all three null.
   */
  data class Node1(
    val __typename: String,
    val presentationRecordingComplete: PresentationRecordingComplete?,
    val presentationBroadcastComplete: PresentationBroadcastComplete?,
    val presentationVodComplete: PresentationVodComplete?,
  )

  companion object {
    const val OPERATION_ID: String =
        "84c9ebe6ce5cbd207118badbb977b434dcf7f650ae4f4105518d3c9835c5d39d"

    /**
     * first: 10 is written into the text, so no variable can change the channel page size. The
     * fragment list must contain everything the three Complete fragments reach, including
     * ShowFields, ChannelFields and the Presentation building blocks beneath them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query topPlayableByChannel(${'$'}afterChannel: String, ${'$'}numPresentations: Int, ${'$'}order: ChannelSortOrder!) { availableChannels(after: ${'$'}afterChannel, first: 10, order: ${'$'}order) { pageInfo { __typename ...PaginationPageInfoFragment } summary { totalCount } edges { node { __typename ...ChannelFields topPlayable(first: ${'$'}numPresentations) { edges { node { __typename ...PresentationRecordingComplete ...PresentationBroadcastComplete ...PresentationVodComplete } } } } } } }  fragment PaginationPageInfoFragment on PageInfo { hasPreviousPage hasNextPage endCursor startCursor }  fragment ChannelFields on Channel { id isFavorite isInPlan displayName callsign gracenoteStationId images { preview largePreview small smallWhite large largeWhite } }  fragment PresentationImage on Image { url colors(deviceType: FIRE_TV) { key { all { r g b } } } size type }  fragment ShowFields on Show { id title isInPlan hasFollow hasNotification hasNumberedEpisodes bannerImage: image(maxSize: L, orientation: HORIZONTAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } iconicImage: image(maxSize: L, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } xlIconicImage: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } posterImage: image(maxSize: L, orientation: VERTICAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } lastEngagementTime movieReleaseYear movieRunTimeInSeconds type genres { name } }  fragment PresentationEpisode on EpisodeShared { episodeNum seasonNum image(maxSize: L, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } }  fragment PresentationEpisodeExtras on Episode { id longDescription subtitle }  fragment PresentationPlayhead on Playhead { updatedAt positionInSeconds }  fragment PresentationShowExtras on Show { id }  fragment PresentationBroadcast on Broadcast { id startsAt endsAt episode { __typename ...PresentationEpisode ...PresentationEpisodeExtras } recording { id type } isBlackout newForUser playhead { __typename ...PresentationPlayhead } show { __typename ...PresentationShowExtras } hasSeekRestrictions hasAdPositionMarkers }  fragment PresentationBroadcastComplete on Broadcast { __typename show { __typename ...ShowFields } channel { __typename ...ChannelFields } ...PresentationBroadcast }  fragment PresentationChannelExtras on Channel { id }  fragment PresentationBroadcastWithChannel on Broadcast { __typename channel { __typename ...PresentationChannelExtras } ...PresentationBroadcast }  fragment PresentationRecording on Recording { id durationInSeconds lookbackEndsAt broadcast { __typename ...PresentationBroadcastWithChannel } }  fragment PresentationRecordingComplete on Recording { __typename broadcast { __typename ...PresentationBroadcastComplete } ...PresentationRecording }  fragment PresentationVod on VOD { id licenseStartsAt licenseEndsAt durationInSeconds preview channel { __typename ...PresentationChannelExtras } episode { __typename ...PresentationEpisode ...PresentationEpisodeExtras } playhead { __typename ...PresentationPlayhead } show { __typename ...PresentationShowExtras } hasSeekRestrictions hasAdPositionMarkers }  fragment PresentationVodComplete on VOD { __typename channel { __typename ...ChannelFields } show { __typename ...ShowFields } ...PresentationVod }"

    const val OPERATION_NAME: String = "topPlayableByChannel"

    /**
     * Builds fake Data for this query. The block edits a QueryBuilder, and the resolver fills the
     * rest, including the nested channel and playable levels, following the root selections.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block, TopPlayableByChannelQuery_ResponseAdapter.Data,
        TopPlayableByChannelQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
