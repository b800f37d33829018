/*
 * Writes the three SearchProviderResultsQuery variables as JSON name and value pairs, always in
 * the order query, types, first.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.valsanor.philo.gen.apollo.SearchProviderResultsQuery
import com.valsanor.philo.gen.apollo.type.adapter.SearchType_ResponseAdapter

public object SearchProviderResultsQuery_VariablesAdapter {
  /**
   * Opens no object itself, so the caller must already have the writer inside a JSON object. types
   * is written as an array through the SearchType adapter, and the other two as a plain string and
   * integer.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    value: SearchProviderResultsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
          writer.name("query")
          StringAdapter.toJson(writer, customScalarAdapters, value.query)
          writer.name("types")
          SearchType_ResponseAdapter.list().toJson(writer, customScalarAdapters,
              value.types)
          writer.name("first")
          IntAdapter.toJson(writer, customScalarAdapters, value.first)
  }
}
