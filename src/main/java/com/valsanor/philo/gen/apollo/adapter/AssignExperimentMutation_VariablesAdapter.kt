/*
 * Writes the mutation's one variable, name, as a JSON string under the key "name".
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.AssignExperimentMutation

object AssignExperimentMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AssignExperimentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must be emitted before StringAdapter writes the value, or the writer has no key to
    // attach it to.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
