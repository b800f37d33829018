/*
 * Adapts a JSON array of PageQuery.Edge1 objects to a Kotlin Array and back, with thisArray doing
 * all per-edge parsing and writing while this class only frames the array. Reading collects edges
 * into a list until hasNext is false and then copies them out with toTypedArray.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery

class TilesEdge1ArrayAdapter(private val thisArray: Adapter<PageQuery.Edge1>) : Adapter<Array<PageQuery.Edge1>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PageQuery.Edge1> = arrayFromJson(thisArray, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<PageQuery.Edge1>,
  ) = arrayToJson(thisArray, writer, customScalarAdapters, value)

  private fun arrayFromJson(
    wrappedAdapter: Adapter<PageQuery.Edge1>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<PageQuery.Edge1> {
    reader.beginArray()
    val list = mutableListOf<PageQuery.Edge1>()
    while (reader.hasNext()) {
      // Any exception from the wrapped adapter propagates and discards the partly built list.
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<PageQuery.Edge1>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<PageQuery.Edge1>,
  ) {
    writer.beginArray()
    // Writing walks value front to back, so output order equals array order.
    value.forEach {
        wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
