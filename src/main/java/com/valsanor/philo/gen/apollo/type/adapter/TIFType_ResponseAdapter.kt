/*
 * Converts TIFType to and from a bare JSON string, reading through TIFType.safeValueOf and writing
 * the constant's rawValue.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.TIFType

object TIFType_ResponseAdapter : Adapter<TIFType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TIFType {
    // Consumes one string token; the !! turns a null from the reader into a NullPointerException.
    val rawValue = reader.nextString()!!
    return TIFType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TIFType,
  ) {
    writer.value(value.rawValue)
  }
}
