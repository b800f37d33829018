/*
 * Converts between a JSON array and a Kotlin Array of TileGroupQuery.Rating by passing each
 * element to the wrapped adapter. Writing opens an array, lets the element adapter emit each item
 * in order, then closes it. Reading mirrors this, collecting items into a list until the reader
 * reports no next element. The reader or writer must be positioned at the array when either method
 * is called.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupQuery

class `TileGroupQuery_ResponseAdapter$Node1$1`(private val wrappedAdapter: Adapter<TileGroupQuery.Rating>) :
    Adapter<Array<TileGroupQuery.Rating>> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Array<TileGroupQuery.Rating>) {
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = arrayFromJson(wrappedAdapter, reader, customScalarAdapters)

  private fun arrayFromJson(wrappedAdapter: Adapter<TileGroupQuery.Rating>,
      reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<TileGroupQuery.Rating> {
    // beginArray must come first so that hasNext reports on the array's elements; an empty JSON
    // array skips the loop and yields an empty Array.
    reader.beginArray()
    val list = mutableListOf<TileGroupQuery.Rating>()
    while (reader.hasNext()) {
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
