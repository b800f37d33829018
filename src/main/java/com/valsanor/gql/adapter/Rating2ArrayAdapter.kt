/*
 * Turns a JSON array into an Array<Rating2> and back; this class owns the array brackets while the
 * wrapped element adapter reads or writes each item in sequence.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.JoinSharedPlaybackSessionMutation.Rating2

internal class Rating2ArrayAdapter(private val elementAdapter: Adapter<Rating2>) :
  Adapter<Array<Rating2>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<Rating2>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<Rating2> {
    // The reader must be positioned on an array; opening it here means the loop sees only
    // elements, and [] gives an empty result.
    reader.beginArray()
    val list = mutableListOf<Rating2>()
    while (reader.hasNext()) {
      list += wrappedAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun Array<Rating2>.arrayToJson(
    wrappedAdapter: Adapter<Rating2>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.beginArray()
    for (item in this) {
      // One element is written per entry, in index order, so reading the output back keeps the
      // same order.
      wrappedAdapter.toJson(writer, customScalarAdapters, item)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Array<Rating2> = arrayFromJson(elementAdapter, reader, customScalarAdapters)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<Rating2>,
  ) {
      value.arrayToJson(elementAdapter, writer, customScalarAdapters)
  }
}
