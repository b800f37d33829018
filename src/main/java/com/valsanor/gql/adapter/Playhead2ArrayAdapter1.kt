/*
 * Converts a JSON array to and from a Kotlin array of nullable
 * CreatePlaybackSessionMutation.WatchedRange2 values, handing each element to the adapter given to
 * the constructor. Reading collects elements in order into a list, then copies it into an array;
 * writing emits every slot, nulls included, between array brackets.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.CreatePlaybackSessionMutation

/**
 * wrappedAdapter1 must read or write exactly one JSON value per call, or the element loops lose
 * their place in the stream.
 */
class Playhead2ArrayAdapter1(
  private val wrappedAdapter1: Adapter<CreatePlaybackSessionMutation.WatchedRange2?>
) : Adapter<Array<CreatePlaybackSessionMutation.WatchedRange2?>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<CreatePlaybackSessionMutation.WatchedRange2?> {
    return arrayFromJson(wrappedAdapter1, reader, customScalarAdapters)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<CreatePlaybackSessionMutation.WatchedRange2?>
  ) {
    arrayToJson(wrappedAdapter1, writer, customScalarAdapters, value)
  }

  private inline fun arrayFromJson(
    wrappedAdapter: Adapter<CreatePlaybackSessionMutation.WatchedRange2?>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Array<CreatePlaybackSessionMutation.WatchedRange2?> {
    val list = mutableListOf<CreatePlaybackSessionMutation.WatchedRange2?>()
    reader.beginArray()
    // An empty JSON array skips the loop and returns a zero-length array; three elements give
    // three fromJson calls and a length-3 array in source order.
    while(reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader,
          customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private inline fun arrayToJson(
    wrappedAdapter: Adapter<CreatePlaybackSessionMutation.WatchedRange2?>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<CreatePlaybackSessionMutation.WatchedRange2?>
  ) {
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer,
          customScalarAdapters, it)
    }
    writer.endArray()
  }
}
