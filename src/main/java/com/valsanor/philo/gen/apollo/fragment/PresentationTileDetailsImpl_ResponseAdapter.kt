/*
 * Converts PresentationTileDetails between JSON and Kotlin: three optional strings, description,
 * longDescription and previewURL. It checks no required fields, so any subset of the keys, even an
 * empty object, parses.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PresentationTileDetailsImpl_ResponseAdapter {
  object PresentationTileDetails :
      Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTileDetails> {
    /**
     * Positions 0, 1 and 2 match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "description",
      "longDescription",
      "previewURL"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationTileDetails {
      var description: String? = null
      var longDescription: String? = null
      var previewURL: String? = null
      // Each key goes through NullableStringAdapter, so a JSON null and an absent key both leave
      // the local null; {"description": "x"} yields null longDescription and previewURL.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> previewURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTileDetails(
        description = description,
        longDescription = longDescription,
        previewURL = previewURL
      )
    }

    /**
     * All three names are always written, with JSON null for null values, so a round trip turns an
     * absent key into an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationTileDetails
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("previewURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewURL)
    }
  }
}
