/*
 * Serializes and parses arrays of TileGroupQuery.NotInPlanProduct, with the wrapped adapter
 * handling each element's own JSON. Both directions bracket the elements with array begin and end
 * calls, so the element adapter sees one element at a time. fromJson builds a new Array on each
 * call, and nothing but the wrapped adapter is kept between calls.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupQuery

class `TileGroupQuery_ResponseAdapter$Node1$3`(private val wrappedAdapter: Adapter<TileGroupQuery.NotInPlanProduct>) :
    Adapter<Array<TileGroupQuery.NotInPlanProduct>> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Array<TileGroupQuery.NotInPlanProduct>) {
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
    // Element parsing is left entirely to the wrapped adapter, and nothing here catches its
    // exceptions; endArray is reached only once hasNext returns false.
    while (reader.hasNext()) {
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
