/*
 * Writes the two required string variables of PerformNotificationActionMutation, notificationId
 * then actionId, into a JSON object the caller has already opened. Neither is optional, so both
 * keys are written on every call.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.PerformNotificationActionMutation

object PerformNotificationActionMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: PerformNotificationActionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("notificationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.notificationId)
    writer.name("actionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actionId)
  }
}
