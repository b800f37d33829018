/*
 * Writes the variables of AvailableChannelsQuery as JSON: numChannels only when it was explicitly
 * set, and order on every call, through the ChannelSortOrder adapter.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valsanor.philo.gen.apollo.AvailableChannelsQuery
import com.valsanor.philo.gen.apollo.type.adapter.ChannelSortOrder_ResponseAdapter

object AvailableChannelsQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: AvailableChannelsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Optional.Absent leaves the key out entirely, while Present(null) still writes
        // numChannels with a JSON null, so the two cases reach the server differently.
        if (value.numChannels is Optional.Present) {
            writer.name("numChannels")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.numChannels as Optional.Present<Int?>)
        }

        writer.name("order")
        ChannelSortOrder_ResponseAdapter.toJson(writer, customScalarAdapters, value.order)
    }
}
