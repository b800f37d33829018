/*
 * Writes the mutation's one variable, showId, as a JSON string under the key "showId".
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.DeleteShowNotificationMutation

object DeleteShowNotificationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DeleteShowNotificationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key is written first. The value follows from StringAdapter, with customScalarAdapters
    // passed through.
    writer.name("showId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showId)
  }
}
