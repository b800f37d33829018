/*
 * Describes the channels GraphQL query for an Apollo client, which fetches nodes by a list of ids
 * and reads channel data through the ChannelFields fragment. The variables adapter writes
 * channelIds and the response adapter parses the reply into Data, a list of nullable nodes. id,
 * document and name return the companion constants, and rootField links the Query root type to
 * this query's selections. The companion's Data function builds a fake Data from a resolver and
 * builder block.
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
import com.valsanor.philo.gen.apollo.adapter.ChannelsQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.ChannelsQuery_VariablesAdapter
import com.valsanor.philo.gen.apollo.fragment.ChannelFields
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.ChannelsQuerySelections
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

data class ChannelsQuery(
  val channelIds: List<String>,
) : Query<ChannelsQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ChannelsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ChannelsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  )
  .selections(selections = ChannelsQuerySelections.__root)
  .build()

  data class Data(
    val nodes: List<Node?>,
  ) : Query.Data

  data class Node(
    val __typename: String,
    val channelFields: ChannelFields?,
  )

  companion object {
    const val OPERATION_ID: String =
        "fcb0cd3febdb1564a4a0c4e218cccaeb30348377fe82f962704b7615a6803af4"

    val OPERATION_DOCUMENT: String
      get() = "query channels(${'$'}channelIds: [ID!]!) { nodes(ids: ${'$'}channelIds) { __typename ...ChannelFields } }  fragment ChannelFields on Channel { id isFavorite isInPlan displayName callsign gracenoteStationId images { preview largePreview small smallWhite large largeWhite } }"

    const val OPERATION_NAME: String = "channels"

    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block, ChannelsQuery_ResponseAdapter.Data,
        ChannelsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
