/*
 * Describes the createFavoriteChannel GraphQL mutation for the Apollo runtime. An instance carries
 * the channelId variable. The runtime calls serializeVariables to write that variable, document()
 * or id() to identify the operation, and adapter() to parse the reply into Data. rootField and the
 * companion Data factory both read the selection tree in CreateFavoriteChannelMutationSelections,
 * so that tree, the response adapter and the document text have to describe the same fields.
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
import com.valsanor.philo.gen.apollo.adapter.CreateFavoriteChannelMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.CreateFavoriteChannelMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.CreateFavoriteChannelMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * channelId is the only variable and fills the non-null $channelId: ID! in the document, so it
 * must be set before the mutation is sent.
 */
data class CreateFavoriteChannelMutation(
  val channelId: String,
) : Mutation<CreateFavoriteChannelMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CreateFavoriteChannelMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so the runtime can read the JSON object under data into the
   * Data class below.
   */
  override fun adapter(): Adapter<Data> = CreateFavoriteChannelMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  )
  .selections(selections = CreateFavoriteChannelMutationSelections.__root)
  .build()

  /**
   * The JSON key is channel rather than createFavoriteChannel because the document aliases the
   * field as channel: createFavoriteChannel(...); the field is non-null here.
   */
  data class Data(
    val channel: Channel,
  ) : Mutation.Data

  data class Channel(
    val id: String,
    val isFavorite: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "9cf4a2838b8dee167e381c94dcaadeeccf99f19cc68cc6e77293403d583ac483"

    /**
     * This is a getter rather than a const, so the string is rebuilt on each access. ${'$'} emits
     * a literal dollar sign, so the text reads ($channelId: ID!) instead of being taken as a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createFavoriteChannel(${'$'}channelId: ID!) { channel: createFavoriteChannel(channelId: ${'$'}channelId) { id isFavorite } }"

    const val OPERATION_NAME: String = "createFavoriteChannel"

    /**
     * Builds fake Data from the schema, for example in tests. block sets chosen fields through
     * MutationBuilder and the resolver fills the rest. Called with no arguments, Data() resolves
     * to this function because the nested Data constructor needs a channel.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block, CreateFavoriteChannelMutation_ResponseAdapter.Data,
        CreateFavoriteChannelMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
