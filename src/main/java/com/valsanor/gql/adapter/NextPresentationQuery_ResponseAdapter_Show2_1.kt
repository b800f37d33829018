/*
 * Converts between a JSON array and a Kotlin Array of NextPresentationQuery.Rating2, passing each
 * element to the wrapped adapter; this class only opens and closes the array and keeps the
 * elements in order.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.NextPresentationQuery

// Reads and writes a JSON array of Rating2 items through the wrapped item adapter.
public class NextPresentationQuery_ResponseAdapter_Show2_1(
  private val wrapped: Adapter<NextPresentationQuery.Rating2>
) : Adapter<Array<NextPresentationQuery.Rating2>> {

/**
 * The ArrayList grows while hasNext reports more elements, then toTypedArray copies it into the
 * result; [] returns an empty array, and an exception thrown by the wrapped adapter leaves the
 * reader inside the array.
 */
private fun arrayFromJson(`wrapped`: Adapter<NextPresentationQuery.Rating2>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<NextPresentationQuery.Rating2> {
    reader.beginArray()
    val kotlinTypedList = ArrayList<NextPresentationQuery.Rating2>()
    while(reader.hasNext()) {
      val kotlinItem = wrapped.fromJson(reader, customScalarAdapters)
      kotlinTypedList.add(kotlinItem)
    }
    // Reading the closing bracket moves the reader past the array so the caller can continue with
    // the next token.
    reader.endArray()
    return kotlinTypedList.toTypedArray()
  }

  /**
   * Elements are emitted in index order, so fromJson on this output returns them in the same
   * order.
   */
  private fun arrayToJson(`wrapped`: Adapter<NextPresentationQuery.Rating2>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<NextPresentationQuery.Rating2>) {
    writer.beginArray()
    value.forEach {
      wrapped.toJson(writer, customScalarAdapters, it as NextPresentationQuery.Rating2)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<NextPresentationQuery.Rating2>
      = arrayFromJson(wrapped, reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Array<NextPresentationQuery.Rating2>)
      = arrayToJson(wrapped, writer, customScalarAdapters, value)
}
