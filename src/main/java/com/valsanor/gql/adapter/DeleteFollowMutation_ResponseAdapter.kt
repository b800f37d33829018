/*
 * Converts the DeleteFollowMutation response between JSON and its Data and DeleteFollow types.
 * Data.fromJson reads the deleteFollow object through DeleteFollow wrapped by obj(), which handles
 * that object's braces. DeleteFollow then reads id and hasFollow. deleteFollow has no nullable()
 * wrapper, so Data cannot be built without it. toJson writes the same names in the same order.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.DeleteFollowMutation

object DeleteFollowMutation_ResponseAdapter {

    object Data : Adapter<DeleteFollowMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("deleteFollow")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteFollowMutation.Data {
            var _deleteFollow: DeleteFollowMutation.DeleteFollow? = null

            // The loop ends once selectName returns anything other than index 0. A response
            // lacking deleteFollow leaves it null for the check below.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _deleteFollow = DeleteFollow.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws rather than returning partial data; for example, {} fails here with
            // deleteFollow named as the missing field.
            if (_deleteFollow == null) {
                throw missingField(reader, "deleteFollow")
            }
            return DeleteFollowMutation.Data(deleteFollow = _deleteFollow)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteFollowMutation.Data) {
            writer.name("deleteFollow")
            DeleteFollow.obj().toJson(writer, customScalarAdapters, value.deleteFollow)

        }
    }

    object DeleteFollow : Adapter<DeleteFollowMutation.DeleteFollow> {
        /**
         * Positions 0 and 1 must line up with the when branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "hasFollow")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteFollowMutation.DeleteFollow {
            var _id: String? = null
            var _hasFollow: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id is checked before hasFollow, so when both are absent the error names id.
            if (_id == null) {
                throw missingField(reader, "id")
            }
            if (_hasFollow == null) {
                throw missingField(reader, "hasFollow")
            }
            return DeleteFollowMutation.DeleteFollow(
                    id = _id,
                    hasFollow = _hasFollow
            )
        }

        /**
         * Writes only the name/value pairs; the enclosing braces come from the obj() wrapper used
         * in Data.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteFollowMutation.DeleteFollow) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("hasFollow")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)

        }
    }
}
