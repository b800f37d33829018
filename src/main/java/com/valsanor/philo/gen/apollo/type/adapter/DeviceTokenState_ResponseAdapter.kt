/*
 * Converts DeviceTokenState to and from a plain JSON string, reading through
 * DeviceTokenState.safeValueOf and writing back the constant's rawValue.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.DeviceTokenState

object DeviceTokenState_ResponseAdapter : Adapter<DeviceTokenState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceTokenState {
    // Reads exactly one string token; a null from the reader fails at the !! with a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return DeviceTokenState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceTokenState,
  ) {
    writer.value(value.rawValue)
  }
}
