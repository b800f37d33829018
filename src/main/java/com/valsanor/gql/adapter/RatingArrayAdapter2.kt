/*
 * Reads and writes an Array<Rating> as a JSON array; the brackets are handled here and each
 * element goes, in order, through the adapter supplied at construction.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.JoinSharedPlaybackSessionMutation.Rating

/**
 * elementAdapter is used for both directions, so it decides how every element is encoded and
 * decoded.
 */
internal class RatingArrayAdapter2(private val elementAdapter: Adapter<Rating>) :
  Adapter<Array<Rating>> {
  private fun arrayFromJson(
    wrappedAdapter: Adapter<Rating>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<Rating> {
    reader.beginArray()
    val list = mutableListOf<Rating>()
    while (reader.hasNext()) {
      list += wrappedAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.endArray()
    // A growable list is used because the length is known only once the reader reaches the end of
    // the array; three elements give an Array of size three.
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<Rating> =
    arrayFromJson(elementAdapter, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<Rating>,
  ) {
    value.arrayToJson(elementAdapter, writer, customScalarAdapters)
  }
}
