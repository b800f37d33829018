/*
 * Writes the three TifQuery variables into a JSON object the caller has already opened: tifType,
 * numTiles and includeTileDescription. Each name is followed directly by its value. The tifType
 * enum goes through its own type adapter. The tile count and the description flag use the plain
 * Int and Boolean adapters.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.TifQuery
import com.valsanor.philo.gen.apollo.type.adapter.TIFType_ResponseAdapter
import java.io.IOException

object TifQuery_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(
    writer: JsonWriter,
    value: TifQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("tifType")
    TIFType_ResponseAdapter.toJson(writer, customScalarAdapters, value.tifType)

    writer.name("numTiles")
    IntAdapter.toJson(writer, customScalarAdapters, value.numTiles)

    writer.name("includeTileDescription")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeTileDescription)
  }
}
