/*
 * Writes the variables of AssignExperimentMutation to the JSON writer as one string field, name,
 * using StringAdapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.AssignExperimentMutation

public object AssignExperimentMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AssignExperimentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key goes first because the writer pairs the next value it writes with this name.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
