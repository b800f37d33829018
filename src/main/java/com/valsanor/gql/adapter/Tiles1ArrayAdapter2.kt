/*
 * Has the same structure as Tiles1ArrayAdapter: it maps a JSON array to and from an Array of
 * PageQuery.Edge3 and delegates each element to elementAdapter. Reading collects edges into a list
 * that is copied into a typed array once the array closes, because the length is unknown before
 * then. Writing emits each edge in order between brackets.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery

class Tiles1ArrayAdapter2(private val elementAdapter: Adapter<PageQuery.Edge3>) : Adapter<Array<PageQuery.Edge3>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PageQuery.Edge3> =
      arrayFromJson(elementAdapter, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<PageQuery.Edge3>,
  ) {
    arrayToJson(elementAdapter, writer, customScalarAdapters, value)
  }

  private fun arrayFromJson(
    wrappedAdapter: Adapter<PageQuery.Edge3>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<PageQuery.Edge3> {
    // A reader positioned anywhere other than an array start cannot be read as this type. An empty
    // array gives a zero-length result.
    reader.beginArray()
    val list = ArrayList<PageQuery.Edge3>()
    while (reader.hasNext()) {
      // Each fromJson call consumes one complete edge, so the loop ends when the closing bracket
      // is reached.
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<PageQuery.Edge3>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<PageQuery.Edge3>,
  ) {
    writer.beginArray()
    // Edges are written in array order, so the JSON matches the in-memory sequence.
    for (element in value) {
      wrappedAdapter.toJson(writer, customScalarAdapters, element)
    }
    writer.endArray()
  }
}
