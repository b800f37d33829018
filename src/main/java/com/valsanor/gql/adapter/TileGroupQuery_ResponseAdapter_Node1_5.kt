/*
 * Wraps a String adapter so that whole JSON arrays of strings become Array<String> and back.
 * toJson walks the given Array in index order, writing one value per element. fromJson collects
 * values until the array is exhausted. The wrapped adapter decides how each string is read or
 * written.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class `TileGroupQuery_ResponseAdapter$Node1$5`(private val wrappedAdapter: Adapter<String>) : Adapter<Array<String>> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Array<String>) {
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = arrayFromJson(wrappedAdapter, reader, customScalarAdapters)

  private fun arrayFromJson(wrappedAdapter: Adapter<String>, reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Array<String> {
    reader.beginArray()
    // A list is used while reading because the number of elements is known only when hasNext turns
    // false; for three strings the list grows to three entries and becomes an Array of size 3.
    val list = mutableListOf<String>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(wrappedAdapter: Adapter<String>, writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: Array<String>) {
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
