/*
 * Describes the availableChannels GraphQL query for an Apollo client, asking for up to numChannels
 * channels in the given order. The variables adapter writes numChannels and order, and the
 * response adapter reads the reply into Data, where each edge's node carries its __typename and
 * the ChannelFields fragment. id, document and name return the companion constants, and rootField
 * ties the Query root type to this operation's selections. The companion's Data function builds a
 * fake Data from a resolver and builder block.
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
import com.valsanor.philo.gen.apollo.adapter.AvailableChannelsQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.AvailableChannelsQuery_VariablesAdapter
import com.valsanor.philo.gen.apollo.fragment.ChannelFields
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.AvailableChannelsQuerySelections
import com.valsanor.philo.gen.apollo.type.ChannelSortOrder
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

data class AvailableChannelsQuery(
  val numChannels: Optional<Int?> = Optional.Absent,
  val order: ChannelSortOrder,
) : Query<AvailableChannelsQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    AvailableChannelsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AvailableChannelsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  )
  .selections(selections = AvailableChannelsQuerySelections.__root)
  .build()

  data class Data(
    val availableChannels: AvailableChannels,
  ) : Query.Data

  /**
   * edges, each edge and each node may all be null, so a reader must check every level before
   * reaching channelFields.
   */
  data class AvailableChannels(
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * __typename is read next to the ChannelFields spread, whose fields land in channelFields.
   */
  data class Node(
    val __typename: String,
    val channelFields: ChannelFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "d9028bd4d1c3b13d0fdef6a56d82887f32ab08f942b132b4c588709cd41e7633"

    val OPERATION_DOCUMENT: String
      get() = "query availableChannels(${'$'}numChannels: Int, ${'$'}order: ChannelSortOrder!) { availableChannels(first: ${'$'}numChannels, order: ${'$'}order) { edges { node { __typename ...ChannelFields } } } }  fragment ChannelFields on Channel { id isFavorite isInPlan displayName callsign gracenoteStationId images { preview largePreview small smallWhite large largeWhite } }"

    const val OPERATION_NAME: String = "availableChannels"

    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block, AvailableChannelsQuery_ResponseAdapter.Data,
        AvailableChannelsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
