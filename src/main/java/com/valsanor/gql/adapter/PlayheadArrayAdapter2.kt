/*
 * Moves WatchedRange arrays between JSON and Kotlin, delegating each element to the adapter passed
 * in as thisArray. fromJson and toJson hold no logic of their own and only add that adapter when
 * calling the private helpers.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.CreatePlaybackSessionMutation

class PlayheadArrayAdapter2(private val thisArray: Adapter<CreatePlaybackSessionMutation.WatchedRange>) : Adapter<Array<CreatePlaybackSessionMutation.WatchedRange>> {
  private fun arrayFromJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.WatchedRange>,
      jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<CreatePlaybackSessionMutation.WatchedRange> = buildList {
    jsonReader.beginArray()
    while (jsonReader.hasNext()) {
      add(wrappedAdapter.fromJson(jsonReader, customScalarAdapters))
    }
    jsonReader.endArray()
  }.toTypedArray()

  private fun arrayToJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.WatchedRange>,
      jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.WatchedRange>) {
    jsonWriter.beginArray()
    for (it in `value`) {
      // The value is not checked for size; each of its elements is written with the wrapped
      // adapter.
      wrappedAdapter.toJson(jsonWriter, customScalarAdapters, it)
    }
    jsonWriter.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<CreatePlaybackSessionMutation.WatchedRange> =
      arrayFromJson(thisArray, reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.WatchedRange>) {
    arrayToJson(thisArray, writer, customScalarAdapters, `value`)
  }
}
