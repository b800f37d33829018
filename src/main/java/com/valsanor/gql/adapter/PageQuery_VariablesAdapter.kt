/*
 * Writes the PageQuery variables to a JsonWriter as name/value pairs in a fixed order. No
 * beginObject or endObject is written here, so the caller must have opened an object before this
 * call and must close it afterwards. pageType, initialTiles and the two include flags use non-null
 * adapters. The other fields use nullable adapters, so their keys are always written even when
 * their values are null.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.valsanor.gql.PageQuery

object PageQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PageQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Each name call must be followed by exactly one value write, or the writer's object structure
    // goes out of step.
    writer.name("pageType")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageType)
    writer.name("typeId")
    // For a null typeId, NullableStringAdapter writes JSON null, so the "typeId" key still appears
    // in the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeId)
    writer.name("filterId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.filterId)
    writer.name("filter")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.filter)
    writer.name("sorterId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sorterId)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("firstGroups")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.firstGroups)
    writer.name("initialTiles")
    // initialTiles is a non-null Int, so a value is always written here, unlike firstGroups and
    // lastGroups.
    IntAdapter.toJson(writer, customScalarAdapters, value.initialTiles)
    writer.name("lastGroups")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.lastGroups)
    writer.name("numSparseGroups")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numSparseGroups)
    writer.name("includeTileDescription")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeTileDescription)
    writer.name("includeTileChannel")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeTileChannel)
    writer.name("capabilities")
    // nullable() wraps the array adapter, so a null capabilities writes JSON null without calling
    // CapabilitiesArrayAdapter. A non-null array is written element by element through
    // StringAdapter. A new adapter instance is built on every call.
    CapabilitiesArrayAdapter(StringAdapter).nullable().toJson(writer, customScalarAdapters, value.capabilities)
  }
}
