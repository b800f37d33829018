/*
 * Reads and writes the JSON response of ChannelsQuery. Data holds a required list of nullable
 * nodes. Each node carries its __typename, plus ChannelFields fragment fields that are filled only
 * when the type name matches Channel. Node objects are buffered so that the fragment adapter can
 * read them again once the type name is known.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.valsanor.philo.gen.apollo.ChannelsQuery
import com.valsanor.philo.gen.apollo.fragment.ChannelFields
import com.valsanor.philo.gen.apollo.fragment.ChannelFieldsImpl_ResponseAdapter

object ChannelsQuery_ResponseAdapter {
    object Node : Adapter<ChannelsQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelsQuery.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val __typename_ = __typename

            // check throws IllegalStateException with this message when a node has no __typename,
            // because the type test below cannot run without it.
            check(__typename_ != null) { "__typename was not found" }

            var channelFields: ChannelFields? = null
            // For example, a node with __typename "Channel" is rewound and gets channelFields
            // parsed, while any other type name leaves channelFields null.
            if (possibleTypes("Channel").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                channelFields = ChannelFieldsImpl_ResponseAdapter.ChannelFields.fromJson(reader, customScalarAdapters)
            }

            return ChannelsQuery.Node(
                __typename = __typename_,
                channelFields = channelFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelsQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // A null channelFields writes nothing further, so a node that is not a Channel
            // serializes as just its __typename.
            if (value.channelFields != null) {
                ChannelFieldsImpl_ResponseAdapter.ChannelFields.toJson(writer, customScalarAdapters, value.channelFields)
            }
        }
    }

    object Data : Adapter<ChannelsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelsQuery.Data {
            var _nodes: List<ChannelsQuery.Node?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list has no nullable wrapper, so only its entries may be null. obj(true)
                    // buffers each node for the rewind in Node.fromJson.
                    0 -> _nodes = Node.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing nodes key fails through missingField.
            return ChannelsQuery.Data(
                nodes = _nodes ?: missingField(reader, "nodes")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelsQuery.Data) {
            writer.name("nodes")
            Node.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }
}
