/*
 * Reads and writes Array<PageQuery.Edge> as a JSON array, with the wrapped thisArray adapter doing
 * the work for every single element in order. The class adds only the array framing and keeps no
 * state across calls beyond the adapter it was given.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery

class GroupsArrayAdapter2(
    private val thisArray: Adapter<PageQuery.Edge>,
) : Adapter<Array<PageQuery.Edge>> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PageQuery.Edge>
  ) {
    // Elements are written in array order, so reading the output back through fromJson restores
    // the same order.
    writer.beginArray()
    value.forEach {
      thisArray.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  private fun arrayFromJson(
    wrappedAdapter: Adapter<PageQuery.Edge>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Array<PageQuery.Edge> {
    reader.beginArray()
    val list = mutableListOf<PageQuery.Edge>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<PageQuery.Edge>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PageQuery.Edge>
  ) {
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PageQuery.Edge> {
    // beginArray expects the reader to sit at an array start; each fromJson call on thisArray must
    // consume exactly one element so that hasNext and the final endArray see the right position.
    reader.beginArray()
    val list = mutableListOf<PageQuery.Edge>()
    while (reader.hasNext()) {
      list.add(thisArray.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }
}
