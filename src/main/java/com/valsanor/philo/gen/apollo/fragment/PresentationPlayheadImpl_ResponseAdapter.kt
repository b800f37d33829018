/*
 * Converts a JSON object holding updatedAt and positionInSeconds into a PresentationPlayhead and
 * back. fromJson collects each listed key into a local and then rejects the object if either key
 * is absent. toJson writes the same two keys in the same order, with updatedAt passing through the
 * Date adapter registered for the DateTime scalar.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.philo.gen.apollo.type.DateTime
import java.util.Date

object PresentationPlayheadImpl_ResponseAdapter {
  object PresentationPlayhead :
      Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationPlayhead> {
    /**
     * The position in this list is what selectName returns, so 0 means updatedAt and 1 means
     * positionInSeconds in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "updatedAt",
      "positionInSeconds"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationPlayhead {
      var updatedAt: Date? = null
      var positionInSeconds: Int? = null
      // Breaks on any index outside 0..1; for {"positionInSeconds": 42} it stores 42 and leaves
      // updatedAt null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the constructor below never receives a null for either field.
      if (updatedAt == null) {
        missingField(reader, "updatedAt")
      }
      if (positionInSeconds == null) {
        missingField(reader, "positionInSeconds")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationPlayhead(
        updatedAt = updatedAt,
        positionInSeconds = positionInSeconds
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationPlayhead
    ) {
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)
    }
  }
}
