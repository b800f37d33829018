/*
 * Writes the EndPlaybackSessionMutation variables, pid then playerId, as name/value pairs into an
 * object the caller has already opened. pid must be a non-null String, while a null playerId is
 * written as JSON null rather than omitted.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.EndPlaybackSessionMutation
import java.io.IOException

object EndPlaybackSessionMutation_VariablesAdapter {

    @Throws(IOException::class)
    fun serializeVariables(
            writer: JsonWriter,
            value: EndPlaybackSessionMutation,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean
    ) {
        writer.name("pid")
        StringAdapter.toJson(writer, customScalarAdapters, value.pid)

        writer.name("playerId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    }
}
