/*
 * Writes the tiles query's variables as JSON name and value pairs. Names are written directly, so
 * the writer must already be inside a JSON object. Each optional variable is emitted only when it
 * is set, and includeTileDescription is always emitted last.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valsanor.philo.gen.apollo.TilesQuery

public object TilesQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: TilesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only Optional.Present values are written. An absent value omits its key entirely, while
    // Present(null) writes an explicit JSON null through the nullable adapter. For example, when
    // only first is Present(20), the output holds first set to 20 followed by
    // includeTileDescription.
    if(value.endCursor is Optional.Present) {
      writer.name("endCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endCursor)
    }
    if(value.startCursor is Optional.Present) {
      writer.name("startCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startCursor)
    }
    if(value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if(value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last)
    }
    if(value.initialCursor is Optional.Present) {
      writer.name("initialCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.initialCursor)
    }
    // includeTileDescription is a plain Boolean, not an Optional, so it is written on every call.
    writer.name("includeTileDescription")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeTileDescription)
  }
}
