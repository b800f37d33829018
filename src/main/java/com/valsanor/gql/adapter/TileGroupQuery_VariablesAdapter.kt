/*
 * Writes the query's four variables into a JSON writer as name and value pairs, each value going
 * through the built-in adapter for its type.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupQuery

public object TileGroupQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: TileGroupQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The caller must have opened the enclosing JSON object, and each name call here is followed
    // by exactly one value write before the next name.
    writer.name("tileGroupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tileGroupId)
    writer.name("initialTiles")
    IntAdapter.toJson(writer, customScalarAdapters, value.initialTiles)
    writer.name("includeTileDescription")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeTileDescription)
    writer.name("includeTileChannel")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeTileChannel)
  }
}
