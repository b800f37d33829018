/*
 * Writes the variables of NotificationsQuery as JSON fields in a fixed order. The five paging
 * arguments are written only when their Optional is Present, while "types" and
 * "unacknowledgedOnly" are written on every call. No beginObject is issued here, so the caller
 * opens and closes the enclosing object.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.valsanor.philo.gen.apollo.NotificationsQuery
import com.valsanor.philo.gen.apollo.type.adapter.NotificationType_ResponseAdapter

object NotificationsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: NotificationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // An absent Optional omits the key entirely. Optional.Present(null) still writes "after":
    // null, because present() unwraps the Optional and NullableStringAdapter writes the null.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.before is Optional.Present) {
      writer.name("before")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.before)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.initialOffset is Optional.Present) {
      writer.name("initialOffset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.initialOffset)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last)
    }
    // types is always written as a JSON array, each element passed through
    // NotificationType_ResponseAdapter.
    writer.name("types")
    NotificationType_ResponseAdapter.list().toJson(writer,
        customScalarAdapters, value.types)
    writer.name("unacknowledgedOnly")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.unacknowledgedOnly)
  }
}
