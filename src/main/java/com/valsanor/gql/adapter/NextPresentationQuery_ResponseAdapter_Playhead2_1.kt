/*
 * Reads and writes a JSON array of WatchedRange2 as a Kotlin Array, where elementAdapter handles
 * each element and the public methods only forward to private helpers with customScalarAdapters
 * passed along.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.NextPresentationQuery
import com.valsanor.gql.NextPresentationQuery.WatchedRange2

public class NextPresentationQuery_ResponseAdapter_Playhead2_1(
  private val elementAdapter: Adapter<NextPresentationQuery.WatchedRange2>
) : Adapter<Array<WatchedRange2>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<NextPresentationQuery.WatchedRange2>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<WatchedRange2> {
      // Must start at a JSON array, and it gathers elements until hasNext is false, so an empty
      // array comes back as an empty Array.
      reader.beginArray()
      val list = mutableListOf<WatchedRange2>()
      while (reader.hasNext()) {
        // Every elementAdapter call has to consume exactly one element, because the loop depends
        // on that to finish.
        list += wrappedAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.endArray()
      // Keeps the source order: four elements in the JSON give a four-element array in the same
      // positions.
      return list.toTypedArray()
    }

  private fun arrayToJson(
    wrappedAdapter: Adapter<NextPresentationQuery.WatchedRange2>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<WatchedRange2>,
  ) {
      writer.beginArray()
      // Serializes elements in index order between the brackets, so a zero-length array becomes
      // [].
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
