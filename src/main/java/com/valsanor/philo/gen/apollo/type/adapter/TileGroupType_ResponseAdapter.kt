/*
 * Converts TileGroupType to and from a plain JSON string, reading through safeValueOf and writing
 * the constant's rawValue.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.TileGroupType

object TileGroupType_ResponseAdapter : Adapter<TileGroupType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupType {
    // The !! throws on a null token; any string outside the seventeen known names maps to
    // UNKNOWN__.
    val rawValue = reader.nextString()!!
    return TileGroupType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TileGroupType,
  ) {
    // UNKNOWN__ writes back as the literal string "UNKNOWN__".
    writer.value(value.rawValue)
  }
}
