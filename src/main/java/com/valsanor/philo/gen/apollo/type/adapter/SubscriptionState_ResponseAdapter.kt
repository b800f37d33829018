/*
 * Converts SubscriptionState to and from a plain JSON string, reading through
 * SubscriptionState.safeValueOf and writing back the constant's rawValue.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.SubscriptionState

object SubscriptionState_ResponseAdapter : Adapter<SubscriptionState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionState {
    // Reads exactly one string token; a null from the reader fails at the !! with a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return SubscriptionState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionState,
  ) {
    writer.value(value.rawValue)
  }
}
