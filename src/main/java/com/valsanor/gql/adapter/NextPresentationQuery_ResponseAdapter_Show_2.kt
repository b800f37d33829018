/*
 * Converts between a JSON array and an Array of Rating, where elementAdapter handles every element
 * and the public methods pass it, with customScalarAdapters, to private helpers.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.NextPresentationQuery
import com.valsanor.gql.NextPresentationQuery.Rating

public class NextPresentationQuery_ResponseAdapter_Show_2(
  private val elementAdapter: Adapter<NextPresentationQuery.Rating>
) : Adapter<Array<Rating>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<NextPresentationQuery.Rating>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<Rating> {
      // Requires the reader to sit on a JSON array, and reads ratings until hasNext turns false,
      // so an empty array yields an empty Array.
      reader.beginArray()
      val list = mutableListOf<Rating>()
      while (reader.hasNext()) {
        // Assumes each elementAdapter call reads exactly one rating, which lets the loop reach
        // endArray.
        list += wrappedAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.endArray()
      // Keeps the source order: two ratings in the JSON become a two-element array with the first
      // rating at index 0.
      return list.toTypedArray()
    }

  private fun arrayToJson(
    wrappedAdapter: Adapter<NextPresentationQuery.Rating>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<Rating>,
  ) {
      writer.beginArray()
      // Emits each rating in array order inside one array, so a zero-length value writes [].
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
