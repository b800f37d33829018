/*
 * Serializes an Array of PageQuery.Rating1 as a JSON array and parses it back, passing every
 * element through the adapter held in thisArray. Only the surrounding brackets and element order
 * are handled here; what an element looks like is up to that adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery

class Node2ArrayAdapter1(
    private val thisArray: Adapter<PageQuery.Rating1>,
) : Adapter<Array<PageQuery.Rating1>> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PageQuery.Rating1>
  ) {
    // For an empty array nothing is delegated and the output is just [].
    writer.beginArray()
    value.forEach {
      thisArray.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  private fun arrayFromJson(
    wrappedAdapter: Adapter<PageQuery.Rating1>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Array<PageQuery.Rating1> {
    reader.beginArray()
    val list = mutableListOf<PageQuery.Rating1>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<PageQuery.Rating1>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PageQuery.Rating1>
  ) {
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PageQuery.Rating1> {
    // Parsed items go into a growable list and are copied to a typed array at the end; [x, y, z]
    // yields three delegated reads and an array of length 3.
    reader.beginArray()
    val list = mutableListOf<PageQuery.Rating1>()
    while (reader.hasNext()) {
      list.add(thisArray.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }
}
