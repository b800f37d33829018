/*
 * Converts FastEnrollReason to and from its JSON string: "enroll" reads as enroll and any other
 * string as UNKNOWN__; writing emits rawValue, so UNKNOWN__ is written as "UNKNOWN__".
 */
package com.valsanor.rails.gen.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.rails.gen.apollo.type.FastEnrollReason

object FastEnrollReason_ResponseAdapter : Adapter<FastEnrollReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FastEnrollReason {
    val rawValue = reader.nextString()!!
    return FastEnrollReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FastEnrollReason,
  ) {
    writer.value(value.rawValue)
  }
}
