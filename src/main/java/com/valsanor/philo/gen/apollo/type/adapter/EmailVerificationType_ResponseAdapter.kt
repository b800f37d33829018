/*
 * Converts EmailVerificationType to and from a plain JSON string, reading through
 * EmailVerificationType.safeValueOf and writing back the constant's rawValue.
 */
package com.valsanor.philo.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.EmailVerificationType

object EmailVerificationType_ResponseAdapter : Adapter<EmailVerificationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailVerificationType {
    // Reads exactly one string token; a null from the reader fails at the !! with a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return EmailVerificationType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmailVerificationType,
  ) {
    writer.value(value.rawValue)
  }
}
