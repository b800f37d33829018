/*
 * Maps a JSON array of items to an Array of PageQuery.NotInPlanProduct1 and back, calling the
 * element adapter in thisArray once for every item. Only the array brackets and element order are
 * handled here, and no state survives between calls besides that adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery

class Node2ArrayAdapter6(
    private val thisArray: Adapter<PageQuery.NotInPlanProduct1>,
) : Adapter<Array<PageQuery.NotInPlanProduct1>> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PageQuery.NotInPlanProduct1>
  ) {
    // beginArray and endArray bracket all element writes, so the elements land inside one JSON
    // array in index order.
    writer.beginArray()
    value.forEach {
      thisArray.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  private fun arrayFromJson(
    wrappedAdapter: Adapter<PageQuery.NotInPlanProduct1>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Array<PageQuery.NotInPlanProduct1> {
    reader.beginArray()
    val list = mutableListOf<PageQuery.NotInPlanProduct1>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<PageQuery.NotInPlanProduct1>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PageQuery.NotInPlanProduct1>
  ) {
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PageQuery.NotInPlanProduct1> {
    // A list collects items because their number is only known when hasNext turns false; two items
    // lead to two delegated reads and a two-element array.
    reader.beginArray()
    val list = mutableListOf<PageQuery.NotInPlanProduct1>()
    while (reader.hasNext()) {
      list.add(thisArray.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }
}
