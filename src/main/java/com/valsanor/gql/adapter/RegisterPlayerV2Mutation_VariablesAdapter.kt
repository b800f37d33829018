/*
 * Writes the mutation's ten variables as named JSON values taken from the RegisterPlayerV2Mutation
 * instance, in a fixed order, into an object the caller has already opened. Every variable is
 * written even when null, so nullable ones appear as JSON null rather than being left out.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.RegisterPlayerV2Mutation
import com.valsanor.gql.type.UnitInterval
import com.valsanor.gql.type.adapter.PlayerProperty_InputAdapter

public object RegisterPlayerV2Mutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RegisterPlayerV2Mutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("captionsEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.captionsEnabled)

    writer.name("deviceIcon")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceIcon)

    writer.name("deviceName")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceName)

    writer.name("deviceType")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceType)

    writer.name("deviceModel")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceModel)

    writer.name("deviceIdent")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceIdent)

    writer.name("volume")
    // volume goes through the adapter registered for the UnitInterval scalar, wrapped so that null
    // is allowed.
    customScalarAdapters.responseAdapterFor<Any>(UnitInterval.type).nullable().toJson(writer, customScalarAdapters, value.volume)

    writer.name("applicationVersion")
    // AnyAdapter serializes whatever value applicationVersion holds; osVersion below uses the
    // variant that also accepts null.
    AnyAdapter.toJson(writer, customScalarAdapters, value.applicationVersion)

    writer.name("osVersion")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.osVersion)

    writer.name("properties")
    // properties is an optional list, and each element is written as an object by the
    // PlayerProperty input adapter.
    PlayerProperty_InputAdapter.obj().array().nullable().toJson(writer, customScalarAdapters,
        value.properties)
  }
}
