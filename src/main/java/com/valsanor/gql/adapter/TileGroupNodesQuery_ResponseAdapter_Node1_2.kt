/*
 * Reads a JSON array of strings into an Array<String> and writes one back, with elementAdapter
 * reading or writing each string. The loop runs while hasNext reports another value before the
 * closing bracket, so ["a", "b", "c"] yields an array of size 3 in the same order.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class TileGroupNodesQuery_ResponseAdapter_Node1_2(
  private val elementAdapter: Adapter<String>,
) : Adapter<Array<String>> {
  private fun arrayFromJson(
      wrappedAdapter: Adapter<String>,
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): Array<String> {
    reader.beginArray()
    val list = mutableListOf<String>()
    while (reader.hasNext()) {
      list += wrappedAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
      wrappedAdapter: Adapter<String>,
    writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
    value: Array<String>,
  ) {
    writer.beginArray()
    for (item in value) {
      // Each string is written through elementAdapter rather than directly, so that adapter
      // decides how it is encoded.
      wrappedAdapter.toJson(writer, customScalarAdapters, item)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<String> = arrayFromJson(elementAdapter, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<String>,
  ) = arrayToJson(elementAdapter, writer, customScalarAdapters, value)
}
