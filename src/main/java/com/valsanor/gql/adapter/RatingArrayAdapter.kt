/*
 * Decodes a JSON array into an Array<Rating> and encodes it back, with this class handling the
 * brackets and the given element adapter handling each item in order.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.JoinSharedPlaybackSessionMutation.Rating

internal class RatingArrayAdapter(private val elementAdapter: Adapter<Rating>) :
  Adapter<Array<Rating>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<Rating>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<Rating> {
    reader.beginArray()
    val list = mutableListOf<Rating>()
    while (reader.hasNext()) {
      // hasNext is checked before every element, so a JSON array of n items calls the element
      // adapter n times.
      list += wrappedAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.endArray()
    // The closing bracket is consumed before the list is turned into an Array, so the caller's
    // reader resumes after the array.
    return list.toTypedArray()
  }

  private fun Array<Rating>.arrayToJson(
    wrappedAdapter: Adapter<Rating>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.beginArray()
    for (item in this) {
      wrappedAdapter.toJson(writer, customScalarAdapters, item)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Array<Rating> = arrayFromJson(elementAdapter, reader, customScalarAdapters)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<Rating>,
  ) {
      value.arrayToJson(elementAdapter, writer, customScalarAdapters)
  }
}
