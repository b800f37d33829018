/*
 * Writes the variables of the play-state update mutation as JSON name/value pairs, one fixed name
 * per property in a fixed order. Plain strings and the boolean use built-in adapters. The float,
 * the two ints and the timestamp go through adapters looked up by custom scalar type. The caller
 * must have opened the enclosing JSON object.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.valsanor.gql.UpdatePlayerPlayStateMutation
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveFloat
import com.valsanor.gql.type.PositiveInt

public object UpdatePlayerPlayStateMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdatePlayerPlayStateMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    writer.name("playbackRate")
    // Float values go through the adapter registered for PositiveFloat. Nothing here checks the
    // sign.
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
    // lastUpdatedAt is held as a String and handed as is to the DateTime adapter, so its format is
    // whatever the caller stored.
    writer.name("lastUpdatedAt")
    customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
        customScalarAdapters, value.lastUpdatedAt)
    // This is the only nullable variable: nullable() writes a JSON null for a null value instead
    // of calling the PositiveInt adapter.
    writer.name("lastSeenRequestedVersion")
    customScalarAdapters.responseAdapterFor<Int>(
        PositiveInt.type).nullable().toJson(writer, customScalarAdapters, value.lastSeenRequestedVersion)
  }
}
