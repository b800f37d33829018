/*
 * Reads a JSON array of TileGroupNodesQuery.NotInPlanProduct objects into a Kotlin Array and
 * writes the array back as JSON, sending each element through elementAdapter. The adapter keeps no
 * state of its own besides elementAdapter. Both directions add only the array brackets and an
 * in-order loop over the elements.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupNodesQuery

class TileGroupNodesQuery_ResponseAdapter_Node1_6(
  private val elementAdapter: Adapter<TileGroupNodesQuery.NotInPlanProduct>,
) : Adapter<Array<TileGroupNodesQuery.NotInPlanProduct>> {
  private fun arrayFromJson(
      wrappedAdapter: Adapter<TileGroupNodesQuery.NotInPlanProduct>,
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): Array<TileGroupNodesQuery.NotInPlanProduct> {
    reader.beginArray()
    val list = mutableListOf<TileGroupNodesQuery.NotInPlanProduct>()
    while (reader.hasNext()) {
      list += wrappedAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
      wrappedAdapter: Adapter<TileGroupNodesQuery.NotInPlanProduct>,
    writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
    value: Array<TileGroupNodesQuery.NotInPlanProduct>,
  ) {
    writer.beginArray()
    // Items are written from index 0 upward, so the JSON order matches the array. For a two-item
    // array, the writer gets beginArray, then two element writes through elementAdapter, then
    // endArray.
    for (item in value) {
      wrappedAdapter.toJson(writer, customScalarAdapters, item)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<TileGroupNodesQuery.NotInPlanProduct> = arrayFromJson(elementAdapter, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<TileGroupNodesQuery.NotInPlanProduct>,
  ) = arrayToJson(elementAdapter, writer, customScalarAdapters, value)
}
