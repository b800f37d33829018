/*
 * Handles the list form of Rating2: fromJson reads a JSON array into
 * Array<PreviousPresentationQuery.Rating2>, and toJson writes one out. In both directions every
 * element is left to elementAdapter. The private helpers take that adapter as a parameter and only
 * manage the brackets and the loop.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PreviousPresentationQuery

public class PreviousPresentationQuery_ResponseAdapter_Show2_1(
    private val elementAdapter: Adapter<PreviousPresentationQuery.Rating2>,
) : Adapter<Array<PreviousPresentationQuery.Rating2>>  {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PreviousPresentationQuery.Rating2> = arrayFromJson(elementAdapter, reader,
      customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PreviousPresentationQuery.Rating2>,
  ): Unit = arrayToJson(elementAdapter, writer, customScalarAdapters, value)

  private fun arrayFromJson(
    wrappedAdapter: Adapter<PreviousPresentationQuery.Rating2>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<PreviousPresentationQuery.Rating2> {
    // The next token must open an array before any element is read.
    reader.beginArray()
    val list = ArrayList<PreviousPresentationQuery.Rating2>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    // Copying to a typed array gives the fixed-size result the Adapter type declares, so two
    // parsed elements give an array of size 2.
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<PreviousPresentationQuery.Rating2>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PreviousPresentationQuery.Rating2>,
  ) {
    writer.beginArray()
    value.forEach{
      // Elements are written in index order, matching the order in which fromJson reads them.
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
     }
    writer.endArray()
  }
}
