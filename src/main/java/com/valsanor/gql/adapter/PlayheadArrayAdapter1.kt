/*
 * Reads a JSON array into an Array of WatchedRange values and writes such an array back as JSON,
 * using the constructor's element adapter for each item. Decoding and encoding share the same
 * shape: open the array, visit every element in order, close the array.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.CreatePlaybackSessionMutation

class PlayheadArrayAdapter1(private val thisArray: Adapter<CreatePlaybackSessionMutation.WatchedRange>) : Adapter<Array<CreatePlaybackSessionMutation.WatchedRange>> {
  private fun arrayFromJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.WatchedRange>,
      jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<CreatePlaybackSessionMutation.WatchedRange> = buildList {
    jsonReader.beginArray()
    // An array like [a, b] takes two passes here, adding a then b, before hasNext reports the
    // closing bracket.
    while (jsonReader.hasNext()) {
      add(wrappedAdapter.fromJson(jsonReader, customScalarAdapters))
    }
    jsonReader.endArray()
  }.toTypedArray()

  private fun arrayToJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.WatchedRange>,
      jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.WatchedRange>) {
    jsonWriter.beginArray()
    for (it in `value`) {
      wrappedAdapter.toJson(jsonWriter, customScalarAdapters, it)
    }
    // Without this call the array would stay open, and any following output would be nested inside
    // it.
    jsonWriter.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<CreatePlaybackSessionMutation.WatchedRange> =
      arrayFromJson(thisArray, reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.WatchedRange>) {
    arrayToJson(thisArray, writer, customScalarAdapters, `value`)
  }
}
