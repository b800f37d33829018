/*
 * Writes the mutation's three variables as name/value pairs into an object the caller has already
 * opened. assetId and deviceId are written as strings, and deviceType goes through its enum
 * adapter.
 */
package com.valsanor.rails.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.rails.gen.apollo.EnsureAccessToFastAssetMutation
import com.valsanor.rails.gen.apollo.type.adapter.DeviceType_ResponseAdapter

public object EnsureAccessToFastAssetMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: EnsureAccessToFastAssetMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("assetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("deviceType")
    // DeviceType_ResponseAdapter is used here to write the value, even though this is a variable
    // rather than a response.
    DeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)
  }
}
