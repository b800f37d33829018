/*
 * Turns a JSON array into an Array of Edge values and back, delegating every element to the
 * element adapter passed in at construction. Both directions go through the private helpers, which
 * open the array, handle the elements in order and then close it.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.CreatePlaybackSessionMutation

class BroadcastsArrayAdapter1(private val thisArray: Adapter<CreatePlaybackSessionMutation.Edge>) : Adapter<Array<CreatePlaybackSessionMutation.Edge>> {
  private fun arrayFromJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.Edge>,
      jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<CreatePlaybackSessionMutation.Edge> = buildList {
    jsonReader.beginArray()
    // This works because each call of the element adapter reads exactly one value. An empty JSON
    // array skips the loop and yields an empty Kotlin array.
    while (jsonReader.hasNext()) {
      add(wrappedAdapter.fromJson(jsonReader, customScalarAdapters))
    }
    // Consuming the closing bracket leaves the reader after the array, ready for the next field.
    jsonReader.endArray()
  }.toTypedArray()

  private fun arrayToJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.Edge>,
      jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.Edge>) {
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
