/*
 * Describes a GraphQL subscription that streams changes to one player's play state, together with
 * the last requested play-state version that player has seen. The caller builds it with a
 * playerId. The runtime then reads document(), name() and id(), writes the variables through
 * serializeVariables, and parses each pushed payload with adapter() into Data, then
 * PlayerPlayStateChanged, then PlayState. These Kotlin classes mirror the selection set in
 * OPERATION_DOCUMENT, so a field added to the document needs matching changes here and in the
 * response adapter and selections.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.OnPlayerPlayStateChangedSubscription_ResponseAdapter
import com.valsanor.gql.adapter.OnPlayerPlayStateChangedSubscription_VariablesAdapter
import com.valsanor.gql.fragment.PlayStateFields
import com.valsanor.gql.selections.OnPlayerPlayStateChangedSubscriptionSelections

class OnPlayerPlayStateChangedSubscription(
  val playerId: String
) : Subscription<OnPlayerPlayStateChangedSubscription.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this so the variables adapter can read playerId and write it as the $playerId
    // variable, declared ID! in the document.
    OnPlayerPlayStateChangedSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = OnPlayerPlayStateChangedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Subscription.type
  ).selections(OnPlayerPlayStateChangedSubscriptionSelections.__root).build()

  class Data(
    val playerPlayStateChanged: PlayerPlayStateChanged
  ) : Subscription.Data

  /**
   * Both members are nullable, so a pushed event may carry no play state or no version number, and
   * callers must handle null for each.
   */
  class PlayerPlayStateChanged(
    val playState: PlayState?,
    val lastSeenRequestedPlayStateVersion: Int?
  )

  class PlayState(
    val __typename: String,
    override val lastUpdatedAt: String,
    override val playerStatus: String,
    override val positionInMs: Int,
    override val serverTime: String,
    override val version: Int
  ) : PlayStateFields

  companion object {
    const val OPERATION_ID: String =
        "a1e646f4f425d0d11d812f6f77b1cc5aae5e2a33afc17088f3c7fc35cb5b662c"

    const val OPERATION_NAME: String = "onPlayerPlayStateChanged"

    /**
     * The ${'$'} escapes make Kotlin emit a literal dollar sign, so the text reads $playerId
     * instead of interpolating a Kotlin value.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription onPlayerPlayStateChanged(${'$'}playerId: ID!) { playerPlayStateChanged(playerId: ${'$'}playerId) { playState { __typename ...PlayStateFields } lastSeenRequestedPlayStateVersion } }  fragment PlayStateFields on PlayState { lastUpdatedAt playerStatus positionInMs serverTime version }"
  }
}
