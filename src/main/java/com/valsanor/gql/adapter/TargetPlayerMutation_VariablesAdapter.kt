/*
 * Writes the TargetPlayer mutation's two variables into the request JSON as string pairs, first
 * controllingPlayerId, then targetPlayerId. It opens no object itself, so writing starts inside
 * whatever object the caller has already begun.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TargetPlayerMutation

public object TargetPlayerMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: TargetPlayerMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("controllingPlayerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.controllingPlayerId)

    writer.name("targetPlayerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.targetPlayerId)
  }
}
