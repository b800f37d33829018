/*
 * Maps a JSON array to an Array of WatchedRange2 and back, with each element handed to
 * elementAdapter, and fromJson and toJson forwarding to private helpers along with
 * customScalarAdapters.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.NextPresentationQuery
import com.valsanor.gql.NextPresentationQuery.WatchedRange2

public class NextPresentationQuery_ResponseAdapter_Playhead2_2(
  private val elementAdapter: Adapter<NextPresentationQuery.WatchedRange2>
) : Adapter<Array<WatchedRange2>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<NextPresentationQuery.WatchedRange2>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<WatchedRange2> {
      // The reader must be at the start of a JSON array, and elements are read until hasNext says
      // none remain, so an empty array gives an empty Array.
      reader.beginArray()
      val list = mutableListOf<WatchedRange2>()
      while (reader.hasNext()) {
        // Assumes each elementAdapter call reads exactly one element, which is what lets the loop
        // reach endArray.
        list += wrappedAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.endArray()
      // Order is kept: with three elements in the JSON, index 2 of the result holds the last one.
      return list.toTypedArray()
    }

  private fun arrayToJson(
    wrappedAdapter: Adapter<NextPresentationQuery.WatchedRange2>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<WatchedRange2>,
  ) {
      writer.beginArray()
      // Writes each range in array order between the brackets, so an empty array writes [].
      value.forEach{ws -> wrappedAdapter.toJson(writer, customScalarAdapters, ws)}
      writer.endArray()
    }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<WatchedRange2> = arrayFromJson(elementAdapter, reader, customScalarAdapters)

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<WatchedRange2>,
  ): Unit = arrayToJson(elementAdapter, writer, customScalarAdapters, value)
}
