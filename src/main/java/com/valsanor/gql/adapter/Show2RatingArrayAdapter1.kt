/*
 * Maps a JSON array of PlaybackSessionPresentationQuery.Rating2 values to a Kotlin array and back.
 * Reading opens the array, hands each value to the element adapter and closes the array. Writing
 * mirrors that order. No state is kept between calls apart from the element adapter passed in at
 * construction.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PlaybackSessionPresentationQuery

public class Show2RatingArrayAdapter1(
  private val elementAdapter: Adapter<PlaybackSessionPresentationQuery.Rating2?>,
) : Adapter<Array<PlaybackSessionPresentationQuery.Rating2?>> {
  private fun arrayFromJson(wrappedAdapter: Adapter<PlaybackSessionPresentationQuery.Rating2?>,
      reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PlaybackSessionPresentationQuery.Rating2?> {
    reader.beginArray()
    val list = mutableListOf<PlaybackSessionPresentationQuery.Rating2?>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(wrappedAdapter: Adapter<PlaybackSessionPresentationQuery.Rating2?>,
      writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      Array<PlaybackSessionPresentationQuery.Rating2?>) {
    writer.beginArray()
    // Entries are written in index order and each one goes through the element adapter, so a null
    // entry is passed to that adapter rather than skipped. An empty array writes only the opening
    // and closing brackets.
    `value`.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)}
    writer.endArray()
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PlaybackSessionPresentationQuery.Rating2?> = arrayFromJson(elementAdapter, reader,
      customScalarAdapters)

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Array<PlaybackSessionPresentationQuery.Rating2?>): Unit =
      arrayToJson(elementAdapter, writer, customScalarAdapters, value)
}
