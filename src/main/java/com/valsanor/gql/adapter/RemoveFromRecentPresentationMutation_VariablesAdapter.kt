/*
 * Writes the variables of a RemoveFromRecentPresentationMutation as JSON, producing one string
 * field named showId through Apollo's StringAdapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.RemoveFromRecentPresentationMutation

public object RemoveFromRecentPresentationMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RemoveFromRecentPresentationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Name then value: reversing these two calls would leave JsonWriter with a value that has no
    // field name.
    writer.name("showId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showId)
  }
}
