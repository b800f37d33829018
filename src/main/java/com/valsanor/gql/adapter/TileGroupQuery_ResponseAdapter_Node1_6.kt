/*
 * Turns JSON arrays of TileGroupQuery.NotInPlanProduct into Arrays of that type and writes such
 * Arrays back out. Control passes from this class into the wrapped adapter once per element,
 * between one beginArray and one endArray call. The shape matches the other array adapters in this
 * package, so element handling lives entirely in the wrapped adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupQuery

class `TileGroupQuery_ResponseAdapter$Node1$6`(private val wrappedAdapter: Adapter<TileGroupQuery.NotInPlanProduct>) :
    Adapter<Array<TileGroupQuery.NotInPlanProduct>> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Array<TileGroupQuery.NotInPlanProduct>) {
    // Before this array is opened, the writer must be at a point where a value is allowed, such as
    // right after a field name.
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = arrayFromJson(wrappedAdapter, reader, customScalarAdapters)

  private fun arrayFromJson(wrappedAdapter: Adapter<TileGroupQuery.NotInPlanProduct>,
      reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<TileGroupQuery.NotInPlanProduct> {
    reader.beginArray()
    val list = mutableListOf<TileGroupQuery.NotInPlanProduct>()
    while (reader.hasNext()) {
      // If the JSON holds an empty array, nothing is added and an empty Array is returned.
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(wrappedAdapter: Adapter<TileGroupQuery.NotInPlanProduct>,
      writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Array<TileGroupQuery.NotInPlanProduct>) {
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
