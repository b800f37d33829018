/*
 * Writes the variables of CheckPlaybackSessionMutation as JSON. broadcastid and code appear only
 * when they were explicitly set, and pid is always written as a non-null string.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valsanor.philo.gen.apollo.CheckPlaybackSessionMutation

object CheckPlaybackSessionMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: CheckPlaybackSessionMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Absent omits the key, while Present(null) writes "broadcastid": null. The code check
        // below follows the same rule.
        if (value.broadcastid is Optional.Present) {
            writer.name("broadcastid")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.broadcastid as Optional.Present<String?>)
        }

        if (value.code is Optional.Present) {
            writer.name("code")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.code as Optional.Present<String?>)
        }

        // pid has no Optional wrapper, so its key is written on every call.
        writer.name("pid")
        StringAdapter.toJson(writer, customScalarAdapters, value.pid)
    }
}
