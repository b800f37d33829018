/*
 * Maps a JSON array to an Array<Rating2> and back by wrapping the brackets around per-element
 * calls to the adapter passed in, keeping element order both ways.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.JoinSharedPlaybackSessionMutation.Rating2

internal class Rating2ArrayAdapter2(private val elementAdapter: Adapter<Rating2>) :
  Adapter<Array<Rating2>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<Rating2>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<Rating2> {
    reader.beginArray()
    val list = mutableListOf<Rating2>()
    while (reader.hasNext()) {
      // Loops until hasNext reports the end of the array; any failure in the element adapter
      // propagates out, and no Array is returned.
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
      wrappedAdapter.toJson(writer, customScalarAdapters, item)
    }
    // Closing the array after the last element keeps the writer's nesting balanced; an empty value
    // is written as [].
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<Rating2> =
    arrayFromJson(elementAdapter, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<Rating2>,
  ) {
    value.arrayToJson(elementAdapter, writer, customScalarAdapters)
  }
}
