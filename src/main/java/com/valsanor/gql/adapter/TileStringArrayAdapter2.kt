/*
 * Bridges JSON arrays and Array<String>: fromJson builds the array from repeated element reads,
 * and toJson writes one element per entry, both through the stored thisArray adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public class TileStringArrayAdapter2(
  private val thisArray: Adapter<String>,
) : Adapter<Array<String>> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<String> = arrayFromJson(thisArray, reader, customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<String>,
  ): Unit = arrayToJson(thisArray, writer, customScalarAdapters, value)

  private fun arrayFromJson(
    wrappedAdapter: Adapter<String>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<String> {
    reader.beginArray()
    val list = mutableListOf<String>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    // Must follow the loop so the reader leaves the array; returning with it still open would
    // leave the caller's next read at the closing bracket.
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<String>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<String>,
  ) {
    // beginArray precedes any element write, so even an empty array yields an empty bracket pair.
    writer.beginArray()
    value.forEach {
        wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
