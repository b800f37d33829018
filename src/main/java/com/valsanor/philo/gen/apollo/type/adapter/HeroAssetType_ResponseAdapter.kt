/*
 * Converts HeroAssetType to and from a plain JSON string, reading through
 * HeroAssetType.safeValueOf and writing back the constant's rawValue.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.HeroAssetType

object HeroAssetType_ResponseAdapter : Adapter<HeroAssetType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeroAssetType {
    // Reads one string token; a null from the reader fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return HeroAssetType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HeroAssetType,
  ) {
    writer.value(value.rawValue)
  }
}
