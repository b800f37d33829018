/*
 * Describes a GraphQL mutation in which one player reports its own play state: rate, status,
 * position, shared session, party flag and update time. It gets back a version number. Unlike
 * RequestPlayStateUpdateMutation, it names a single player and may add the last requested version
 * it has seen. serializeVariables(), adapter() and rootField() play the same roles as in the other
 * mutations: variables go out, Data.updatePlayerPlayState.version comes in, and the selections are
 * rooted at "data".
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.UpdatePlayerPlayStateMutation_ResponseAdapter
import com.valsanor.gql.adapter.UpdatePlayerPlayStateMutation_VariablesAdapter
import com.valsanor.gql.selections.UpdatePlayerPlayStateMutationSelections

class UpdatePlayerPlayStateMutation(
  val playerId: String,
  val playbackRate: Float,
  val playerStatus: String,
  val positionInMs: Int,
  val sharedPlaybackSessionId: String,
  val isInParty: Boolean,
  val lastUpdatedAt: String,
  val lastSeenRequestedVersion: Int?,
) : Mutation<UpdatePlayerPlayStateMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    UpdatePlayerPlayStateMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpdatePlayerPlayStateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Mutation.type
  ).selections(UpdatePlayerPlayStateMutationSelections.__root)
  .build()

  class Data(
    val updatePlayerPlayState: UpdatePlayerPlayState
  ) : Mutation.Data

  /**
   * version is the only field selected, as the "{ version }" part of the document shows.
   */
  class UpdatePlayerPlayState(
    val version: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "f4fa37c81315b6c785eaf70d667f89080fc6e92c51f34760137fd584bc8c3de0"

    const val OPERATION_NAME: String = "updatePlayerPlayState"

    /**
     * The variable $lastSeenRequestedVersion is bound to the differently named argument
     * lastSeenRequestedPlayStateVersion. Renaming either side means editing the other part of this
     * string to match.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation " + OPERATION_NAME + "(\$playerId: ID!, \$playbackRate: PositiveFloat!, \$playerStatus: PlayerStatusPlayer!, \$positionInMs: PositiveInt!, \$sharedPlaybackSessionId: ID!, \$isInParty: Boolean!, \$lastUpdatedAt: DateTime!, \$lastSeenRequestedVersion: PositiveInt) { " +
              "updatePlayerPlayState(playerId: \$playerId, playbackRate: \$playbackRate, playerStatus: \$playerStatus, positionInMs: \$positionInMs, sharedPlaybackSessionId: \$sharedPlaybackSessionId, isInParty: \$isInParty, lastUpdatedAt: \$lastUpdatedAt, lastSeenRequestedPlayStateVersion: \$lastSeenRequestedVersion) " +
              "{ version }" +
        " }"
  }
}
