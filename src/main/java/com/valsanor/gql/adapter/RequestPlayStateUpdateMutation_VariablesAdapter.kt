/*
 * Writes the RequestPlayStateUpdate mutation's eight variables into the request JSON as name/value
 * pairs, always in the same fixed order.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.RequestPlayStateUpdateMutation
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveFloat
import com.valsanor.gql.type.PositiveInt

public object RequestPlayStateUpdateMutation_VariablesAdapter {
  /**
   * Every variable is written unconditionally, and each writer.name call is followed by exactly
   * one value write, which keeps the JSON stream balanced.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RequestPlayStateUpdateMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("initiatingPlayerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.initiatingPlayerId)

    writer.name("targetPlayerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.targetPlayerId)

    writer.name("playbackRate")
    // playbackRate, positionInMs and lastUpdatedAt use the adapters registered for PositiveFloat,
    // PositiveInt and DateTime; the rest use Apollo's built-in String and Boolean adapters.
    customScalarAdapters.responseAdapterFor<Float>(PositiveFloat.type).toJson(writer,
        customScalarAdapters, value.playbackRate)

    writer.name("playerStatus")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerStatus)

    writer.name("positionInMs")
    customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer,
        customScalarAdapters, value.positionInMs)

    writer.name("sharedPlaybackSessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sharedPlaybackSessionId)

    writer.name("isInParty")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isInParty)

    // lastUpdatedAt is typed Any, so its JSON form is set entirely by the DateTime adapter.
    writer.name("lastUpdatedAt")
    customScalarAdapters.responseAdapterFor<Any>(DateTime.type).toJson(writer,
        customScalarAdapters, value.lastUpdatedAt)
  }
}
