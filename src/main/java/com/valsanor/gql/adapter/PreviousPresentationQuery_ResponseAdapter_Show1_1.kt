/*
 * Converts a JSON array of Rating1 objects to and from a Kotlin array by wrapping a per-element
 * adapter. The public fromJson and toJson only open and close the array, and elementAdapter
 * handles every element in between. Element order is kept in both directions.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PreviousPresentationQuery

public class PreviousPresentationQuery_ResponseAdapter_Show1_1(
    private val elementAdapter: Adapter<PreviousPresentationQuery.Rating1>,
) : Adapter<Array<PreviousPresentationQuery.Rating1>>  {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PreviousPresentationQuery.Rating1> = arrayFromJson(elementAdapter, reader,
      customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PreviousPresentationQuery.Rating1>,
  ): Unit = arrayToJson(elementAdapter, writer, customScalarAdapters, value)

  private fun arrayFromJson(
    wrappedAdapter: Adapter<PreviousPresentationQuery.Rating1>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<PreviousPresentationQuery.Rating1> {
    // The reader must sit on the start of an array. After the loop, endArray needs every element
    // to have been consumed.
    reader.beginArray()
    val list = ArrayList<PreviousPresentationQuery.Rating1>()
    while (reader.hasNext()) {
      // Each call must read exactly one element so that hasNext then checks the next item.
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    // A growable list is used because the element count is only known at the closing bracket.
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<PreviousPresentationQuery.Rating1>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PreviousPresentationQuery.Rating1>,
  ) {
    writer.beginArray()
    value.forEach{
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
     }
    writer.endArray()
  }
}
