/*
 * Writes the query's variables as JSON fields. afterChannel and numPresentations are emitted only
 * when they are set, while order is emitted on every call.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valsanor.philo.gen.apollo.TopPlayableByChannelQuery
import com.valsanor.philo.gen.apollo.type.adapter.ChannelSortOrder_ResponseAdapter

object TopPlayableByChannelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: TopPlayableByChannelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // An Optional.Absent variable is left out entirely. Optional.Present(null) still writes the
    // name followed by an explicit JSON null.
    if (value.afterChannel is Optional.Present) {
      writer.name("afterChannel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.afterChannel)
    }
    if (value.numPresentations is Optional.Present) {
      writer.name("numPresentations")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.numPresentations)
    }
    // order has no Optional check, so it is always written, using the ChannelSortOrder adapter.
    writer.name("order")
    ChannelSortOrder_ResponseAdapter.toJson(writer, customScalarAdapters, value.order)
  }
}
