/*
 * Reads and writes the response of CheckPlaybackSessionMutation. Its single required field,
 * checkPlaybackSession, is a DateTime custom scalar mapped to java.util.Date.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.philo.gen.apollo.CheckPlaybackSessionMutation
import com.valsanor.philo.gen.apollo.type.DateTime
import java.util.Date

object CheckPlaybackSessionMutation_ResponseAdapter {
    object Data : Adapter<CheckPlaybackSessionMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("checkPlaybackSession")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckPlaybackSessionMutation.Data {
            var _checkPlaybackSession: Date? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The Date adapter is looked up by the DateTime scalar type in
                    // customScalarAdapters, so how the value is parsed depends on the adapter
                    // registered for that type.
                    0 -> _checkPlaybackSession = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the key is absent, _checkPlaybackSession stays null, and missingField raises an
            // error instead of returning Data.
            return CheckPlaybackSessionMutation.Data(
                checkPlaybackSession = _checkPlaybackSession ?: missingField(reader, "checkPlaybackSession")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckPlaybackSessionMutation.Data) {
            writer.name("checkPlaybackSession")
            // Writing goes through the same registered adapter, so a Date is written in whatever
            // format that adapter produces.
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.checkPlaybackSession)
        }
    }
}
