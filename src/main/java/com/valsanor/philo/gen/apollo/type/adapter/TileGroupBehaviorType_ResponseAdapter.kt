/*
 * Converts TileGroupBehaviorType to and from a plain JSON string; on read, a string outside the
 * eight known names becomes UNKNOWN__ instead of an error.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.TileGroupBehaviorType

object TileGroupBehaviorType_ResponseAdapter : Adapter<TileGroupBehaviorType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupBehaviorType {
    // A null token throws at the !!, while "DISABLE_DIM" reads as DISABLE_DIM.
    val rawValue = reader.nextString()!!
    return TileGroupBehaviorType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TileGroupBehaviorType,
  ) {
    // UNKNOWN__ writes back as the literal string "UNKNOWN__".
    writer.value(value.rawValue)
  }
}
