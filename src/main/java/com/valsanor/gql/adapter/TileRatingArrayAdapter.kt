/*
 * Decodes and encodes a JSON array of PageQuery.Rating values, the per-element work going to the
 * wrapped thisArray adapter. Elements keep their order in both directions: reading appends to a
 * growable list because the count is unknown until the closing bracket, then converts it with
 * toTypedArray.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery

class TileRatingArrayAdapter(private val thisArray: Adapter<PageQuery.Rating>) : Adapter<Array<PageQuery.Rating>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PageQuery.Rating> = arrayFromJson(thisArray, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<PageQuery.Rating>,
  ) = arrayToJson(thisArray, writer, customScalarAdapters, value)

  private fun arrayFromJson(
    wrappedAdapter: Adapter<PageQuery.Rating>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<PageQuery.Rating> {
    reader.beginArray()
    val list = mutableListOf<PageQuery.Rating>()
    // For an input like [r1, r2, r3] the loop runs three times and returns a three-element array;
    // for [] it returns an empty one.
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<PageQuery.Rating>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<PageQuery.Rating>,
  ) {
    writer.beginArray()
    value.forEach {
        wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
