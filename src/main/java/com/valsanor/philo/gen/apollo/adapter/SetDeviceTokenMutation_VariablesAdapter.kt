/*
 * Writes the four variables of a SetDeviceTokenMutation into a JSON object that the caller has
 * already opened. They go out as name/value pairs in a fixed order. The token and ident are plain
 * strings written through StringAdapter. The device type and token state are handed to their own
 * type adapters, which decide how those values appear in the JSON.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.SetDeviceTokenMutation
import com.valsanor.philo.gen.apollo.type.adapter.DeviceTokenStateInput_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.DeviceType_ResponseAdapter
import java.io.IOException

object SetDeviceTokenMutation_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(
    writer: JsonWriter,
    value: SetDeviceTokenMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Each name call labels the value written right after it, so a name and its value must stay
    // together in this order.
    writer.name("deviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceToken)

    writer.name("deviceIdent")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceIdent)

    writer.name("deviceType")
    DeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)

    writer.name("deviceTokenState")
    DeviceTokenStateInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceTokenState)
  }
}
