/*
 * Maps between a JSON list of edges and an Array<TilesQuery.Edge>, leaving each edge's own fields
 * to the wrapped adapter. Reading and writing both preserve element order and count.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TilesQuery

class TilesQuery_ResponseAdapter_Tiles_2(private val thisArray: Adapter<TilesQuery.Edge>) :
    Adapter<Array<TilesQuery.Edge>> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Array<TilesQuery.Edge>
    ) {
        arrayToJson(writer, customScalarAdapters, value, thisArray)
    }

    /**
     * beginArray requires the reader to be at the start of an array. The loop then hands each edge
     * to the wrapped adapter until hasNext returns false.
     */
    private fun arrayFromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
            wrappedAdapter: Adapter<TilesQuery.Edge>): Array<TilesQuery.Edge> = buildList {
      reader.beginArray()
      while(reader.hasNext()) {
        add(wrappedAdapter.fromJson(reader, customScalarAdapters))
      }
      reader.endArray()
    }.toTypedArray()

    private fun arrayToJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Array<TilesQuery.Edge>,
        wrappedAdapter: Adapter<TilesQuery.Edge>
    ) {
      // For an array of three edges, this writes an opening bracket, calls the wrapped adapter
      // three times in index order, and writes a closing bracket.
      writer.beginArray()
      value.forEach {
        wrappedAdapter.toJson(writer, customScalarAdapters, it)
      }
      writer.endArray()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Array<TilesQuery.Edge> = arrayFromJson(reader, customScalarAdapters, thisArray)
}
