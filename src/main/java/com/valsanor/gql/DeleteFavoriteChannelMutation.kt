/*
 * Sends the deleteFavoriteChannel mutation for one channel id and reads back that channel's id and
 * favorite flag. Apollo identifies the request through id, document and name, writes channelId
 * through serializeVariables, and decodes the response into Data and Channel through adapter.
 * rootField describes the same shape as a field tree built from the selections object.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.DeleteFavoriteChannelMutation_ResponseAdapter
import com.valsanor.gql.adapter.DeleteFavoriteChannelMutation_VariablesAdapter
import com.valsanor.gql.selections.DeleteFavoriteChannelMutationSelections

class DeleteFavoriteChannelMutation(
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
    // The variables adapter reads channelId from this instance.
    DeleteFavoriteChannelMutation_VariablesAdapter.serializeVariables(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaultValues
    )
  }

  override fun adapter(): Adapter<Data> =
      DeleteFavoriteChannelMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Mutation.type
  ) 
  .selections(DeleteFavoriteChannelMutationSelections.__root)
  .build()

  
  /**
   * channel is nullable here, unlike in CreateFavoriteChannelMutation, so callers must handle a
   * null result.
   */
  class Data(public val channel: Channel?) : Mutation.Data

  class Channel(public val id: String, public val isFavorite: Boolean)

  companion object { 

    const val OPERATION_ID: String =
        "55c1acc065e968182634cf03c634972c9a20e27a7d29f7cedb7a0a0aa7cc9c68"

    /**
     * The alias channel renames deleteFavoriteChannel in the response, which is why Data exposes
     * channel rather than the field name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation deleteFavoriteChannel(${'$'}channelId: ID!) { channel: deleteFavoriteChannel(channelId: ${'$'}channelId) { id isFavorite } }"

    const val OPERATION_NAME: String =
        "deleteFavoriteChannel"
  }}
