/*
 * Converts FastPlanState to and from its JSON string: the three known strings read as their
 * constants and any other string as UNKNOWN__; writing emits rawValue.
 */
package com.valsanor.rails.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.rails.gen.apollo.type.FastPlanState

object FastPlanState_ResponseAdapter : Adapter<FastPlanState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FastPlanState {
    val rawValue = reader.nextString()!!
    return FastPlanState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FastPlanState,
  ) {
    writer.value(value.rawValue)
  }
}
