/*
 * Serialises Array<PageQuery.Rating> as a JSON array, each item read or written by the thisArray
 * adapter inside one pair of brackets. Both overrides pass that stored adapter to the private
 * helpers.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery

public class TileRatingArrayAdapter2(
  private val thisArray: Adapter<PageQuery.Rating>,
) : Adapter<Array<PageQuery.Rating>> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PageQuery.Rating> = arrayFromJson(thisArray, reader, customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PageQuery.Rating>,
  ): Unit = arrayToJson(thisArray, writer, customScalarAdapters, value)

  private fun arrayFromJson(
    wrappedAdapter: Adapter<PageQuery.Rating>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<PageQuery.Rating> {
    reader.beginArray()
    val list = mutableListOf<PageQuery.Rating>()
    while (reader.hasNext()) {
      // The loop stops when hasNext turns false at the closing bracket, so the array's length is
      // only known afterwards, which is why a list collects the elements first.
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<PageQuery.Rating>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PageQuery.Rating>,
  ) {
    writer.beginArray()
    // Elements are written in index order, matching the order fromJson returns them.
    value.forEach {
        wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
