/*
 * Maps a JSON array of strings to an Array of String and back. Each element is read or written
 * through the supplied elementAdapter rather than directly, so this class can be paired with any
 * String adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * An [com.apollographql.apollo3.api.Adapter] for a [kotlin.Array] of [kotlin.String] elements
 */
public class StringArrayAdapter(
  private val elementAdapter: Adapter<kotlin.String>,
) : Adapter<kotlin.Array<kotlin.String>> {
  /**
   * For example, ["a","b"] yields arrayOf("a","b") and [] yields an empty Array; the list buffers
   * elements because the length is not known up front.
   */
  private fun Adapter<kotlin.String>.arrayFromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): kotlin.Array<kotlin.String> {
    reader.beginArray()
    val list = arrayListOf<kotlin.String>()
    while (reader.hasNext()) {
      list.add(fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun Adapter<kotlin.String>.arrayToJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: kotlin.Array<kotlin.String>,
  ) {
    writer.beginArray()
    value.forEach {
      toJson(writer, customScalarAdapters, it)
    }

    writer.endArray()
  }

  /**
   * The overrides call the helpers with elementAdapter as the extension receiver, so the
   * unqualified fromJson and toJson inside the helpers resolve to the element adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): kotlin.Array<kotlin.String> =
    elementAdapter.arrayFromJson(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: kotlin.Array<kotlin.String>,
  ) {
    elementAdapter.arrayToJson(writer, customScalarAdapters, `value`)
  }
}
