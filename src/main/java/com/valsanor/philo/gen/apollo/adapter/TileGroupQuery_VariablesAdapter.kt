/*
 * Writes the three TileGroupQuery variables into a JSON object the caller has already opened, in a
 * fixed order: tileGroupId as a string, initialTiles as an int and includeTileDescription as a
 * boolean. Each writer.name call is followed directly by the value it labels.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.TileGroupQuery
import java.io.IOException

object TileGroupQuery_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(
    writer: JsonWriter,
    value: TileGroupQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("tileGroupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tileGroupId)

    writer.name("initialTiles")
    IntAdapter.toJson(writer, customScalarAdapters, value.initialTiles)

    writer.name("includeTileDescription")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeTileDescription)
  }
}
