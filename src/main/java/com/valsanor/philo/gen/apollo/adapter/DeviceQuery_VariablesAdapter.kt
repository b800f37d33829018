/*
 * Writes the query's one variable, deviceIdent, as a JSON string under "deviceIdent".
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.DeviceQuery

object DeviceQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DeviceQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Name then value: the writer needs the key before StringAdapter emits the string.
    writer.name("deviceIdent")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceIdent)
  }
}
