/*
 * Writes the three variables of the player-settings update mutation into an already opened JSON
 * object, in the order playerId, captionsEnabled, volume.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.valsanor.gql.UpdatePlayerSettingsMutation
import com.valsanor.gql.type.UnitInterval

public object UpdatePlayerSettingsMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdatePlayerSettingsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    writer.name("captionsEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.captionsEnabled)
    // volume is a nullable Double typed as the UnitInterval scalar. A null becomes a JSON null,
    // and any other value goes to the registered adapter with no range check here.
    writer.name("volume")
    customScalarAdapters.responseAdapterFor<Double>(
        UnitInterval.type).nullable().toJson(writer, customScalarAdapters, value.volume)
  }
}
