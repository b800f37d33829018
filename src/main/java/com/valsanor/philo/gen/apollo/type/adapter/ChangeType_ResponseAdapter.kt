/*
 * Converts ChangeType to and from a bare JSON string: reading goes through ChangeType.safeValueOf,
 * and writing emits the constant's rawValue.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.ChangeType

object ChangeType_ResponseAdapter : Adapter<ChangeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeType {
    // Consumes one string token; the !! turns a null from the reader into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ChangeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeType,
  ) {
    writer.value(value.rawValue)
  }
}
