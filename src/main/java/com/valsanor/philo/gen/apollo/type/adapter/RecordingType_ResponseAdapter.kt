/*
 * Converts RecordingType to and from a plain JSON string, reading through
 * RecordingType.safeValueOf and writing back the constant's rawValue.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.RecordingType

object RecordingType_ResponseAdapter : Adapter<RecordingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordingType {
    // Reads one string token; a null from the reader fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return RecordingType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecordingType,
  ) {
    writer.value(value.rawValue)
  }
}
