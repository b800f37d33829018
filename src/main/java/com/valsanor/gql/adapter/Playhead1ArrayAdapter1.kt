/*
 * Converts between a JSON array and an Array of WatchedRange1 values, using the adapter given to
 * the constructor for every element. The public methods pass that stored adapter to private
 * helpers that wrap the element loop in array begin and end calls.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.CreatePlaybackSessionMutation

class Playhead1ArrayAdapter1(private val thisArray: Adapter<CreatePlaybackSessionMutation.WatchedRange1>) : Adapter<Array<CreatePlaybackSessionMutation.WatchedRange1>> {
  private fun arrayFromJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.WatchedRange1>,
      jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<CreatePlaybackSessionMutation.WatchedRange1> = buildList {
    jsonReader.beginArray()
    // The loop never reads values itself. The element adapter must take exactly one value per
    // pass, or the hasNext check would look at the wrong position.
    while (jsonReader.hasNext()) {
      add(wrappedAdapter.fromJson(jsonReader, customScalarAdapters))
    }
    jsonReader.endArray()
  }.toTypedArray()

  private fun arrayToJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.WatchedRange1>,
      jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.WatchedRange1>) {
    jsonWriter.beginArray()
    for (it in `value`) {
      wrappedAdapter.toJson(jsonWriter, customScalarAdapters, it)
    }
    // For an array of three ranges this writes [, then three element values, then ].
    jsonWriter.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<CreatePlaybackSessionMutation.WatchedRange1> =
      arrayFromJson(thisArray, reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.WatchedRange1>) {
    arrayToJson(thisArray, writer, customScalarAdapters, `value`)
  }
}
