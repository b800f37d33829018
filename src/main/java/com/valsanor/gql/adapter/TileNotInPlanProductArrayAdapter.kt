/*
 * Converts between a JSON array and a Kotlin Array of PageQuery.NotInPlanProduct by delegating
 * every element to the adapter passed in as thisArray. Reading opens the array, decodes elements
 * until the reader reports none left, closes it and copies the collected list into an array;
 * writing emits the brackets around one delegated write per element, in array order.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery

class TileNotInPlanProductArrayAdapter(private val thisArray: Adapter<PageQuery.NotInPlanProduct>) : Adapter<Array<PageQuery.NotInPlanProduct>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PageQuery.NotInPlanProduct> = arrayFromJson(thisArray, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<PageQuery.NotInPlanProduct>,
  ) = arrayToJson(thisArray, writer, customScalarAdapters, value)

  private fun arrayFromJson(
    wrappedAdapter: Adapter<PageQuery.NotInPlanProduct>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<PageQuery.NotInPlanProduct> {
    reader.beginArray()
    val list = mutableListOf<PageQuery.NotInPlanProduct>()
    // Each wrapped fromJson call must consume exactly one element, or hasNext would be asked at
    // the wrong position.
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<PageQuery.NotInPlanProduct>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<PageQuery.NotInPlanProduct>,
  ) {
    writer.beginArray()
    value.forEach {
        wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
