/*
 * Writes the variables of an UntargetPlayerMutation as JSON, producing one string field named
 * controllingPlayerId through Apollo's StringAdapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.UntargetPlayerMutation

public object UntargetPlayerMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UntargetPlayerMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name comes first, so that JsonWriter attaches the string written next to this field.
    writer.name("controllingPlayerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.controllingPlayerId)
  }
}
