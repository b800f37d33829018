/*
 * Writes the query's one variable, channelIds, as a JSON array of strings.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.valsanor.philo.gen.apollo.ChannelsQuery

object ChannelsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ChannelsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // StringAdapter.list() writes every id in order, and an empty list becomes an empty JSON
    // array.
    writer.name("channelIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.channelIds)
  }
}
