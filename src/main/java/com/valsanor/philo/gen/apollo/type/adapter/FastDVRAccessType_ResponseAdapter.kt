/*
 * Converts FastDVRAccessType to and from a plain JSON string, reading through
 * FastDVRAccessType.safeValueOf and writing back the constant's rawValue.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.FastDVRAccessType

object FastDVRAccessType_ResponseAdapter : Adapter<FastDVRAccessType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FastDVRAccessType {
    // Reads exactly one string token; a null from the reader fails at the !! with a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return FastDVRAccessType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FastDVRAccessType,
  ) {
    writer.value(value.rawValue)
  }
}
