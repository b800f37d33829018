/*
 * Writes PlaybackSessionPresentationQuery's two variables, the string id and then the DateTime
 * broadcastAt, as name/value pairs into a JSON object the caller has already opened.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PlaybackSessionPresentationQuery
import com.valsanor.gql.type.DateTime

public object PlaybackSessionPresentationQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PlaybackSessionPresentationQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // broadcastAt is held as a String in the query, but its JSON form comes from whatever adapter
    // customScalarAdapters supplies for the DateTime scalar.
    writer.name("broadcastAt")
    customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters,
        value.broadcastAt)
  }
}
