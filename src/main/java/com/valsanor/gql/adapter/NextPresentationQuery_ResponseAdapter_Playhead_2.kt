/*
 * Reads a JSON array into an Array of WatchedRange and writes it back, where elementAdapter
 * handles each element and the public methods only forward to private helpers with
 * customScalarAdapters passed along.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.NextPresentationQuery
import com.valsanor.gql.NextPresentationQuery.WatchedRange

public class NextPresentationQuery_ResponseAdapter_Playhead_2(
  private val elementAdapter: Adapter<NextPresentationQuery.WatchedRange>
) : Adapter<Array<WatchedRange>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<NextPresentationQuery.WatchedRange>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<WatchedRange> {
      // Expects to start on a JSON array, and gathers elements until hasNext reports the end, so
      // an empty array returns an empty result.
      reader.beginArray()
      val list = mutableListOf<WatchedRange>()
      while (reader.hasNext()) {
        // Depends on each elementAdapter call reading exactly one element, so that the loop ends
        // at the closing bracket.
        list += wrappedAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.endArray()
      // Keeps the input order: five elements give a five-element array in the same positions.
      return list.toTypedArray()
    }

  private fun arrayToJson(
    wrappedAdapter: Adapter<NextPresentationQuery.WatchedRange>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<WatchedRange>,
  ) {
      writer.beginArray()
      // Serializes elements in array order between the brackets, so an empty array yields [].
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
