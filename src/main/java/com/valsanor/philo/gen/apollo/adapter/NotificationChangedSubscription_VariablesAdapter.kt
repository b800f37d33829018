/*
 * Writes the subscription's one variable, types, as a JSON array of NotificationType values.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.valsanor.philo.gen.apollo.NotificationChangedSubscription
import com.valsanor.philo.gen.apollo.type.adapter.NotificationType_ResponseAdapter

object NotificationChangedSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: NotificationChangedSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Each element is written by NotificationType_ResponseAdapter through list(), so the enum goes
    // out in the same form the response adapter uses, and an empty list becomes an empty array.
    writer.name("types")
    NotificationType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.types)
  }
}
