/*
 * Maps a JSON array of strings to an Array<String> and back, calling elementAdapter once for each
 * element between the array brackets.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class PageQuery_ResponseAdapter_Page_4(
  private val elementAdapter: Adapter<String>) : Adapter<Array<String>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<String> {
    val wrappedAdapter = elementAdapter
    val result = mutableListOf<String>()
    reader.beginArray()
    // Each elementAdapter call has to read exactly one value. The hasNext check then lands on
    // either the next element or the closing bracket.
    while (reader.hasNext()) {
      result.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return result.toTypedArray()
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<String>
  ) {
    val wrappedAdapter = elementAdapter
    writer.beginArray()
    for (it in value) {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    // Closing the array after the loop keeps the writer's nesting balanced. Writing an empty array
    // gives [].
    writer.endArray()
  }
}
