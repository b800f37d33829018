/*
 * Reads and writes a JSON array of strings, using the given thisArray adapter for each string and
 * handling the array brackets itself.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class TileStringArrayAdapter(private val thisArray: Adapter<String>) : Adapter<Array<String>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<String> = arrayFromJson(thisArray, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<String>,
  ) = arrayToJson(thisArray, writer, customScalarAdapters, value)

  private fun arrayFromJson(
    wrappedAdapter: Adapter<String>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<String> {
    // Expects the reader to be positioned at the start of an array; the loop then collects one
    // String per call to the wrapped adapter until the closing bracket.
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
    value: Array<String>,
  ) {
    writer.beginArray()
    // A two-element array such as ["a", "b"] produces two wrapped writes between the brackets.
    value.forEach {
        wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
