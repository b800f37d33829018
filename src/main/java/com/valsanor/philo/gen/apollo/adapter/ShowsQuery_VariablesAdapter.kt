/*
 * Writes the query's one variable, showIds, as a JSON array of strings.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.valsanor.philo.gen.apollo.ShowsQuery

object ShowsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ShowsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // StringAdapter.list() writes the ids in list order, and an empty list becomes an empty JSON
    // array.
    writer.name("showIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.showIds)
  }
}
