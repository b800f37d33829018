/*
 * Reads and writes a JSON array of TileGroupQuery.Rating values. The wrapped Rating adapter does
 * the work for each item, while this class adds only the array brackets and the conversion from a
 * list to an Array. Element order is kept in both directions.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupQuery

class `TileGroupQuery_ResponseAdapter$Node1$4`(private val wrappedAdapter: Adapter<TileGroupQuery.Rating>) :
    Adapter<Array<TileGroupQuery.Rating>> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Array<TileGroupQuery.Rating>) {
    // Writing an empty Array still emits the opening and closing brackets, giving [] rather than
    // leaving the value out.
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = arrayFromJson(wrappedAdapter, reader, customScalarAdapters)

  private fun arrayFromJson(wrappedAdapter: Adapter<TileGroupQuery.Rating>,
      reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<TileGroupQuery.Rating> {
    reader.beginArray()
    val list = mutableListOf<TileGroupQuery.Rating>()
    while (reader.hasNext()) {
      // The loop relies on each wrapped fromJson call consuming exactly one element, which leaves
      // the reader at the next element or at the array's end.
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(wrappedAdapter: Adapter<TileGroupQuery.Rating>,
      writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Array<TileGroupQuery.Rating>) {
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
