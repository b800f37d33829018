/*
 * Converts between a JSON array and an Array<WatchedRange2>, reading or writing the brackets here
 * and delegating each element, in order, to the wrapped element adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.JoinSharedPlaybackSessionMutation.WatchedRange2

internal class WatchedRange2ArrayAdapter(private val elementAdapter: Adapter<WatchedRange2>) :
  Adapter<Array<WatchedRange2>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<WatchedRange2>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<WatchedRange2> {
    // Opening the array first places the reader on the first element; an empty array ends the loop
    // at once and returns an empty Array.
    reader.beginArray()
    val list = mutableListOf<WatchedRange2>()
    while (reader.hasNext()) {
      list += wrappedAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun Array<WatchedRange2>.arrayToJson(
    wrappedAdapter: Adapter<WatchedRange2>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.beginArray()
    for (item in this) {
      wrappedAdapter.toJson(writer, customScalarAdapters, item)
    }
    // Ending the array after the loop balances the beginArray above; [x, y] in memory is written
    // as two elements in that order.
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Array<WatchedRange2> = arrayFromJson(elementAdapter, reader, customScalarAdapters)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<WatchedRange2>,
  ) {
      value.arrayToJson(elementAdapter, writer, customScalarAdapters)
  }
}
