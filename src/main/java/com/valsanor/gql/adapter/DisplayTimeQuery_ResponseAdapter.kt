/*
 * Converts the DisplayTimeQuery response's single required displayTime field between JSON and
 * DisplayTimeQuery.Data. The value is not handled by a built-in adapter. It goes through whatever
 * adapter is registered for the DateTime custom scalar, requested as String, in both directions.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.gql.DisplayTimeQuery
import com.valsanor.gql.type.DateTime

object DisplayTimeQuery_ResponseAdapter {

    object Data : Adapter<DisplayTimeQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("displayTime")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayTimeQuery.Data {
            var _displayTime: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _displayTime = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing displayTime, for instance an empty data object, throws missingField
            // instead of yielding Data with no time.
            if (_displayTime == null) {
                throw missingField(reader, "displayTime")
            }
            return DisplayTimeQuery.Data(displayTime = _displayTime)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisplayTimeQuery.Data) {
            writer.name("displayTime")
            customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.displayTime)
        }
    }
}
