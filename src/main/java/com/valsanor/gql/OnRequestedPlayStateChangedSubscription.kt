/*
 * Describes a GraphQL subscription that streams the requested play state for one player. It
 * follows the same cycle as the other operations here: document, name and id go out with the
 * request, playerId is written by the variables adapter, and each pushed event is parsed by the
 * response adapter into Data, then RequestedPlayStateChanged, then an optional PlayState.
 * PlayState implements the same PlayStateFields fragment as the player play-state subscription, so
 * code that accepts the interface can handle either.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.OnRequestedPlayStateChangedSubscription_ResponseAdapter
import com.valsanor.gql.adapter.OnRequestedPlayStateChangedSubscription_VariablesAdapter
import com.valsanor.gql.fragment.PlayStateFields
import com.valsanor.gql.selections.OnRequestedPlayStateChangedSubscriptionSelections

class OnRequestedPlayStateChangedSubscription(
  val playerId: String
) : Subscription<OnRequestedPlayStateChangedSubscription.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    OnRequestedPlayStateChangedSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated response adapter so that Data is read as a JSON object, which means
   * its field names must match the selection set.
   */
  override fun adapter(): Adapter<Data> = OnRequestedPlayStateChangedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Subscription.type
  ).selections(OnRequestedPlayStateChangedSubscriptionSelections.__root).build()

  class Data(
    val requestedPlayStateChanged: RequestedPlayStateChanged
  ) : Subscription.Data

  /**
   * Unlike the player play-state event, this event has no lastSeenRequestedPlayStateVersion, only
   * playState, which may be null.
   */
  class RequestedPlayStateChanged(
    val playState: PlayState?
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
        "9a90b3a21695749165e571a09b59a9d25ea60e69308af040a8932d2e77b69ce0"

    const val OPERATION_NAME: String = "onRequestedPlayStateChanged"

    val OPERATION_DOCUMENT: String
      get() = "subscription onRequestedPlayStateChanged(${'$'}playerId: ID!) { requestedPlayStateChanged(playerId: ${'$'}playerId) { playState { __typename ...PlayStateFields } } }  fragment PlayStateFields on PlayState { lastUpdatedAt playerStatus positionInMs serverTime version }"
  }
}
