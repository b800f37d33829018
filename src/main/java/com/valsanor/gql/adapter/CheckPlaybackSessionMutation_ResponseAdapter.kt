/*
 * Reads and writes the response of the playback-session check mutation, whose single field is a
 * DateTime custom scalar. Both directions get that scalar's adapter from customScalarAdapters by
 * DateTime.type. The String conversion therefore depends on the adapter the caller registered
 * there.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.gql.CheckPlaybackSessionMutation
import com.valsanor.gql.type.DateTime

object CheckPlaybackSessionMutation_ResponseAdapter {

    object Data : Adapter<CheckPlaybackSessionMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("checkPlaybackSession")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckPlaybackSessionMutation.Data {
            var _checkPlaybackSession: String? = null
            
            
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The lookup is typed to String, so the adapter registered for DateTime has to
                    // produce and accept Strings.
                    0 -> _checkPlaybackSession = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An absent field throws through missingField, so the constructor only ever gets a
            // non-null String.
            if (_checkPlaybackSession == null) {
                missingField(reader, "checkPlaybackSession")
            }

            

            return CheckPlaybackSessionMutation.Data(
                checkPlaybackSession = _checkPlaybackSession
                
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckPlaybackSessionMutation.Data) {
            writer.name("checkPlaybackSession")
            // Uses the same DateTime lookup as fromJson, so written output goes through the same
            // adapter that reading uses.
            customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.checkPlaybackSession)

            
        }
    }
}
