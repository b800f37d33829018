/*
 * Wraps a String adapter so that an Array<String> can be written as a JSON array and read back
 * from one. Element order is kept, and the class holds nothing but the wrapped adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class Node2ArrayAdapter5(
    private val thisArray: Adapter<String>,
) : Adapter<Array<String>> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<String>
  ) {
    // Each string goes through thisArray rather than being written directly, so its JSON form is
    // whatever that adapter produces.
    writer.beginArray()
    value.forEach {
      thisArray.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  private fun arrayFromJson(
    wrappedAdapter: Adapter<String>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Array<String> {
    reader.beginArray()
    val list = mutableListOf<String>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<String>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<String>
  ) {
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<String> {
    // An empty JSON array makes hasNext false at once and returns an empty Array<String>; one with
    // five items returns five.
    reader.beginArray()
    val list = mutableListOf<String>()
    while (reader.hasNext()) {
      list.add(thisArray.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }
}
