/*
 * Handles a JSON array of TileGroupQuery.Edge items, reading each one into an Edge through the
 * wrapped adapter and writing each one back the same way. The class adds no state of its own
 * between calls. Reading builds a list, then converts it to an Array once the closing bracket is
 * consumed.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupQuery

class `TileGroupQuery_ResponseAdapter$Tiles$1`(private val wrappedAdapter: Adapter<TileGroupQuery.Edge>) :
    Adapter<Array<TileGroupQuery.Edge>> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Array<TileGroupQuery.Edge>) {
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = arrayFromJson(wrappedAdapter, reader, customScalarAdapters)

  private fun arrayFromJson(wrappedAdapter: Adapter<TileGroupQuery.Edge>, reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Array<TileGroupQuery.Edge> {
    // Without beginArray the reader would still be on the array token, and hasNext would not
    // report on the elements inside it.
    reader.beginArray()
    val list = mutableListOf<TileGroupQuery.Edge>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    // Returning after endArray leaves the reader just past the closing bracket, ready for whatever
    // follows in the parent value.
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
