/*
 * Converts the EndPlaybackSessionMutation response, whose only field endPlaybackSession is a
 * required Int, between JSON and EndPlaybackSessionMutation.Data. fromJson reads names until
 * selectName gives something other than index 0, then rejects a response where the field never
 * appeared. toJson writes the same single pair.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.gql.EndPlaybackSessionMutation

object EndPlaybackSessionMutation_ResponseAdapter {

    object Data : Adapter<EndPlaybackSessionMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("endPlaybackSession")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndPlaybackSessionMutation.Data {
            var _endPlaybackSession: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _endPlaybackSession = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent field, for example {} as the data object, throws missingField naming
            // endPlaybackSession rather than defaulting to a number.
            if (_endPlaybackSession == null) {
                throw missingField(reader, "endPlaybackSession")
            }
            return EndPlaybackSessionMutation.Data(endPlaybackSession = _endPlaybackSession)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndPlaybackSessionMutation.Data) {
            writer.name("endPlaybackSession")
            IntAdapter.toJson(writer, customScalarAdapters, value.endPlaybackSession)

        }
    }
}
