/*
 * Writes the ClickTileMutation variables as JSON name/value pairs for a request body, using the
 * caller's writer and scalar adapters. Three variables are written on every call; the four
 * optional ones are written only when set, so an unset variable leaves no key at all rather than a
 * null.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valsanor.philo.gen.apollo.ClickTileMutation
import com.valsanor.philo.gen.apollo.type.adapter.PageType_ResponseAdapter

public object ClickTileMutation_VariablesAdapter {
  /**
   * Writes into whatever object the caller has already opened on writer; nothing here begins or
   * ends an object, so the caller must open it before this call and close it afterwards.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ClickTileMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("pageType")
    PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
    writer.name("tileGroupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tileGroupId)
    writer.name("tileId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tileId)
    // Optional.Present wraps a String?, so Present(null) still writes the key with a JSON null,
    // while Absent skips both the name and the value; e.g. pageTypeId = Present(null) yields
    // "pageTypeId":null, but Absent yields nothing.
    if (value.pageTypeId is Optional.Present) {
      writer.name("pageTypeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.pageTypeId)
    }
    if (value.filterId is Optional.Present) {
      writer.name("filterId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.filterId)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.filter)
    }
    if (value.sorterId is Optional.Present) {
      writer.name("sorterId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.sorterId)
    }
  }
}
