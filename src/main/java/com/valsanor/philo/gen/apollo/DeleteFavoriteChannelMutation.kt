/*
 * Declares the deleteFavoriteChannel mutation for the Apollo runtime, the reverse of
 * createFavoriteChannel, using the same channelId variable and the same id and isFavorite
 * selection. The runtime sends it using id(), document() and name(), writes channelId through the
 * variables adapter, and reads the reply into Data with the response adapter. rootField and the
 * companion factory both use DeleteFavoriteChannelMutationSelections.__root.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.DeleteFavoriteChannelMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.DeleteFavoriteChannelMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.DeleteFavoriteChannelMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * channelId fills the non-null $channelId: ID! variable.
 */
data class DeleteFavoriteChannelMutation(
  val channelId: String,
) : Mutation<DeleteFavoriteChannelMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    DeleteFavoriteChannelMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DeleteFavoriteChannelMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as Mutation; its children come from the generated
   * selections rather than from the document string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  )
  .selections(selections = DeleteFavoriteChannelMutationSelections.__root)
  .build()

  /**
   * channel is nullable here, unlike the create variant, so callers must handle a reply in which
   * the aliased deleteFavoriteChannel field is null.
   */
  data class Data(
    val channel: Channel?,
  ) : Mutation.Data

  /**
   * Channel holds the channel id and isFavorite flag selected in the document.
   */
  data class Channel(
    val id: String,
    val isFavorite: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "55c1acc065e968182634cf03c634972c9a20e27a7d29f7cedb7a0a0aa7cc9c68"

    /**
     * The alias channel: deleteFavoriteChannel(...) is why Data's property is called channel.
     * ${'$'} keeps $channelId literal in the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation deleteFavoriteChannel(${'$'}channelId: ID!) { channel: deleteFavoriteChannel(channelId: ${'$'}channelId) { id isFavorite } }"

    const val OPERATION_NAME: String = "deleteFavoriteChannel"

    /**
     * Fake-data factory: with no arguments it returns resolver-made Data, and block can pin fields
     * such as the channel to fixed values.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block, DeleteFavoriteChannelMutation_ResponseAdapter.Data,
        DeleteFavoriteChannelMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
