package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.valsanor.gql.JoinSharedPlaybackSessionMutation
import com.valsanor.gql.type.DateTime
import java.io.IOException

/**
 * Writes the three mutation variables as name/value pairs into a JSON object the caller has
 * already opened; withDefaultValues is not read.
 */
object JoinSharedPlaybackSessionMutation_VariablesAdapter {
  @Throws(IOException::class)
  public fun serializeVariables(
    writer: JsonWriter,
    value: JoinSharedPlaybackSessionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("playerId")
    // The plain StringAdapter has no nullable() wrapper, so playerId and sharedPlaybackSessionId
    // are written as non-null strings.
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    writer.name("sharedPlaybackSessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sharedPlaybackSessionId)
    writer.name("broadcastAt")
    // The adapter registered for the DateTime scalar is wrapped with nullable(), so a null
    // broadcastAt is written as JSON null.
    customScalarAdapters.responseAdapterFor<Any>(DateTime.type).nullable()
        .toJson(writer, customScalarAdapters, value.broadcastAt)
  }
}
