/*
 * Writes the query's three variables as named JSON fields and expects the caller to have already
 * opened the enclosing object. ids goes through a new StringArrayAdapter, while initialTiles and
 * includeTileDescription go through the stock Int and Boolean adapters, in that fixed order.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupNodesQuery

public object TileGroupNodesQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: TileGroupNodesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("ids")
    StringArrayAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, `value`.ids)
    writer.name("initialTiles")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, `value`.initialTiles)
    writer.name("includeTileDescription")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, `value`.includeTileDescription)
  }
}
