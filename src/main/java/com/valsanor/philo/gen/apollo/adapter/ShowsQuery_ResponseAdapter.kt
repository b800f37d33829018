/*
 * Decodes and encodes the response of ShowsQuery, which holds a required "nodes" list whose
 * entries may be null. Data reads the list by wrapping the Node adapter in obj, nullable and list.
 * Node first reads __typename. When that type is Show, it rewinds the reader so the ShowFields
 * adapter can read the same object again from its start. Writing follows the same path, putting
 * __typename and then any fragment fields into one object.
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
import com.valsanor.philo.gen.apollo.ShowsQuery
import com.valsanor.philo.gen.apollo.fragment.ShowFields
import com.valsanor.philo.gen.apollo.fragment.ShowFieldsImpl_ResponseAdapter
import java.io.IOException

object ShowsQuery_ResponseAdapter {
  object Data : Adapter<ShowsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsQuery.Data {
      // Stays null if the "nodes" key never appears; missingField then reports the absent field
      // instead of building a Data.
      var _nodes: List<ShowsQuery.Node?>? = null
      while (true) {
        // Only index 0, the "nodes" key, is handled; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node object so that Node.fromJson can rewind it. nullable lets
          // single entries be JSON null, while the list itself is required.
          0 -> _nodes = Node.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowsQuery.Data(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsQuery.Data) {
      writer.name("nodes")
      Node.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<ShowsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsQuery.Node {
      var __typename: String? = null
      var showFields: ShowFields? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename the node cannot be matched to a fragment, so decoding stops with an
      // exception rather than returning a partial node.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // For example, a __typename of "Show" passes this check, while any other typename leaves
      // showFields null.
      if (possibleTypes("Show").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed keys. Rewinding to the start of the buffered node
        // lets the fragment adapter see every field, including __typename.
        reader.rewind()
        showFields = ShowFieldsImpl_ResponseAdapter.ShowFields.fromJson(reader, customScalarAdapters)
      }
      return ShowsQuery.Node(
        __typename = __typename,
        showFields = showFields
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A node that did not match Show is written as just its __typename.
      if(value.showFields != null) {
        ShowFieldsImpl_ResponseAdapter.ShowFields.toJson(writer, customScalarAdapters, value.showFields)
      }
    }
  }
}
