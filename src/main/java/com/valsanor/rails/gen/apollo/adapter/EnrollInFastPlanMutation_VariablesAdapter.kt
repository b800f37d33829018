/*
 * Writes the enroll mutation's variables as JSON; the only variable is reason, which goes out
 * through the enum's adapter as its raw string.
 */
package com.valsanor.rails.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.rails.gen.apollo.EnrollInFastPlanMutation
import com.valsanor.rails.gen.apollo.type.adapter.FastEnrollReason_ResponseAdapter

public object EnrollInFastPlanMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: EnrollInFastPlanMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The name goes out before its value, because the writer pairs each value with the name
    // written just before it.
    writer.name("reason")
    FastEnrollReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
