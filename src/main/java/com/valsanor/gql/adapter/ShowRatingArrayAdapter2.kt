/*
 * Wraps an element adapter for nullable PlaybackSessionPresentationQuery.Rating so that it handles
 * a whole JSON array. On reading, values between the brackets are decoded one by one into a list
 * and returned as an array. On writing, each array entry is encoded in turn inside a new JSON
 * array. The element adapter is the only field.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PlaybackSessionPresentationQuery

public class ShowRatingArrayAdapter2(
  private val elementAdapter: Adapter<PlaybackSessionPresentationQuery.Rating?>,
) : Adapter<Array<PlaybackSessionPresentationQuery.Rating?>> {
  private fun arrayFromJson(wrappedAdapter: Adapter<PlaybackSessionPresentationQuery.Rating?>,
      reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PlaybackSessionPresentationQuery.Rating?> {
    // beginArray has to run before the loop so that hasNext checks for elements inside this array
    // rather than at the outer level.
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
    // beginArray and endArray enclose all the element writes, so with three entries the output is
    // one array with three values in the same order.
    writer.beginArray()
    `value`.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)}
    writer.endArray()
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PlaybackSessionPresentationQuery.Rating?> = arrayFromJson(elementAdapter, reader,
      customScalarAdapters)

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Array<PlaybackSessionPresentationQuery.Rating?>): Unit =
      arrayToJson(elementAdapter, writer, customScalarAdapters, value)
}
