/*
 * Maps a JSON object holding only an id string to PresentationShowExtras and writes it back as
 * {"id": ...}.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object PresentationShowExtrasImpl_ResponseAdapter {
  object PresentationShowExtras :
      Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationShowExtras> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id"
    )

    /**
     * selectName yields 0 for id, and any other result breaks out of the loop, so the object's
     * other keys never reach the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationShowExtras {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without id, such as {}, makes missingField throw instead of returning a value
      // with a null id.
      if (id == null) {
        missingField(reader, "id")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationShowExtras(
        id = id
      )
    }

    /**
     * Writes only the key and its value; the caller opens and closes the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationShowExtras
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
