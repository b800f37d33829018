/*
 * Sends the createFavoriteChannel mutation for one channel id and reads back that channel's id and
 * favorite flag. Apollo identifies the request through id, document and name, writes channelId
 * through serializeVariables, and decodes the response into Data and Channel through adapter.
 * rootField describes the same shape as a field tree, with its child fields taken from the
 * selections object.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.CreateFavoriteChannelMutation_ResponseAdapter
import com.valsanor.gql.adapter.CreateFavoriteChannelMutation_VariablesAdapter
import com.valsanor.gql.selections.CreateFavoriteChannelMutationSelections

class CreateFavoriteChannelMutation(val channelId: String) :
    Mutation<CreateFavoriteChannelMutation.Data> {

  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter reads channelId from this instance.
    CreateFavoriteChannelMutation_VariablesAdapter.serializeVariables(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaultValues
    )
  }

  override fun adapter(): Adapter<Data> =
      CreateFavoriteChannelMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Mutation.type
  ) 
  .selections(CreateFavoriteChannelMutationSelections.__root)
  .build()

  
  /**
   * The property is named channel because the document aliases createFavoriteChannel as channel;
   * unlike the delete mutation's Data, it is not nullable.
   */
  class Data(public val channel: Channel) : Mutation.Data

  /**
   * Holds only the two fields the document selects, id and isFavorite.
   */
  class Channel(public val id: String, public val isFavorite: Boolean)

  companion object { 

    const val OPERATION_ID: String =
        "9cf4a2838b8dee167e381c94dcaadeeccf99f19cc68cc6e77293403d583ac483"

    /**
     * ${'$'} yields a literal dollar sign, so the document declares $channelId as a required ID.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createFavoriteChannel(${'$'}channelId: ID!) { channel: createFavoriteChannel(channelId: ${'$'}channelId) { id isFavorite } }"

    const val OPERATION_NAME: String =
        "createFavoriteChannel"
  }}
