/*
 * Maps a JSON array of TileGroupNodesQuery.Node values to a Kotlin Array and back, with
 * elementAdapter doing the per-element work. fromJson and toJson add only the array brackets and
 * the loop. Element order is kept in both directions, and an empty array maps to [] and back.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupNodesQuery

class TileGroupNodesQuery_ResponseAdapter_Data_2(
  private val elementAdapter: Adapter<TileGroupNodesQuery.Node>,
) : Adapter<Array<TileGroupNodesQuery.Node>> {
  private fun arrayFromJson(
      wrappedAdapter: Adapter<TileGroupNodesQuery.Node>,
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): Array<TileGroupNodesQuery.Node> {
    reader.beginArray()
    val list = mutableListOf<TileGroupNodesQuery.Node>()
    while (reader.hasNext()) {
      list += wrappedAdapter.fromJson(reader, customScalarAdapters)
    }
    // Consuming the closing bracket leaves the reader just after the array, where the enclosing
    // parser continues. An exception from any element escapes before this point, so no partial
    // array is returned.
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
      wrappedAdapter: Adapter<TileGroupNodesQuery.Node>,
    writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
    value: Array<TileGroupNodesQuery.Node>,
  ) {
    writer.beginArray()
    for (item in value) {
      wrappedAdapter.toJson(writer, customScalarAdapters, item)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<TileGroupNodesQuery.Node> = arrayFromJson(elementAdapter, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<TileGroupNodesQuery.Node>,
  ) = arrayToJson(elementAdapter, writer, customScalarAdapters, value)
}
