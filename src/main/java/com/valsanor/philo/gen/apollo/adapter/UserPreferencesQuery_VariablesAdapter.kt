/*
 * Writes the query's only variable, playerId, into the variables JSON, or writes nothing at all
 * when it is not set.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valsanor.philo.gen.apollo.UserPreferencesQuery

object UserPreferencesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UserPreferencesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only Optional.Present adds the key, and Present(null) sends playerId as JSON null; Absent
    // leaves the variables without it.
    if (value.playerId is Optional.Present) {
      writer.name("playerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.playerId)
    }
  }
}
