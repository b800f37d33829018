/*
 * Reads and writes the response of ClickTileMutation, a Data object with a single required Boolean
 * field, clickTile.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.philo.gen.apollo.ClickTileMutation

object ClickTileMutation_ResponseAdapter {
    object Data : Adapter<ClickTileMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("clickTile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClickTileMutation.Data {
            // _clickTile starts as null so that a missing key can be told apart from false. The
            // elvis below then raises the error through missingField.
            var _clickTile: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // selectName returns 0 only for clickTile. Other keys are skipped, and the
                    // loop stops at the end of the object.
                    0 -> _clickTile = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ClickTileMutation.Data(
                clickTile = _clickTile ?: missingField(reader, "clickTile")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClickTileMutation.Data) {
            writer.name("clickTile")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.clickTile)
        }
    }
}
