/*
 * Reads and writes a JSON array of PageQuery.Filter values. Each element is delegated to
 * elementAdapter, and the array keeps its order in both directions.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery

class PageQuery_ResponseAdapter_Page_2(
  private val elementAdapter: Adapter<PageQuery.Filter>) :
    Adapter<Array<PageQuery.Filter>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PageQuery.Filter> {
    val wrappedAdapter = elementAdapter
    val result = mutableListOf<PageQuery.Filter>()
    reader.beginArray()
    // The loop stops when hasNext reaches the closing bracket, so endArray below runs only after
    // every element has been consumed.
    while (reader.hasNext()) {
      result.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return result.toTypedArray()
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PageQuery.Filter>
  ) {
    val wrappedAdapter = elementAdapter
    writer.beginArray()
    for (it in value) {
      // Elements are written in index order between beginArray and endArray. An empty array is
      // written as [].
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
