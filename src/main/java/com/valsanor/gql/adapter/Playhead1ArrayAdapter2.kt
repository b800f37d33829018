/*
 * Parses JSON arrays of WatchedRange1 into Kotlin arrays and writes them back out, one element at
 * a time, through the wrapped adapter in thisArray. No state is kept between calls beyond that
 * adapter reference.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.CreatePlaybackSessionMutation

class Playhead1ArrayAdapter2(private val thisArray: Adapter<CreatePlaybackSessionMutation.WatchedRange1>) : Adapter<Array<CreatePlaybackSessionMutation.WatchedRange1>> {
  private fun arrayFromJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.WatchedRange1>,
      jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<CreatePlaybackSessionMutation.WatchedRange1> = buildList {
    jsonReader.beginArray()
    while (jsonReader.hasNext()) {
      add(wrappedAdapter.fromJson(jsonReader, customScalarAdapters))
    }
    jsonReader.endArray()
  }.toTypedArray()

  private fun arrayToJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.WatchedRange1>,
      jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.WatchedRange1>) {
    jsonWriter.beginArray()
    for (it in `value`) {
      // Nothing is written between elements by this code; separating them is left to the writer.
      wrappedAdapter.toJson(jsonWriter, customScalarAdapters, it)
    }
    jsonWriter.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<CreatePlaybackSessionMutation.WatchedRange1> =
      arrayFromJson(thisArray, reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.WatchedRange1>) {
    arrayToJson(thisArray, writer, customScalarAdapters, `value`)
  }
}
