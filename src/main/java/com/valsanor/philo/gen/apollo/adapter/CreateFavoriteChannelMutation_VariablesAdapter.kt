/*
 * Writes the mutation's one variable, channelId, as a JSON string under "channelId".
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.CreateFavoriteChannelMutation

object CreateFavoriteChannelMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateFavoriteChannelMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key is written first and the value follows from StringAdapter, so this pair must stay in
    // this order.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
  }
}
