/*
 * Converts the JSON of a channel result to and from the SearchProviderChannelFields model with its
 * images and current broadcast. The top adapter reads id, display name, the plan flag and the two
 * nested objects, then checks that id and isInPlan were present. CurrentBroadcast reads
 * __typename, rewinds to the start of its object and hands that same object to the
 * broadcast-fields adapter, which in turn parses episode, show and channel. Images is a plain
 * single-field object, read without buffering or rewind.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Assertions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchProviderChannelFieldsImpl_ResponseAdapter {
    object SearchProviderChannelFields : Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields {
            // Only id and isInPlan are checked after the loop. displayName, images and
            // currentBroadcast may stay null, either because the key was absent or because its
            // value was null.
            var id: String? = null
            var displayName: String? = null
            var isInPlan: Boolean? = null
            var images: com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields.Images? = null
            var currentBroadcast: com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields.CurrentBroadcast? =
                    null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // displayName uses the nullable string adapter, so a JSON null is kept as null
                    // instead of failing.
                    1 -> displayName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isInPlan = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // images is wrapped in _obj without buffering because its adapter never
                    // rewinds. currentBroadcast passes true because its adapter does rewind.
                    3 -> images = Adapters._nullable(Adapters._obj(Images)).fromJson(reader, customScalarAdapters)
                    4 -> currentBroadcast = Adapters._nullable(Adapters._obj(CurrentBroadcast,
                            true)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // missingField raises an error naming id or isInPlan if that key never appeared; id is
            // checked first.
            return com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields(
                id = id ?: Assertions.missingField(reader, "id"),
                displayName = displayName,
                isInPlan = isInPlan ?: Assertions.missingField(reader, "isInPlan"),
                images = images,
                currentBroadcast = currentBroadcast
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields
        ) {
            // Writes members in RESPONSE_NAMES order with the same adapters fromJson uses, writing
            // null values for the nullable fields as well.
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("displayName")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
            writer.name("isInPlan")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)
            writer.name("images")
            Adapters._nullable(Adapters._obj(Images)).toJson(writer, customScalarAdapters, value.images)
            writer.name("currentBroadcast")
            Adapters._nullable(Adapters._obj(CurrentBroadcast, true)).toJson(writer, customScalarAdapters,
                    value.currentBroadcast)
        }

        /**
         * The when branches in fromJson match by position in this list, e.g. "isInPlan" is index
         * 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "isInPlan", "images",
                "currentBroadcast")
    }

    /**
     * Links this file to the broadcast-fields adapter: the whole broadcast object is parsed twice,
     * once for __typename and once for the broadcast fields.
     */
    object CurrentBroadcast : Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields.CurrentBroadcast> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields.CurrentBroadcast {
            var __typename: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding depends on _obj(CurrentBroadcast, true) in the parent having buffered this
            // object; the broadcast adapter then reads it again from its first key.
            reader.rewind()
            val searchProviderBroadcastFields = SearchProviderBroadcastFieldsImpl_ResponseAdapter.SearchProviderBroadcastFields.fromJson(reader,
                    customScalarAdapters)

            return com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields.CurrentBroadcast(
                __typename = __typename ?: Assertions.missingField(reader, "__typename"),
                searchProviderBroadcastFields = searchProviderBroadcastFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields.CurrentBroadcast
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The broadcast adapter writes its members into the object that already holds
            // __typename, so the written object contains both.
            SearchProviderBroadcastFieldsImpl_ResponseAdapter.SearchProviderBroadcastFields.toJson(writer,
                    customScalarAdapters, value.searchProviderBroadcastFields)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Images reads only large and builds the value directly, with no required field. An object
     * without large yields Images(large = null).
     */
    object Images : Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields.Images> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields.Images {
            var large: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> large = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields.Images(
                large = large)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields.Images
        ) {
            writer.name("large")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
        }

        val RESPONSE_NAMES: List<String> = listOf("large")
    }
}
