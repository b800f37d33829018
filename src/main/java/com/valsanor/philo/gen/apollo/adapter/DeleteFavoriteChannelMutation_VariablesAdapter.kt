/*
 * Writes the mutation's one variable, channelId, as a JSON string under "channelId".
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.DeleteFavoriteChannelMutation

object DeleteFavoriteChannelMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DeleteFavoriteChannelMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key is written before StringAdapter emits the value, so the two calls must stay in this
    // order.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
  }
}
