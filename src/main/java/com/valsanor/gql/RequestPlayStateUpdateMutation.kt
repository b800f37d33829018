/*
 * Describes one GraphQL mutation that asks for a play-state change on a target player on behalf of
 * an initiating player, and reads back a version number. A caller names the operation through
 * id(), name() or document(), writes the eight constructor values as JSON variables through
 * serializeVariables(), and parses the reply into Data through adapter(). rootField() exposes the
 * same selection set as a CompiledField rooted at "data" with the Mutation type. All state is the
 * immutable constructor values, and every instance shares the companion object's constants.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.RequestPlayStateUpdateMutation_ResponseAdapter
import com.valsanor.gql.adapter.RequestPlayStateUpdateMutation_VariablesAdapter
import com.valsanor.gql.selections.RequestPlayStateUpdateMutationSelections

/**
 * Each property feeds the document variable of the same name. playerStatus is a String here while
 * the document types it PlayerStatusRequest, and positionInMs is a plain Int under the PositiveInt
 * scalar.
 */
class RequestPlayStateUpdateMutation(
  val initiatingPlayerId: String,
  val targetPlayerId: String,
  val playbackRate: Float,
  val playerStatus: String,
  val positionInMs: Int,
  val sharedPlaybackSessionId: String,
  val isInParty: Boolean,
  val lastUpdatedAt: String,
) : Mutation<RequestPlayStateUpdateMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance so the adapter can read the properties, and forwards withDefaultValues
    // unchanged.
    RequestPlayStateUpdateMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RequestPlayStateUpdateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Mutation.type
  ).selections(RequestPlayStateUpdateMutationSelections.__root)
  .build()

  class Data(
    val requestPlayStateUpdate: RequestPlayStateUpdate
  ) : Mutation.Data

  class RequestPlayStateUpdate(
    val version: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "0f93cf4b93e5383e8decb5307dfeb547e5ee71770e6cbd48d31e45549d78ef63"

    const val OPERATION_NAME: String = "requestPlayStateUpdate"

    /**
     * This is a getter, not a const, so the string is concatenated again on each read. The escaped
     * dollar signs stop Kotlin from treating the GraphQL variables as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation " + OPERATION_NAME + "(\$initiatingPlayerId: ID!, \$targetPlayerId: ID!, \$playbackRate: PositiveFloat!, \$playerStatus: PlayerStatusRequest!, \$positionInMs: PositiveInt!, \$sharedPlaybackSessionId: ID!, \$isInParty: Boolean!, \$lastUpdatedAt: DateTime!) { " +
              "requestPlayStateUpdate(initiatingPlayerId: \$initiatingPlayerId, targetPlayerId: \$targetPlayerId, playbackRate: \$playbackRate, playerStatus: \$playerStatus, positionInMs: \$positionInMs, sharedPlaybackSessionId: \$sharedPlaybackSessionId, isInParty: \$isInParty, lastUpdatedAt: \$lastUpdatedAt) " +
              "{ version }" +
        " }"
  }
}
