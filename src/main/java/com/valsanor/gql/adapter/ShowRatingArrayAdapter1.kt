/*
 * Reads and writes arrays of nullable PlaybackSessionPresentationQuery.Rating values in JSON. The
 * element adapter given at construction converts every single entry. The private helpers do the
 * bracket handling and looping, and the public overrides pass them that adapter together with the
 * reader or writer and the custom scalar adapters.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PlaybackSessionPresentationQuery

public class ShowRatingArrayAdapter1(
  private val elementAdapter: Adapter<PlaybackSessionPresentationQuery.Rating?>,
) : Adapter<Array<PlaybackSessionPresentationQuery.Rating?>> {
  private fun arrayFromJson(wrappedAdapter: Adapter<PlaybackSessionPresentationQuery.Rating?>,
      reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PlaybackSessionPresentationQuery.Rating?> {
    reader.beginArray()
    val list = mutableListOf<PlaybackSessionPresentationQuery.Rating?>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(wrappedAdapter: Adapter<PlaybackSessionPresentationQuery.Rating?>,
      writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      Array<PlaybackSessionPresentationQuery.Rating?>) {
    writer.beginArray()
    `value`.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)}
    writer.endArray()
  }

  /**
   * The customScalarAdapters argument is passed on unchanged to every element conversion, so the
   * elements are decoded with the same scalar mappings as the caller.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PlaybackSessionPresentationQuery.Rating?> = arrayFromJson(elementAdapter, reader,
      customScalarAdapters)

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Array<PlaybackSessionPresentationQuery.Rating?>): Unit =
      arrayToJson(elementAdapter, writer, customScalarAdapters, value)
}
