/*
 * Serializes an Array<WatchedRange2> to a JSON array and parses it back, handling the brackets
 * itself and passing every element, in sequence, to the given element adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.JoinSharedPlaybackSessionMutation.WatchedRange2

internal class WatchedRange2ArrayAdapter2(private val elementAdapter: Adapter<WatchedRange2>) :
  Adapter<Array<WatchedRange2>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<WatchedRange2>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<WatchedRange2> {
    reader.beginArray()
    val list = mutableListOf<WatchedRange2>()
    while (reader.hasNext()) {
      // Each call must consume exactly one element so that hasNext can detect the closing bracket;
      // an exception here propagates and discards the partial list.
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
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<WatchedRange2> =
    arrayFromJson(elementAdapter, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<WatchedRange2>,
  ) {
    // Writes all elements between one pair of brackets, so an empty value becomes [] and the order
    // matches the Array.
    value.arrayToJson(elementAdapter, writer, customScalarAdapters)
  }
}
