/*
 * Writes the variables of a PageQuery as name/value pairs into a JSON object that the caller has
 * already opened, since no beginObject or endObject call appears here. pageType, initialTiles and
 * includeTileDescription are written on every call. Each of the seven optional variables is
 * written only when its Optional is Present, so an Absent one leaves no key at all.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valsanor.philo.gen.apollo.PageQuery
import com.valsanor.philo.gen.apollo.type.adapter.PageType_ResponseAdapter

object PageQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: PageQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("pageType")
    PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
    // The present() adapter unwraps a Present value, so Present(null) is sent as an explicit JSON
    // null while Absent omits the key. The same pattern repeats for every optional variable below.
    if (value.typeId is Optional.Present) {
      writer.name("typeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.typeId)
    }
    if (value.filterId is Optional.Present) {
      writer.name("filterId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.filterId)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.filter)
    }
    if (value.sorterId is Optional.Present) {
      writer.name("sorterId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sorterId)
    }
    if (value.endCursor is Optional.Present) {
      writer.name("endCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endCursor)
    }
    if (value.startCursor is Optional.Present) {
      writer.name("startCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startCursor)
    }
    if (value.firstGroups is Optional.Present) {
      writer.name("firstGroups")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.firstGroups)
    }
    // initialTiles is a non-null Int placed between firstGroups and lastGroups in the output
    // order. For example, a query with only the required values set writes exactly pageType,
    // initialTiles and includeTileDescription.
    writer.name("initialTiles")
    IntAdapter.toJson(writer, customScalarAdapters, value.initialTiles)
    if (value.lastGroups is Optional.Present) {
      writer.name("lastGroups")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.lastGroups)
    }
    writer.name("includeTileDescription")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeTileDescription)
  }
}
