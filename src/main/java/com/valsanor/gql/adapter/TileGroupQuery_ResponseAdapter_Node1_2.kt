/*
 * Maps a JSON array of strings to an Array<String> and back, handing each element to the wrapped
 * String adapter. toJson writes elements in array order between beginArray and endArray. fromJson
 * reads them into a growable list, since the count is unknown until the array ends, then copies
 * that list to a fixed-size Array.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class `TileGroupQuery_ResponseAdapter$Node1$2`(private val wrappedAdapter: Adapter<String>) : Adapter<Array<String>> {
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
    val list = mutableListOf<String>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    // toTypedArray keeps reading order, so ["a","b"] becomes an Array of size 2 with "a" at index
    // 0.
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
