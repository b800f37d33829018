/*
 * Describes the endPlaybackSession GraphQL mutation, which sends a required pid and an optional
 * player ID and gets back an Int. serializeVariables hands both constructor values to the
 * variables adapter. adapter() turns the reply into a Data holding that Int. rootField() gives the
 * compiled field tree under "data" on the Mutation type.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.EndPlaybackSessionMutation_ResponseAdapter
import com.valsanor.gql.adapter.EndPlaybackSessionMutation_VariablesAdapter
import com.valsanor.gql.selections.EndPlaybackSessionMutationSelections
import java.io.IOException

class EndPlaybackSessionMutation(
  val pid: String,
  val playerId: String?
) : Mutation<EndPlaybackSessionMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The adapter reads pid and playerId from this instance. withDefaultValues is passed through
    // unchanged.
    EndPlaybackSessionMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = EndPlaybackSessionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.valsanor.gql.type.Mutation.type)
      .selections(EndPlaybackSessionMutationSelections.__root).build()

  /**
   * Holds the mutation's bare Int result. The document selects no sub-fields here, so there is no
   * nested class.
   */
  class Data(
    val endPlaybackSession: Int
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "5c63964df6cb886976cd91863967642b1db4b2cdc6cee0aed9e111a14b95f7e9"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation endPlaybackSession(\$pid: String!, \$playerId: ID) { endPlaybackSession(pid: \$pid, playerId: \$playerId) }"

    const val OPERATION_NAME: String = "endPlaybackSession"
  }
}
