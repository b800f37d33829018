/*
 * Converts the JSON of a broadcast result to and from the SearchProviderBroadcastFields model and
 * its episode, show and channel parts. The top adapter reads the scalar fields itself and hands
 * each nested object to the Episode, Show or Channel adapter. It checks required fields only after
 * the whole object has been read. Each nested adapter first reads its __typename, then rewinds the
 * reader to the start of the same object and lets a presentation-fields adapter read the rest, so
 * two parses share one buffered object. toJson writes the same fields in the same order.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Assertions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.type.DateTime
import java.util.Date

object SearchProviderBroadcastFieldsImpl_ResponseAdapter {
    /**
     * Neither method here opens or closes the JSON object; they only read or write its members
     * inside an object the caller has already opened.
     */
    object SearchProviderBroadcastFields : Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields {
            // Each field starts as null so the checks after the loop can tell a field that never
            // appeared from one that did. A field that appears twice keeps its last value.
            var id: String? = null
            var isBlackout: Boolean? = null
            var startsAt: Date? = null
            var endsAt: Date? = null
            var episode: com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Episode? = null
            var show: com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Show? = null
            var channel: com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Channel? = null
            // selectName matches the next key against RESPONSE_NAMES and returns its index: key
            // "endsAt" gives 3 and fills endsAt. Any result not listed in the branches ends the
            // loop, so the loop runs until no listed key is left.
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isBlackout = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Both date fields go through the adapter registered for the DateTime scalar
                    // in customScalarAdapters. How the value becomes a Date therefore depends on
                    // that registration, not on this file.
                    2 -> startsAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
                            customScalarAdapters)
                    3 -> endsAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
                            customScalarAdapters)
                    // Episode is the only nested object wrapped in _nullable, so a JSON null here
                    // leaves episode null and it passes through unchecked. The true argument to
                    // _obj buffers the object so the Episode adapter can rewind over it.
                    4 -> episode = Adapters._nullable(Adapters._obj(Episode, true)).fromJson(reader,
                            customScalarAdapters)
                    // Show and channel have no _nullable wrapper, so unlike episode a null value
                    // is not accepted for them.
                    5 -> show = Adapters._obj(Show, true).fromJson(reader, customScalarAdapters)
                    6 -> channel = Adapters._obj(Channel, true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Required fields are checked only here, after the loop. missingField raises an error
            // naming the first absent field in this order, id first. Episode is the one field
            // allowed to stay null.
            return com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields(
                id = id ?: Assertions.missingField(reader, "id"),
                isBlackout = isBlackout ?: Assertions.missingField(reader, "isBlackout"),
                startsAt = startsAt ?: Assertions.missingField(reader, "startsAt"),
                endsAt = endsAt ?: Assertions.missingField(reader, "endsAt"),
                episode = episode,
                show = show ?: Assertions.missingField(reader, "show"),
                channel = channel ?: Assertions.missingField(reader, "channel")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields
        ) {
            // Writes each member name first, in RESPONSE_NAMES order, using the same adapter that
            // fromJson uses for that field, so the output can be read back by it.
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isBlackout")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlackout)
            writer.name("startsAt")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters,
                    value.startsAt)
            writer.name("endsAt")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters,
                    value.endsAt)
            writer.name("episode")
            Adapters._nullable(Adapters._obj(Episode, true)).toJson(writer, customScalarAdapters, value.episode)
            writer.name("show")
            Adapters._obj(Show, true).toJson(writer, customScalarAdapters, value.show)
            writer.name("channel")
            Adapters._obj(Channel, true).toJson(writer, customScalarAdapters, value.channel)
        }

        /**
         * The when branches in fromJson match by position in this list. Reordering or inserting a
         * name shifts the numbers, so both places must change together.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "isBlackout", "startsAt", "endsAt", "episode",
                "show", "channel")
    }

    /**
     * Channel keeps only __typename for itself and gets the rest from the channel
     * presentation-fields adapter.
     */
    object Channel : Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Channel> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Channel {
            // The first pass picks out __typename only; every other member of the object is left
            // for the presentation-fields adapter.
            var __typename: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rewind moves the reader back to the start of this object. This works because the
            // parent reads it with _obj(Channel, true). Without the rewind, the second parse would
            // start after the keys already consumed.
            reader.rewind()
            val searchProviderChannelPresentationFields = SearchProviderChannelPresentationFieldsImpl_ResponseAdapter.SearchProviderChannelPresentationFields.fromJson(reader,
                    customScalarAdapters)

            // __typename is required; the presentation fields come back from the second pass as
            // one value.
            return com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Channel(
                __typename = __typename ?: Assertions.missingField(reader, "__typename"),
                searchProviderChannelPresentationFields = searchProviderChannelPresentationFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Channel
        ) {
            // Writes __typename, then lets the presentation-fields adapter write its members into
            // the same open object, mirroring the two-pass read.
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchProviderChannelPresentationFieldsImpl_ResponseAdapter.SearchProviderChannelPresentationFields.toJson(writer,
                    customScalarAdapters, value.searchProviderChannelPresentationFields)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Episode follows the same two-pass pattern as Channel, using the episode presentation-fields
     * adapter.
     */
    object Episode : Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Episode> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Episode {
            var __typename: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind relies on the buffering requested by _obj(Episode, true) in the parent
            // adapter.
            reader.rewind()
            val searchProviderEpisodePresentationFields = SearchProviderEpisodePresentationFieldsImpl_ResponseAdapter.SearchProviderEpisodePresentationFields.fromJson(reader,
                    customScalarAdapters)

            return com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Episode(
                __typename = __typename ?: Assertions.missingField(reader, "__typename"),
                searchProviderEpisodePresentationFields = searchProviderEpisodePresentationFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Episode
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchProviderEpisodePresentationFieldsImpl_ResponseAdapter.SearchProviderEpisodePresentationFields.toJson(writer,
                    customScalarAdapters, value.searchProviderEpisodePresentationFields)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Show repeats the pattern with the show presentation-fields adapter.
     */
    object Show : Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Show> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Show {
            var __typename: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same rewind requirement, met by _obj(Show, true) in the parent adapter.
            reader.rewind()
            val searchProviderShowPresentationFields = SearchProviderShowPresentationFieldsImpl_ResponseAdapter.SearchProviderShowPresentationFields.fromJson(reader,
                    customScalarAdapters)

            return com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Show(
                __typename = __typename ?: Assertions.missingField(reader, "__typename"),
                searchProviderShowPresentationFields = searchProviderShowPresentationFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.valsanor.philo.gen.apollo.fragment.SearchProviderBroadcastFields.Show
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchProviderShowPresentationFieldsImpl_ResponseAdapter.SearchProviderShowPresentationFields.toJson(writer,
                    customScalarAdapters, value.searchProviderShowPresentationFields)
        }

        /**
         * Only __typename is selected here; the show fields are named by the presentation-fields
         * adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
