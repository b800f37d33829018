/*
 * Converts TileGroupLayout to and from a plain JSON string; on read, anything other than exactly
 * ROW or GRID becomes UNKNOWN__.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.TileGroupLayout

object TileGroupLayout_ResponseAdapter : Adapter<TileGroupLayout> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupLayout {
    // A null token throws at the !!; "GRID" reads as GRID and "grid" as UNKNOWN__.
    val rawValue = reader.nextString()!!
    return TileGroupLayout.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TileGroupLayout,
  ) {
    // UNKNOWN__ writes back as "UNKNOWN__".
    writer.value(value.rawValue)
  }
}
