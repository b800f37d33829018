/*
 * Converts a JSON array to and from an Array<Rating1>, consuming or emitting the brackets here and
 * delegating every element, in order, to the adapter given at construction.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.JoinSharedPlaybackSessionMutation.Rating1

internal class Rating1ArrayAdapter2(private val elementAdapter: Adapter<Rating1>) :
  Adapter<Array<Rating1>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<Rating1>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<Rating1> {
    reader.beginArray()
    val list = mutableListOf<Rating1>()
    while (reader.hasNext()) {
      // Each pass reads exactly one element through the element adapter; if it throws, the
      // exception leaves fromJson and the partial list is dropped.
      list += wrappedAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.endArray()
    // Consuming the closing bracket lets the caller continue after the array; the list becomes an
    // Array of equal length and order.
    return list.toTypedArray()
  }

  private fun Array<Rating1>.arrayToJson(
    wrappedAdapter: Adapter<Rating1>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.beginArray()
    for (item in this) {
      wrappedAdapter.toJson(writer, customScalarAdapters, item)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<Rating1> =
    arrayFromJson(elementAdapter, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<Rating1>,
  ) {
    value.arrayToJson(elementAdapter, writer, customScalarAdapters)
  }
}
