/*
 * Writes the mutation's one variable, showId, as a JSON string under the key "showId".
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.RemoveFromRecentPresentationsMutation

object RemoveFromRecentPresentationsMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RemoveFromRecentPresentationsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key is written first, and StringAdapter then supplies the value with
    // customScalarAdapters passed through.
    writer.name("showId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showId)
  }
}
