/*
 * Reads and writes Edge arrays as JSON arrays, passing each element through the adapter supplied
 * at construction. fromJson and toJson only forward to the private helpers together with that
 * stored adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.CreatePlaybackSessionMutation

class BroadcastsArrayAdapter2(private val thisArray: Adapter<CreatePlaybackSessionMutation.Edge>) : Adapter<Array<CreatePlaybackSessionMutation.Edge>> {
  private fun arrayFromJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.Edge>,
      jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<CreatePlaybackSessionMutation.Edge> = buildList {
    jsonReader.beginArray()
    while (jsonReader.hasNext()) {
      add(wrappedAdapter.fromJson(jsonReader, customScalarAdapters))
    }
    jsonReader.endArray()
  }.toTypedArray()

  private fun arrayToJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.Edge>,
      jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.Edge>) {
    // Writes the elements in index order between the array brackets, so an empty array comes out
    // as [].
    jsonWriter.beginArray()
    for (it in `value`) {
      wrappedAdapter.toJson(jsonWriter, customScalarAdapters, it)
    }
    jsonWriter.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<CreatePlaybackSessionMutation.Edge> = arrayFromJson(thisArray, reader,
      customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.Edge>) {
    arrayToJson(thisArray, writer, customScalarAdapters, `value`)
  }
}
