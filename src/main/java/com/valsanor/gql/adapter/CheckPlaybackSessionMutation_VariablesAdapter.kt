/*
 * Writes the mutation's two variables as named JSON fields, pid first and then broadcastid.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.CheckPlaybackSessionMutation

object CheckPlaybackSessionMutation_VariablesAdapter {

    fun serializeVariables(writer: JsonWriter, value: CheckPlaybackSessionMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("pid")
        StringAdapter.toJson(writer, customScalarAdapters, value.pid)

        writer.name("broadcastid")
        // broadcastid goes through the nullable adapter, so a null is sent as an explicit JSON
        // null rather than left out. pid uses the non-null adapter.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.broadcastid)
    }
}
