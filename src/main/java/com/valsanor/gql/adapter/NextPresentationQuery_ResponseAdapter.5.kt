package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.NextPresentationQuery
import com.valsanor.gql.type.DateTime

class NextPresentationQuery_ResponseAdapter {
    /**
     * Images, Images1 and Images2 have identical shapes but back distinct generated types, so a
     * change to one selection must be repeated in each adapter that mirrors it.
     */
    object Images : Adapter<NextPresentationQuery.Images> {
        /**
         * Runs inside an object that the obj() wrapper has already opened. This method reads only
         * the field names, and the wrapper consumes the braces.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Images {
            var _smallWhite: kotlin.String? = null
            var _largeWhite: kotlin.String? = null
            while (true) {
                // selectName yields the position of the key in RESPONSE_NAMES. Each when branch
                // index must match that list order, and any result outside the listed cases ends
                // the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are nullable, so an absent key and an explicit JSON null produce the
            // same result.
            return NextPresentationQuery.Images(
                smallWhite = _smallWhite,
                largeWhite = _largeWhite
            )
        }

        /**
         * Writes field names and values only. The enclosing object is opened and closed by the
         * caller's wrapper, as on the read side.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Images) {
            writer.name("smallWhite")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

            writer.name("largeWhite")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
        }

        /**
         * The order here fixes the when indices in fromJson. Reordering or inserting a name
         * without renumbering the branches assigns values to the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")
    }

    object Images1 : Adapter<NextPresentationQuery.Images1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Images1 {
            var _smallWhite: kotlin.String? = null
            var _largeWhite: kotlin.String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NextPresentationQuery.Images1(
                smallWhite = _smallWhite,
                largeWhite = _largeWhite
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Images1) {
            writer.name("smallWhite")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

            writer.name("largeWhite")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
        }

        val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")
    }

    object Images2 : Adapter<NextPresentationQuery.Images2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Images2 {
            var _smallWhite: kotlin.String? = null
            var _largeWhite: kotlin.String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NextPresentationQuery.Images2(
                smallWhite = _smallWhite,
                largeWhite = _largeWhite
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Images2) {
            writer.name("smallWhite")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

            writer.name("largeWhite")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
        }

        val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")
    }

    /**
     * Dispatches on __typename to one of four concrete adapters. Only this object implements
     * Adapter; the per-type objects take the typename as an extra argument.
     */
    object NextPresentation : Adapter<NextPresentationQuery.NextPresentation> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.NextPresentation {
          // The typename is read before any other field so that the concrete adapter can be
          // chosen. Each branch then reads the remaining fields of the same object with that
          // typename passed in.
          val __typename = reader.readTypename()
          when (__typename) {
            "Broadcast" -> return BroadcastNextPresentation.fromJson(reader, customScalarAdapters, __typename)
            "Recording" -> return RecordingNextPresentation.fromJson(reader, customScalarAdapters, __typename)
            "VOD" -> return VODNextPresentation.fromJson(reader, customScalarAdapters, __typename)
            else -> return OtherNextPresentation.fromJson(reader, customScalarAdapters, __typename)
          }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.NextPresentation) {
          // The when is exhaustive over the sealed subtypes, so adding a subtype requires a branch
          // here and a typename case in fromJson.
          when(value) {
            is NextPresentationQuery.BroadcastNextPresentation -> BroadcastNextPresentation.toJson(writer, customScalarAdapters, value)
            is NextPresentationQuery.RecordingNextPresentation -> RecordingNextPresentation.toJson(writer, customScalarAdapters, value)
            is NextPresentationQuery.VODNextPresentation -> VODNextPresentation.toJson(writer, customScalarAdapters, value)
            is NextPresentationQuery.OtherNextPresentation -> OtherNextPresentation.toJson(writer, customScalarAdapters, value)
          }
        }
    }

    /**
     * Fallback for any typename without its own adapter. It reads and writes only __typename, and
     * other keys are not kept.
     */
    object OtherNextPresentation {
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): NextPresentationQuery.OtherNextPresentation {
            // Seeded with the typename the dispatcher already consumed. The result therefore keeps
            // it even when no second __typename key follows, and a later __typename key overwrites
            // it.
            var ___typename: kotlin.String? = typename
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Non-null from the start because of the seed above, so this fallback is not reached
            // through the dispatcher.
            return NextPresentationQuery.OtherNextPresentation(
                __typename = ___typename ?: missingField(reader, "__typename")
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.OtherNextPresentation) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }

        /**
         * Only __typename is recognised. Any other key ends the read loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Playhead, Playhead1 and Playhead2 differ only in their WatchedRange element type, so the
     * three adapters must stay in step.
     */
    object Playhead : Adapter<NextPresentationQuery.Playhead> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Playhead {
            var ___typename: kotlin.String? = null
            var _positionInSeconds: Int? = null
            var _updatedAt: kotlin.String? = null
            // Held as a nullable array so that "key not seen yet" can be told apart from an empty
            // list when building the result.
            var _watchedRanges: kotlin.Array<com.valsanor.gql.NextPresentationQuery.WatchedRange?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
                    // updatedAt is a DateTime custom scalar resolved through customScalarAdapters
                    // and typed as a String. The same lookup is used on write, so reading and
                    // writing use the adapter for DateTime.type.
                    2 -> _updatedAt = customScalarAdapters.responseAdapterFor<kotlin.String>(DateTime.type).fromJson(reader, customScalarAdapters)
                    3 -> {
                        // Elements are nullable, so a JSON null inside the list is kept as a null
                        // slot rather than skipped. For example, [r1, null, r2] becomes an array
                        // of size 3 with null at index 1.
                        val adapter = WatchedRange.obj().nullable()
                        // Reads the JSON list of ranges into an array
                        _watchedRanges = object : Adapter<kotlin.Array<NextPresentationQuery.WatchedRange?>> {
                            override fun fromJson(jsonReader: JsonReader, scalarAdapters: CustomScalarAdapters): kotlin.Array<NextPresentationQuery.WatchedRange?> {
                                val items = ArrayList<NextPresentationQuery.WatchedRange?>()
                                // The value must be a JSON array. Each element goes through the
                                // nullable object adapter until hasNext reports the end.
                                jsonReader.beginArray()
                                while (jsonReader.hasNext()) {
                                    items.add(adapter.fromJson(jsonReader, scalarAdapters))
                                }
                                jsonReader.endArray()
                                // An empty JSON list yields an empty array, which counts as
                                // present. Only a missing watchedRanges key reaches missingField.
                                return items.toTypedArray()
                            }

                            override fun toJson(jsonWriter: JsonWriter, scalarAdapters: CustomScalarAdapters, value: kotlin.Array<NextPresentationQuery.WatchedRange?>) {
                                jsonWriter.beginArray()
                                // Writes one element per array slot in order, emitting JSON null
                                // for null slots. The written list therefore has the same length
                                // as the array.
                                value.forEach { adapter.toJson(jsonWriter, scalarAdapters, it) }
                                jsonWriter.endArray()
                            }
                        }.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // All four Playhead fields are required. A key that never appeared leaves its variable
            // null, and missingField raises instead of building a partial object.
            return NextPresentationQuery.Playhead(
                __typename = ___typename ?: missingField(reader, "__typename"),
                positionInSeconds = _positionInSeconds ?: missingField(reader, "positionInSeconds"),
                updatedAt = _updatedAt ?: missingField(reader, "updatedAt"),
                watchedRanges = _watchedRanges ?: missingField(reader, "watchedRanges")
            )
        }

        /**
         * Fields are written in the same order as RESPONSE_NAMES, with __typename first.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Playhead) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("positionInSeconds")
            IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

            writer.name("updatedAt")
            customScalarAdapters.responseAdapterFor<kotlin.String>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

            // The name is written before the array adapter runs, so the list becomes the value of
            // this key.
            writer.name("watchedRanges")
            val adapter = WatchedRange.obj().nullable()
            // Writes the array of ranges as a JSON list
            object : Adapter<kotlin.Array<NextPresentationQuery.WatchedRange?>> {
                override fun fromJson(jsonReader: JsonReader, scalarAdapters: CustomScalarAdapters): kotlin.Array<NextPresentationQuery.WatchedRange?> {
                    val items = ArrayList<NextPresentationQuery.WatchedRange?>()
                    jsonReader.beginArray()
                    while (jsonReader.hasNext()) {
                        items.add(adapter.fromJson(jsonReader, scalarAdapters))
                    }
                    jsonReader.endArray()
                    return items.toTypedArray()
                }

                override fun toJson(jsonWriter: JsonWriter, scalarAdapters: CustomScalarAdapters, value: kotlin.Array<NextPresentationQuery.WatchedRange?>) {
                    jsonWriter.beginArray()
                    value.forEach { adapter.toJson(jsonWriter, scalarAdapters, it) }
                    jsonWriter.endArray()
                }
            }.toJson(writer, customScalarAdapters, value.watchedRanges)
        }

        /**
         * The when indices 0 to 3 in fromJson depend on this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt", "watchedRanges")
    }

    object Playhead1 : Adapter<NextPresentationQuery.Playhead1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Playhead1 {
            var ___typename: kotlin.String? = null
            var _positionInSeconds: Int? = null
            var _updatedAt: kotlin.String? = null
            var _watchedRanges: kotlin.Array<com.valsanor.gql.NextPresentationQuery.WatchedRange1?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _updatedAt = customScalarAdapters.responseAdapterFor<kotlin.String>(DateTime.type).fromJson(reader, customScalarAdapters)
                    3 -> {
                        // Same element handling as Playhead, but with WatchedRange1. A JSON null
                        // element stays a null slot in the array.
                        val adapter = WatchedRange1.obj().nullable()
                        // Reads the JSON list of ranges into an array
                        _watchedRanges = object : Adapter<kotlin.Array<NextPresentationQuery.WatchedRange1?>> {
                            override fun fromJson(jsonReader: JsonReader, scalarAdapters: CustomScalarAdapters): kotlin.Array<NextPresentationQuery.WatchedRange1?> {
                                val items = ArrayList<NextPresentationQuery.WatchedRange1?>()
                                jsonReader.beginArray()
                                while (jsonReader.hasNext()) {
                                    items.add(adapter.fromJson(jsonReader, scalarAdapters))
                                }
                                jsonReader.endArray()
                                return items.toTypedArray()
                            }

                            override fun toJson(jsonWriter: JsonWriter, scalarAdapters: CustomScalarAdapters, value: kotlin.Array<NextPresentationQuery.WatchedRange1?>) {
                                jsonWriter.beginArray()
                                value.forEach { adapter.toJson(jsonWriter, scalarAdapters, it) }
                                jsonWriter.endArray()
                            }
                        }.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Every field is required here as well. An absent key raises through missingField.
            return NextPresentationQuery.Playhead1(
                __typename = ___typename ?: missingField(reader, "__typename"),
                positionInSeconds = _positionInSeconds ?: missingField(reader, "positionInSeconds"),
                updatedAt = _updatedAt ?: missingField(reader, "updatedAt"),
                watchedRanges = _watchedRanges ?: missingField(reader, "watchedRanges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Playhead1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("positionInSeconds")
            IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

            writer.name("updatedAt")
            customScalarAdapters.responseAdapterFor<kotlin.String>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

            writer.name("watchedRanges")
            val adapter = WatchedRange1.obj().nullable()
            // Writes the array of ranges as a JSON list
            object : Adapter<kotlin.Array<NextPresentationQuery.WatchedRange1?>> {
                override fun fromJson(jsonReader: JsonReader, scalarAdapters: CustomScalarAdapters): kotlin.Array<NextPresentationQuery.WatchedRange1?> {
                    val items = ArrayList<NextPresentationQuery.WatchedRange1?>()
                    jsonReader.beginArray()
                    while (jsonReader.hasNext()) {
                        items.add(adapter.fromJson(jsonReader, scalarAdapters))
                    }
                    jsonReader.endArray()
                    return items.toTypedArray()
                }

                override fun toJson(jsonWriter: JsonWriter, scalarAdapters: CustomScalarAdapters, value: kotlin.Array<NextPresentationQuery.WatchedRange1?>) {
                    jsonWriter.beginArray()
                    value.forEach { adapter.toJson(jsonWriter, scalarAdapters, it) }
                    jsonWriter.endArray()
                }
            }.toJson(writer, customScalarAdapters, value.watchedRanges)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt", "watchedRanges")
    }

    object Playhead2 : Adapter<NextPresentationQuery.Playhead2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Playhead2 {
            var ___typename: kotlin.String? = null
            var _positionInSeconds: Int? = null
            var _updatedAt: kotlin.String? = null
            var _watchedRanges: kotlin.Array<com.valsanor.gql.NextPresentationQuery.WatchedRange2?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _updatedAt = customScalarAdapters.responseAdapterFor<kotlin.String>(DateTime.type).fromJson(reader, customScalarAdapters)
                    3 -> {
                        // Uses WatchedRange2 elements and otherwise matches the Playhead and
                        // Playhead1 readers.
                        val adapter = WatchedRange2.obj().nullable()
                        // Reads the JSON list of ranges into an array
                        _watchedRanges = object : Adapter<kotlin.Array<NextPresentationQuery.WatchedRange2?>> {
                            override fun fromJson(jsonReader: JsonReader, scalarAdapters: CustomScalarAdapters): kotlin.Array<NextPresentationQuery.WatchedRange2?> {
                                val items = ArrayList<NextPresentationQuery.WatchedRange2?>()
                                jsonReader.beginArray()
                                while (jsonReader.hasNext()) {
                                    items.add(adapter.fromJson(jsonReader, scalarAdapters))
                                }
                                jsonReader.endArray()
                                return items.toTypedArray()
                            }

                            override fun toJson(jsonWriter: JsonWriter, scalarAdapters: CustomScalarAdapters, value: kotlin.Array<NextPresentationQuery.WatchedRange2?>) {
                                jsonWriter.beginArray()
                                value.forEach { adapter.toJson(jsonWriter, scalarAdapters, it) }
                                jsonWriter.endArray()
                            }
                        }.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Every field is required here as well. An absent key raises through missingField.
            return NextPresentationQuery.Playhead2(
                __typename = ___typename ?: missingField(reader, "__typename"),
                positionInSeconds = _positionInSeconds ?: missingField(reader, "positionInSeconds"),
                updatedAt = _updatedAt ?: missingField(reader, "updatedAt"),
                watchedRanges = _watchedRanges ?: missingField(reader, "watchedRanges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Playhead2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("positionInSeconds")
            IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

            writer.name("updatedAt")
            customScalarAdapters.responseAdapterFor<kotlin.String>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

            writer.name("watchedRanges")
            val adapter = WatchedRange2.obj().nullable()
            // Writes the array of ranges as a JSON list
            object : Adapter<kotlin.Array<NextPresentationQuery.WatchedRange2?>> {
                override fun fromJson(jsonReader: JsonReader, scalarAdapters: CustomScalarAdapters): kotlin.Array<NextPresentationQuery.WatchedRange2?> {
                    val items = ArrayList<NextPresentationQuery.WatchedRange2?>()
                    jsonReader.beginArray()
                    while (jsonReader.hasNext()) {
                        items.add(adapter.fromJson(jsonReader, scalarAdapters))
                    }
                    jsonReader.endArray()
                    return items.toTypedArray()
                }

                override fun toJson(jsonWriter: JsonWriter, scalarAdapters: CustomScalarAdapters, value: kotlin.Array<NextPresentationQuery.WatchedRange2?>) {
                    jsonWriter.beginArray()
                    value.forEach { adapter.toJson(jsonWriter, scalarAdapters, it) }
                    jsonWriter.endArray()
                }
            }.toJson(writer, customScalarAdapters, value.watchedRanges)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt", "watchedRanges")
    }

}
