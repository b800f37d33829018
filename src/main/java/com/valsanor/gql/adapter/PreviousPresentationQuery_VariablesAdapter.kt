/*
 * Writes the variables of a PreviousPresentationQuery as JSON, producing one string field named id
 * through Apollo's StringAdapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PreviousPresentationQuery

public object PreviousPresentationQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PreviousPresentationQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must be written before its value, because JsonWriter pairs the next value with this
    // name.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
