/*
 * Turns a JSON array of PlaybackSessionPresentationQuery.Rating1 entries into a Kotlin array and
 * writes such an array back out. Each element is converted by the wrapped element adapter, in
 * order. The public overrides call the private helpers with that adapter, which is the class's
 * only field.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PlaybackSessionPresentationQuery

public class Show1RatingArrayAdapter2(
  private val elementAdapter: Adapter<PlaybackSessionPresentationQuery.Rating1?>,
) : Adapter<Array<PlaybackSessionPresentationQuery.Rating1?>> {
  private fun arrayFromJson(wrappedAdapter: Adapter<PlaybackSessionPresentationQuery.Rating1?>,
      reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PlaybackSessionPresentationQuery.Rating1?> {
    reader.beginArray()
    // Elements go into a growable list because the count is unknown until hasNext returns false.
    // For [a, null, b] the list ends with three entries and toTypedArray returns an array of size
    // 3, while an empty JSON array gives an array of size 0.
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
