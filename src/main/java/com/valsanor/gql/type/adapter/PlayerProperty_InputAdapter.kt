/*
 * Serializes a PlayerProperty as a GraphQL input object, writing its name and value fields as
 * strings; reading one back is refused.
 */
package com.valsanor.gql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.type.PlayerProperty

object PlayerProperty_InputAdapter : Adapter<PlayerProperty> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProperty {
    // Always throws, because this type is only ever written as input and never read from a
    // response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerProperty,
  ) {
    // Writes field names and values only, so the caller must already have opened the enclosing
    // JSON object and must close it afterwards.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
