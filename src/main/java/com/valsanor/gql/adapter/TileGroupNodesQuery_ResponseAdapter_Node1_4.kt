/*
 * Serializes an Array of TileGroupNodesQuery.Rating to a JSON array and parses such an array back,
 * using elementAdapter for each rating. The private helpers take the element adapter as a
 * parameter, and the overrides pass in the one given to the constructor. Changing how a rating is
 * encoded therefore means supplying a different elementAdapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupNodesQuery

class TileGroupNodesQuery_ResponseAdapter_Node1_4(
  private val elementAdapter: Adapter<TileGroupNodesQuery.Rating>,
) : Adapter<Array<TileGroupNodesQuery.Rating>> {
  private fun arrayFromJson(
      wrappedAdapter: Adapter<TileGroupNodesQuery.Rating>,
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): Array<TileGroupNodesQuery.Rating> {
    reader.beginArray()
    val list = mutableListOf<TileGroupNodesQuery.Rating>()
    while (reader.hasNext()) {
      list += wrappedAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.endArray()
    // Elements go into a mutable list first because the array length is unknown until endArray.
    // For [r1, r2, r3], the list grows to 3 entries and toTypedArray copies them.
    return list.toTypedArray()
  }

  private fun arrayToJson(
      wrappedAdapter: Adapter<TileGroupNodesQuery.Rating>,
    writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
    value: Array<TileGroupNodesQuery.Rating>,
  ) {
    writer.beginArray()
    for (item in value) {
      wrappedAdapter.toJson(writer, customScalarAdapters, item)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<TileGroupNodesQuery.Rating> = arrayFromJson(elementAdapter, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<TileGroupNodesQuery.Rating>,
  ) = arrayToJson(elementAdapter, writer, customScalarAdapters, value)
}
