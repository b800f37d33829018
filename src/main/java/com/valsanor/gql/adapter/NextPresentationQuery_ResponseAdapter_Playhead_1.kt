/*
 * Converts between a JSON array and an Array of WatchedRange, where elementAdapter processes every
 * element and fromJson and toJson pass it, with customScalarAdapters, to private helpers.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.NextPresentationQuery
import com.valsanor.gql.NextPresentationQuery.WatchedRange

public class NextPresentationQuery_ResponseAdapter_Playhead_1(
  private val elementAdapter: Adapter<NextPresentationQuery.WatchedRange>
) : Adapter<Array<WatchedRange>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<NextPresentationQuery.WatchedRange>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<WatchedRange> {
      // Requires the reader to be at a JSON array, and reads elements until hasNext is false, so
      // an empty input gives an empty result.
      reader.beginArray()
      val list = mutableListOf<WatchedRange>()
      while (reader.hasNext()) {
        // Each elementAdapter call must consume exactly one element, since the loop relies on that
        // to reach the end of the array.
        list += wrappedAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.endArray()
      // Order is kept: two elements in the JSON become a two-element array in the same order.
      return list.toTypedArray()
    }

  private fun arrayToJson(
    wrappedAdapter: Adapter<NextPresentationQuery.WatchedRange>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<WatchedRange>,
  ) {
      writer.beginArray()
      // Writes each element in index order inside a single array, so an empty value comes out as
      // [].
      value.forEach{ws -> wrappedAdapter.toJson(writer, customScalarAdapters, ws)}
      writer.endArray()
    }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<WatchedRange> = arrayFromJson(elementAdapter, reader, customScalarAdapters)

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<WatchedRange>,
  ): Unit = arrayToJson(elementAdapter, writer, customScalarAdapters, value)
}
