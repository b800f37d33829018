/*
 * Maps a JSON array to and from Array<PageQuery.NotInPlanProduct>, handing each element to the
 * thisArray adapter and keeping only the bracket handling here. fromJson and toJson forward to the
 * private helpers with that stored adapter, so the element format is decided by it.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery

public class TileNotInPlanProductArrayAdapter2(
  private val thisArray: Adapter<PageQuery.NotInPlanProduct>,
) : Adapter<Array<PageQuery.NotInPlanProduct>> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PageQuery.NotInPlanProduct> = arrayFromJson(thisArray, reader, customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PageQuery.NotInPlanProduct>,
  ): Unit = arrayToJson(thisArray, writer, customScalarAdapters, value)

  private fun arrayFromJson(
    wrappedAdapter: Adapter<PageQuery.NotInPlanProduct>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<PageQuery.NotInPlanProduct> {
    reader.beginArray()
    val list = mutableListOf<PageQuery.NotInPlanProduct>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    // Consuming the closing bracket leaves the reader just past the array, where an enclosing
    // adapter expects the next name or value.
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<PageQuery.NotInPlanProduct>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PageQuery.NotInPlanProduct>,
  ) {
    writer.beginArray()
    // An empty array still writes an empty JSON array, since beginArray and endArray run
    // regardless.
    value.forEach {
        wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
