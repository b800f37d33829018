/*
 * Reads and writes a JSON array of TileGroupNodesQuery.Node values as a Kotlin Array, handing
 * every element to the wrapped elementAdapter. Parsing gathers the elements in a growable list and
 * converts it to an array once the closing bracket is consumed. Serializing emits the brackets
 * around one element write per item, in index order.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupNodesQuery

class TileGroupNodesQuery_ResponseAdapter_Data_1(
  private val elementAdapter: Adapter<TileGroupNodesQuery.Node>,
) : Adapter<Array<TileGroupNodesQuery.Node>> {
  private fun arrayFromJson(
      wrappedAdapter: Adapter<TileGroupNodesQuery.Node>,
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): Array<TileGroupNodesQuery.Node> {
    reader.beginArray()
    val list = mutableListOf<TileGroupNodesQuery.Node>()
    while (reader.hasNext()) {
      // The element adapter must consume exactly one JSON value per call, or hasNext and endArray
      // would see the wrong token; for example, [n1, n2] loops twice and gives an array of size 2.
      list += wrappedAdapter.fromJson(reader, customScalarAdapters)
    }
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
