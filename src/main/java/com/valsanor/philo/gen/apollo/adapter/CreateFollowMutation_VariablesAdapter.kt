/*
 * Writes the mutation's one variable, showId, as a JSON string under "showId".
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.CreateFollowMutation

object CreateFollowMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateFollowMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Name then value: the writer needs the key before StringAdapter emits the string.
    writer.name("showId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showId)
  }
}
