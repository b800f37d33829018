/*
 * Fetches one page of channels for a guide, each with its current broadcast times and up to 10
 * scheduled broadcasts. Paging runs through first and after, while initialTime applies only to the
 * nested broadcasts field. A reply is read into Data, then into AvailableChannels, then Edge and
 * Node, where channel fields come from the ChannelFields fragment, and on into Broadcasts, Edge1
 * and Node1 with the PresentationBroadcast fragment. pageInfo.endCursor from one page can be
 * passed as after for the next while hasNextPage is true.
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
import com.valsanor.philo.gen.apollo.adapter.GuideChannelsScheduleQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.GuideChannelsScheduleQuery_VariablesAdapter
import com.valsanor.philo.gen.apollo.fragment.ChannelFields
import com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.GuideChannelsScheduleQuerySelections
import com.valsanor.philo.gen.apollo.type.ChannelSortOrder
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters
import java.util.Date

/**
 * first and after default to Optional.Absent, which is distinct from Optional.Present(null).
 * initialTime and order are required, matching DateTime! and ChannelSortOrder! in the document.
 */
data class GuideChannelsScheduleQuery(
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val initialTime: Date,
  val order: ChannelSortOrder,
) : Query<GuideChannelsScheduleQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // initialTime is a Date, so writing it as the DateTime scalar depends on an adapter in
    // customScalarAdapters.
    GuideChannelsScheduleQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GuideChannelsScheduleQuery_ResponseAdapter.Data.obj()

  /**
   * The root field uses the schema's Query type, because this operation is a query and not a
   * mutation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  )
  .selections(selections = GuideChannelsScheduleQuerySelections.__root)
  .build()

  data class Data(
    val availableChannels: AvailableChannels,
  ) : Query.Data

  /**
   * edges is nullable, and so is each element, so a page may hold a null list or null entries;
   * pageInfo is always present.
   */
  data class AvailableChannels(
    val pageInfo: PageInfo,
    val edges: List<Edge?>?,
  )

  /**
   * Holds the nested broadcasts connection of one channel; like the outer connection, its edges
   * list and elements may be null.
   */
  data class Broadcasts(
    val edges: List<Edge1?>?,
  )

  /**
   * Start and end of the broadcast airing now on a channel, read as Date through the DateTime
   * adapter; the parent field is null when nothing is airing.
   */
  data class CurrentBroadcast(
    val startsAt: Date,
    val endsAt: Date,
  )

  /**
   * Edge and Edge1 are numbered because two connections in the same query both have edge and node
   * types.
   */
  data class Edge(
    val node: Node?,
  )

  data class Edge1(
    val node: Node1?,
  )

  /**
   * __typename is selected because the node spreads ChannelFields; channelFields holds those
   * fragment fields, while currentBroadcast and broadcasts are selected directly.
   */
  data class Node(
    val __typename: String,
    val currentBroadcast: CurrentBroadcast?,
    val broadcasts: Broadcasts?,
    val channelFields: ChannelFields,
  )

  /**
   * Node1 is a broadcast node whose fields come from the PresentationBroadcast fragment, which
   * itself pulls in episode, image and playhead fragments.
   */
  data class Node1(
    val __typename: String,
    val presentationBroadcast: PresentationBroadcast,
  )

  /**
   * endCursor may be null, for example on an empty page.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "78f81c73c5f1f8ac27889d92f064d75f66df7033c3d8d07f1d32249aba43fb4e"

    /**
     * The document carries ChannelFields, PresentationBroadcast and the fragments these use, so
     * the text sent stands alone. broadcasts(first: 10, initialTime: $initialTime, last: 0) limits
     * each channel to 10 broadcasts.
     */
    val OPERATION_DOCUMENT: String
      get() = "query guideChannelsSchedule(${'$'}first: Int, ${'$'}after: String, ${'$'}initialTime: DateTime!, ${'$'}order: ChannelSortOrder!) { availableChannels(after: ${'$'}after, first: ${'$'}first, order: ${'$'}order) { pageInfo { hasNextPage endCursor } edges { node { __typename ...ChannelFields currentBroadcast { startsAt endsAt } broadcasts(first: 10, initialTime: ${'$'}initialTime, last: 0) { edges { node { __typename ...PresentationBroadcast } } } } } } }  fragment ChannelFields on Channel { id isFavorite isInPlan displayName callsign gracenoteStationId images { preview largePreview small smallWhite large largeWhite } }  fragment PresentationImage on Image { url colors(deviceType: FIRE_TV) { key { all { r g b } } } size type }  fragment PresentationEpisode on EpisodeShared { episodeNum seasonNum image(maxSize: L, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } }  fragment PresentationEpisodeExtras on Episode { id longDescription subtitle }  fragment PresentationPlayhead on Playhead { updatedAt positionInSeconds }  fragment PresentationShowExtras on Show { id }  fragment PresentationBroadcast on Broadcast { id startsAt endsAt episode { __typename ...PresentationEpisode ...PresentationEpisodeExtras } recording { id type } isBlackout newForUser playhead { __typename ...PresentationPlayhead } show { __typename ...PresentationShowExtras } hasSeekRestrictions hasAdPositionMarkers }"

    const val OPERATION_NAME: String = "guideChannelsSchedule"

    /**
     * Builds fake Data from the Query root, so tests can fill availableChannels through
     * QueryBuilder.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block, GuideChannelsScheduleQuery_ResponseAdapter.Data,
        GuideChannelsScheduleQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
