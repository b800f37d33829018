/*
 * Reads and writes the JSON response of AvailableChannelsQuery, with one adapter per selection
 * level. Data holds availableChannels, which holds a nullable list of nullable edges, and each
 * edge holds a nullable node. Node reads its __typename first and then reads the same object again
 * through the ChannelFields fragment adapter. That second read needs the buffered obj(true)
 * wrapper that Edge uses for nodes. Parsing runs top down from Data, and writing follows the same
 * nesting.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.AvailableChannelsQuery
import com.valsanor.philo.gen.apollo.fragment.ChannelFieldsImpl_ResponseAdapter

object AvailableChannelsQuery_ResponseAdapter {
    object AvailableChannels : Adapter<AvailableChannelsQuery.AvailableChannels> {
        /**
         * selectName matches keys against this list by position, so index 0 below means "edges".
         * Other keys are skipped, and the loop ends when the object has no more names.
         */
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableChannelsQuery.AvailableChannels {
            var _edges: List<AvailableChannelsQuery.Edge?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Wrappers apply from the inside out: obj reads each edge object, nullable
                    // allows a null edge, list reads the array, and the outer nullable allows a
                    // null edges field. If the key is absent, _edges stays null and no error is
                    // raised.
                    0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AvailableChannelsQuery.AvailableChannels(
                edges = _edges
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableChannelsQuery.AvailableChannels) {
            writer.name("edges")
            // The key is written every time, and a null edges value goes out as a JSON null
            // through the outer nullable.
            Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge : Adapter<AvailableChannelsQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableChannelsQuery.Edge {
            var _node: AvailableChannelsQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node object so that Node.fromJson can rewind and read
                    // it a second time for the fragment fields.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AvailableChannelsQuery.Edge(
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableChannelsQuery.Edge) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<AvailableChannelsQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableChannelsQuery.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // After the loop the reader sits past the keys it has read. rewind returns it to the
            // start of the buffered object, so the fragment adapter sees every key, including
            // those the loop skipped.
            reader.rewind()
            val channelFields = ChannelFieldsImpl_ResponseAdapter.ChannelFields.fromJson(reader, customScalarAdapters)

            // __typename is required: if the key never appeared, missingField raises an error
            // instead of building a node without a type name.
            return AvailableChannelsQuery.Node(
                __typename = __typename ?: missingField(reader, "__typename"),
                channelFields = channelFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableChannelsQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No key name is written before this call, so the fragment's output lands in the same
            // node object, right after __typename.
            ChannelFieldsImpl_ResponseAdapter.ChannelFields.toJson(writer, customScalarAdapters, value.channelFields)
        }
    }

    object Data : Adapter<AvailableChannelsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("availableChannels")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableChannelsQuery.Data {
            var _availableChannels: AvailableChannelsQuery.AvailableChannels? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _availableChannels = AvailableChannels.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // availableChannels is required at the top level, so a missing key fails through
            // missingField instead of returning Data.
            return AvailableChannelsQuery.Data(
                availableChannels = _availableChannels ?: missingField(reader, "availableChannels")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableChannelsQuery.Data) {
            writer.name("availableChannels")
            AvailableChannels.obj().toJson(writer, customScalarAdapters, value.availableChannels)
        }
    }
}
