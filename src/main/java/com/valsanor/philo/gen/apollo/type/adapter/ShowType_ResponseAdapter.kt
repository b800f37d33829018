/*
 * Converts ShowType to and from a bare JSON string, reading through ShowType.safeValueOf and
 * writing the constant's rawValue.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.ShowType

object ShowType_ResponseAdapter : Adapter<ShowType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowType {
    // Consumes one string token; the !! turns a null from the reader into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ShowType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowType,
  ) {
    writer.value(value.rawValue)
  }
}
