/*
 * Converts ImageSize to and from a bare JSON string: reading goes through ImageSize.safeValueOf,
 * and writing emits the constant's rawValue.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.ImageSize

object ImageSize_ResponseAdapter : Adapter<ImageSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageSize {
    // Consumes one string token; the !! turns a null from the reader into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ImageSize.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageSize,
  ) {
    writer.value(value.rawValue)
  }
}
