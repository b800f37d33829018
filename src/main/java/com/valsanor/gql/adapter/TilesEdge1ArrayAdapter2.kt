/*
 * Turns a JSON array into Array<PageQuery.Edge1> and an Edge1 array back into JSON, delegating
 * each edge to the thisArray adapter supplied at construction. The public overrides are one-line
 * forwards to the private helpers, which bracket the element loop with beginArray and endArray.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery

public class TilesEdge1ArrayAdapter2(
  private val thisArray: Adapter<PageQuery.Edge1>,
) : Adapter<Array<PageQuery.Edge1>> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PageQuery.Edge1> = arrayFromJson(thisArray, reader, customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PageQuery.Edge1>,
  ): Unit = arrayToJson(thisArray, writer, customScalarAdapters, value)

  private fun arrayFromJson(
    wrappedAdapter: Adapter<PageQuery.Edge1>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<PageQuery.Edge1> {
    reader.beginArray()
    val list = mutableListOf<PageQuery.Edge1>()
    // hasNext is checked before each read, so an empty array skips the wrapped adapter entirely
    // and yields a zero-length result.
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<PageQuery.Edge1>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PageQuery.Edge1>,
  ) {
    writer.beginArray()
    value.forEach {
        wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    // Closing the array after the last edge completes the value the writer was given.
    writer.endArray()
  }
}
