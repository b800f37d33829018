/*
 * Writes the query's variables as named JSON entries in a fixed order. Nullable adapters handle
 * the cursors and counts, and a non-null Boolean adapter handles includeTileDescription.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TilesQuery

object TilesQuery_VariablesAdapter {
  /**
   * Only names and values are written, so the caller must open a JSON object before calling this
   * and close it afterwards.
   */
  fun serializeVariables(
    writer: JsonWriter,
    `value`: TilesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("endCursor")
    // A null cursor is written as an explicit JSON null rather than being left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("first")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("last")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.last)
    writer.name("initialCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.initialCursor)
    writer.name("includeTileDescription")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeTileDescription)
  }
}
