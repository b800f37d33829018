/*
 * Converts between JSON arrays and Arrays of TileGroupQuery.Edge, doing the same job as the other
 * Edge array adapter in this package. Writing walks the Array front to back and emits each Edge
 * through the wrapped adapter inside one pair of array brackets. Reading consumes elements until
 * hasNext is false and returns them as a new Array in the order read.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupQuery

class `TileGroupQuery_ResponseAdapter$Tiles$2`(private val wrappedAdapter: Adapter<TileGroupQuery.Edge>) :
    Adapter<Array<TileGroupQuery.Edge>> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Array<TileGroupQuery.Edge>) {
    // For an Array of two edges, the output is an opening bracket, then the two edges as the
    // wrapped adapter writes them, then a closing bracket.
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = arrayFromJson(wrappedAdapter, reader, customScalarAdapters)

  private fun arrayFromJson(wrappedAdapter: Adapter<TileGroupQuery.Edge>, reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Array<TileGroupQuery.Edge> {
    reader.beginArray()
    val list = mutableListOf<TileGroupQuery.Edge>()
    // Each pass consumes one Edge, and the loop sets no size limit, so it reads as many elements
    // as the JSON array holds.
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(wrappedAdapter: Adapter<TileGroupQuery.Edge>, writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: Array<TileGroupQuery.Edge>) {
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
