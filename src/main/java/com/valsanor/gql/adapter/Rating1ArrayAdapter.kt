/*
 * Reads a JSON array into an Array<Rating1> and writes one back, handling the brackets here and
 * passing each element, in order, to the wrapped element adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.JoinSharedPlaybackSessionMutation.Rating1

internal class Rating1ArrayAdapter(private val elementAdapter: Adapter<Rating1>) :
  Adapter<Array<Rating1>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<Rating1>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<Rating1> {
    // Expects the reader at the start of an array; an empty array skips the loop and returns an
    // empty Array.
    reader.beginArray()
    val list = mutableListOf<Rating1>()
    while (reader.hasNext()) {
      list += wrappedAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.endArray()
    // A list collects the elements because their count is unknown until hasNext turns false; [a,
    // b] yields two elements.
    return list.toTypedArray()
  }

  private fun Array<Rating1>.arrayToJson(
    wrappedAdapter: Adapter<Rating1>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.beginArray()
    for (item in this) {
      wrappedAdapter.toJson(writer, customScalarAdapters, item)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Array<Rating1> = arrayFromJson(elementAdapter, reader, customScalarAdapters)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<Rating1>,
  ) {
      // Writes the elements in array order between the brackets, so an empty value produces [].
      value.arrayToJson(elementAdapter, writer, customScalarAdapters)
  }
}
