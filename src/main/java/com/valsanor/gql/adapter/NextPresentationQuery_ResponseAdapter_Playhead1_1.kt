/*
 * Maps a JSON array to an Array of WatchedRange1 and back, where elementAdapter does the work for
 * each element and the public fromJson and toJson only forward to private helpers with
 * customScalarAdapters passed through unchanged.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.NextPresentationQuery
import com.valsanor.gql.NextPresentationQuery.WatchedRange1

public class NextPresentationQuery_ResponseAdapter_Playhead1_1(
  private val elementAdapter: Adapter<NextPresentationQuery.WatchedRange1>
) : Adapter<Array<WatchedRange1>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<NextPresentationQuery.WatchedRange1>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<WatchedRange1> {
      // Expects the reader to sit at the start of a JSON array, and collects elements until
      // hasNext reports none left, so an empty array yields an empty result.
      reader.beginArray()
      val list = mutableListOf<WatchedRange1>()
      while (reader.hasNext()) {
        // Each fromJson call must consume exactly one element, or the loop would never move past
        // it.
        list += wrappedAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.endArray()
      // Order is kept: three ranges in the input come out as a three-element array in the same
      // order.
      return list.toTypedArray()
    }

  private fun arrayToJson(
    wrappedAdapter: Adapter<NextPresentationQuery.WatchedRange1>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<WatchedRange1>,
  ) {
      writer.beginArray()
      // Writes elements in array order between the brackets, so an empty array comes out as [].
      value.forEach{ws -> wrappedAdapter.toJson(writer, customScalarAdapters, ws)}
      writer.endArray()
    }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<WatchedRange1> = arrayFromJson(elementAdapter, reader, customScalarAdapters)

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<WatchedRange1>,
  ): Unit = arrayToJson(elementAdapter, writer, customScalarAdapters, value)
}
