/*
 * Converts between a JSON array and a Kotlin array of nullable
 * CreatePlaybackSessionMutation.Rating2 values, passing each element through the adapter supplied
 * at construction. Reading appends elements to a list until the reader has no more, then returns
 * them as an array; writing sends each slot to the same adapter inside array brackets.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.CreatePlaybackSessionMutation

class Show2ArrayAdapter1(
  private val wrappedAdapter1: Adapter<CreatePlaybackSessionMutation.Rating2?>
) : Adapter<Array<CreatePlaybackSessionMutation.Rating2?>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<CreatePlaybackSessionMutation.Rating2?> {
    return arrayFromJson(wrappedAdapter1, reader, customScalarAdapters)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<CreatePlaybackSessionMutation.Rating2?>
  ) {
    arrayToJson(wrappedAdapter1, writer, customScalarAdapters, value)
  }

  private inline fun arrayFromJson(
    wrappedAdapter: Adapter<CreatePlaybackSessionMutation.Rating2?>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Array<CreatePlaybackSessionMutation.Rating2?> {
    val list = mutableListOf<CreatePlaybackSessionMutation.Rating2?>()
    reader.beginArray()
    // hasNext turns false at the closing bracket, so [] returns an empty array after zero element
    // reads.
    while(reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader,
          customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private inline fun arrayToJson(
    wrappedAdapter: Adapter<CreatePlaybackSessionMutation.Rating2?>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<CreatePlaybackSessionMutation.Rating2?>
  ) {
    writer.beginArray()
    // Elements are written in index order, so reading the output back gives the same order.
    value.forEach {
      wrappedAdapter.toJson(writer,
          customScalarAdapters, it)
    }
    writer.endArray()
  }
}
