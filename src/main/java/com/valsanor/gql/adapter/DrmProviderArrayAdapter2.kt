/*
 * Serializes arrays of DrmSystem to JSON and parses them back, with all per-element work done by
 * the adapter stored in thisArray. Parsing collects the decoded elements into a list before
 * turning it into a typed array, while writing walks the array directly.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.CreatePlaybackSessionMutation

class DrmProviderArrayAdapter2(private val thisArray: Adapter<CreatePlaybackSessionMutation.DrmSystem>) : Adapter<Array<CreatePlaybackSessionMutation.DrmSystem>> {
  private fun arrayFromJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.DrmSystem>,
      jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<CreatePlaybackSessionMutation.DrmSystem> = buildList {
    jsonReader.beginArray()
    while (jsonReader.hasNext()) {
      // If the element adapter throws, the exception leaves this method and no partial array is
      // returned.
      add(wrappedAdapter.fromJson(jsonReader, customScalarAdapters))
    }
    jsonReader.endArray()
  }.toTypedArray()

  private fun arrayToJson(wrappedAdapter: Adapter<CreatePlaybackSessionMutation.DrmSystem>,
      jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.DrmSystem>) {
    jsonWriter.beginArray()
    for (it in `value`) {
      wrappedAdapter.toJson(jsonWriter, customScalarAdapters, it)
    }
    // Closing the array after the loop is needed even when the array is empty, so that the writer
    // emits a complete [].
    jsonWriter.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<CreatePlaybackSessionMutation.DrmSystem> =
      arrayFromJson(thisArray, reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<CreatePlaybackSessionMutation.DrmSystem>) {
    arrayToJson(thisArray, writer, customScalarAdapters, `value`)
  }
}
