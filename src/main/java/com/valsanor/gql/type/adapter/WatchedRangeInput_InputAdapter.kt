/*
 * Serializes a WatchedRangeInput as a GraphQL input object, writing start then end through the
 * PositiveInt scalar adapter; reading one back always throws.
 */
package com.valsanor.gql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.type.PositiveInt
import com.valsanor.gql.type.WatchedRangeInput

object WatchedRangeInput_InputAdapter : Adapter<WatchedRangeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WatchedRangeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WatchedRangeInput,
  ) {
    writer.name("start")
    // The adapter is looked up in the caller's customScalarAdapters for PositiveInt.type, so the
    // mapping registered there decides how each Int is encoded; start 30 and end 95 become the
    // fields start then end, in that order.
    customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)
    writer.name("end")
    customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
  }
}
