/*
 * Writes the variables of OnPlayerPlayStateChangedSubscription to the JSON writer as one string
 * field, playerId, taken from the subscription.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.OnPlayerPlayStateChangedSubscription

public object OnPlayerPlayStateChangedSubscription_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: OnPlayerPlayStateChangedSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name comes first, so the value that StringAdapter writes next belongs to playerId.
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
  }
}
