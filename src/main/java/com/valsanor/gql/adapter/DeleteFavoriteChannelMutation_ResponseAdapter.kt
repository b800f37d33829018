/*
 * Converts the DeleteFavoriteChannelMutation response between JSON and its Data and Channel types.
 * Data.fromJson reads the optional channel field and passes that object to Channel through obj(),
 * which wraps the reads in the object's own braces. Channel then requires both id and isFavorite.
 * toJson mirrors this, writing the same names in the same order.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.DeleteFavoriteChannelMutation

object DeleteFavoriteChannelMutation_ResponseAdapter {

    object Data : Adapter<DeleteFavoriteChannelMutation.Data> {
        /**
         * The position of each name in this list is what selectName returns, so the order must
         * match the when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("channel")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteFavoriteChannelMutation.Data {
            var _channel: DeleteFavoriteChannelMutation.Channel? = null

            // Names are read until selectName gives an index outside the listed ones, which ends
            // the loop. If channel never appears it stays null, and Data is still built.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null channel, so {"channel": null}
                    // yields Data(channel = null).
                    0 -> _channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteFavoriteChannelMutation.Data(channel = _channel)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteFavoriteChannelMutation.Data) {
            writer.name("channel")
            Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)

        }
    }

    object Channel : Adapter<DeleteFavoriteChannelMutation.Channel> {
        val RESPONSE_NAMES: List<String> = listOf("id", "isFavorite")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteFavoriteChannelMutation.Channel {
            var _id: String? = null
            var _isFavorite: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. For example, {"id": "c1"} without isFavorite passes this
            // check and then throws missingField for isFavorite.
            if (_id == null) {
                throw missingField(reader, "id")
            }
            if (_isFavorite == null) {
                throw missingField(reader, "isFavorite")
            }
            return DeleteFavoriteChannelMutation.Channel(
                    id = _id,
                    isFavorite = _isFavorite
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteFavoriteChannelMutation.Channel) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("isFavorite")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)

        }
    }
}
