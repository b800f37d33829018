/*
 * Converts TileBehaviorType to and from a plain JSON string, reading through
 * TileBehaviorType.safeValueOf and writing back the constant's rawValue.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.TileBehaviorType

object TileBehaviorType_ResponseAdapter : Adapter<TileBehaviorType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileBehaviorType {
    // Reads exactly one string token; a null from the reader fails at the !! with a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return TileBehaviorType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TileBehaviorType,
  ) {
    writer.value(value.rawValue)
  }
}
