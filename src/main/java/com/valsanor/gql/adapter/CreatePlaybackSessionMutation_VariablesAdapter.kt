/*
 * Writes the variables of a CreatePlaybackSessionMutation as JSON name/value pairs into an object
 * the caller has already opened, since no braces are written here. Fields go out in a fixed order,
 * each through its scalar adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.valsanor.gql.CreatePlaybackSessionMutation
import com.valsanor.gql.type.DateTime
import java.io.IOException

object CreatePlaybackSessionMutation_VariablesAdapter {

    @Throws(IOException::class)
    fun serializeVariables(
            writer: JsonWriter,
            value: CreatePlaybackSessionMutation,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

        writer.name("idfa")
        // idfa, lat and tileGroupId are always written; an unset value becomes JSON null rather
        // than being left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.idfa)

        writer.name("lat")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.lat)

        writer.name("tileGroupId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tileGroupId)

        writer.name("broadcastAt")
        // broadcastAt goes through whatever adapter is registered for the DateTime custom scalar,
        // taken as Any. The nullable() wrapper writes JSON null itself, so a null never reaches
        // that adapter.
        customScalarAdapters.responseAdapterFor<Any>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.broadcastAt)
    }
}
