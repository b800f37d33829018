/*
 * Maps a JSON array to an Array of Rating and back, with elementAdapter decoding or encoding each
 * rating and fromJson and toJson forwarding to private helpers along with customScalarAdapters.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.NextPresentationQuery
import com.valsanor.gql.NextPresentationQuery.Rating

public class NextPresentationQuery_ResponseAdapter_Show_1(
  private val elementAdapter: Adapter<NextPresentationQuery.Rating>
) : Adapter<Array<Rating>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<NextPresentationQuery.Rating>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<Rating> {
      // The reader must be at a JSON array, and ratings are read until hasNext is false, so an
      // empty array gives an empty result.
      reader.beginArray()
      val list = mutableListOf<Rating>()
      while (reader.hasNext()) {
        // Each elementAdapter call has to consume exactly one rating, or the loop cannot reach the
        // end.
        list += wrappedAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.endArray()
      // Order is kept: three ratings in the JSON come out as a three-element array in the same
      // order.
      return list.toTypedArray()
    }

  private fun arrayToJson(
    wrappedAdapter: Adapter<NextPresentationQuery.Rating>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<Rating>,
  ) {
      writer.beginArray()
      // Writes ratings in index order between the brackets, so an empty array writes [].
      value.forEach{rating -> wrappedAdapter.toJson(writer, customScalarAdapters, rating)}
      writer.endArray()
    }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<Rating> = arrayFromJson(elementAdapter, reader, customScalarAdapters)

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<Rating>,
  ): Unit = arrayToJson(elementAdapter, writer, customScalarAdapters, value)
}
