/*
 * Maps a JSON array to an Array of DrmSystem values and back, handing each element to the adapter
 * it was built with. The helpers keep the array markers balanced: one begin before the elements
 * and one end after them, in both directions.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.CreatePlaybackSessionMutation

class DrmProviderArrayAdapter1(private val thisArray: Adapter<CreatePlaybackSessionMutation.DrmSystem>) : Adapter<Array<CreatePlaybackSessionMutation.DrmSystem>> {
  private fun arrayFromJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.DrmSystem>,
      jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<CreatePlaybackSessionMutation.DrmSystem> = buildList {
    jsonReader.beginArray()
    // hasNext turns false at the closing bracket, so the loop stops after the last element, or at
    // once for [].
    while (jsonReader.hasNext()) {
      add(wrappedAdapter.fromJson(jsonReader, customScalarAdapters))
    }
    jsonReader.endArray()
  }.toTypedArray()

  private fun arrayToJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.DrmSystem>,
      jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.DrmSystem>) {
    jsonWriter.beginArray()
    // The element adapter writes one JSON value per array slot, keeping the order of the array.
    for (it in `value`) {
      wrappedAdapter.toJson(jsonWriter, customScalarAdapters, it)
    }
    jsonWriter.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<CreatePlaybackSessionMutation.DrmSystem> =
      arrayFromJson(thisArray, reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.DrmSystem>) {
    arrayToJson(thisArray, writer, customScalarAdapters, `value`)
  }
}
