/*
 * Reads and writes a JSON array of PlaybackSessionPresentationQuery.Rating1 values as a Kotlin
 * array, one element at a time. The public fromJson and toJson only forward to the private helpers
 * and pass them the element adapter given at construction, which is the only state the class
 * holds. Every element, null or not, goes through that adapter, so element order is kept and each
 * null is handled the way that adapter handles it.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PlaybackSessionPresentationQuery

public class Show1RatingArrayAdapter1(
  private val elementAdapter: Adapter<PlaybackSessionPresentationQuery.Rating1?>,
) : Adapter<Array<PlaybackSessionPresentationQuery.Rating1?>> {
  private fun arrayFromJson(wrappedAdapter: Adapter<PlaybackSessionPresentationQuery.Rating1?>,
      reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PlaybackSessionPresentationQuery.Rating1?> {
    // Each fromJson call on the element adapter must consume exactly one JSON value, or hasNext
    // and endArray would not match this array's closing bracket.
    reader.beginArray()
    val list = mutableListOf<PlaybackSessionPresentationQuery.Rating1?>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(wrappedAdapter: Adapter<PlaybackSessionPresentationQuery.Rating1?>,
      writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      Array<PlaybackSessionPresentationQuery.Rating1?>) {
    writer.beginArray()
    `value`.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)}
    writer.endArray()
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PlaybackSessionPresentationQuery.Rating1?> = arrayFromJson(elementAdapter, reader,
      customScalarAdapters)

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Array<PlaybackSessionPresentationQuery.Rating1?>): Unit =
      arrayToJson(elementAdapter, writer, customScalarAdapters, value)
}
