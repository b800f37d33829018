/*
 * Parses and writes the tile-click mutation response, whose only field, clickTile, is a Boolean.
 * fromJson reads the object's fields until selectName runs out, then requires that clickTile was
 * seen.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.gql.ClickTileMutation

object ClickTileMutation_ResponseAdapter {

    object Data : Adapter<ClickTileMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("clickTile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClickTileMutation.Data {
            var _clickTile: Boolean? = null
            
            
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // BooleanAdapter reads a non-null boolean, so a JSON null here fails inside
                    // the adapter rather than reaching the missingField check.
                    0 -> _clickTile = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws when the key never appeared, so Data always gets a real Boolean.
            if (_clickTile == null) {
                missingField(reader, "clickTile")
            }

            

            return ClickTileMutation.Data(
                clickTile = _clickTile
                
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClickTileMutation.Data) {
            writer.name("clickTile")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.clickTile)

            
        }
    }
}
