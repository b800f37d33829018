/*
 * Writes the mutation's one variable, notificationIds, as a JSON array of strings.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.valsanor.philo.gen.apollo.AcknowledgeNotificationsMutation

object AcknowledgeNotificationsMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AcknowledgeNotificationsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name is written first so that the following toJson call supplies its value. The key is
    // the variable's name in the request.
    writer.name("notificationIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.notificationIds)
  }
}
