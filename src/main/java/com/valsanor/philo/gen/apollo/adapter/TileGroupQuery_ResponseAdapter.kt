/*
 * Decodes and encodes TileGroupQuery's response, a single optional node. Data reads that node
 * through a buffered object adapter. Node first reads __typename; when it names TileGroup, Node
 * rewinds and hands the same object to the TileGroupFragment adapter, so one JSON object yields
 * both the typename and the fragment. Other typenames give a node with only a typename. Writing
 * puts __typename and, if set, the fragment fields into the same object.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.valsanor.philo.gen.apollo.TileGroupQuery
import com.valsanor.philo.gen.apollo.fragment.TileGroupFragment
import com.valsanor.philo.gen.apollo.fragment.TileGroupFragmentImpl_ResponseAdapter
import java.io.IOException

object TileGroupQuery_ResponseAdapter {
  object Data : Adapter<TileGroupQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupQuery.Data {
      // Stays null when "node" is absent or JSON null. Data accepts that case without a
      // missing-field error.
      var _node: TileGroupQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node so Node.fromJson can rewind and read it a second time.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TileGroupQuery.Data(
        node = _node
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupQuery.Data) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<TileGroupQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupQuery.Node {
      var __typename: String? = null
      var tileGroupFragment: TileGroupFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node without __typename cannot be matched to the fragment, so decoding fails here
      // instead of returning a partial node.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // For example, "TileGroup" passes this check, while any other typename leaves
      // tileGroupFragment null.
      if (possibleTypes("TileGroup").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to the start of the buffered node so the fragment adapter also reads the keys
        // the loop above already consumed.
        reader.rewind()
        tileGroupFragment = TileGroupFragmentImpl_ResponseAdapter.TileGroupFragment.fromJson(reader, customScalarAdapters)
      }
      return TileGroupQuery.Node(
        __typename = __typename,
        tileGroupFragment = tileGroupFragment
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A node that did not match TileGroup is written as just its __typename.
      if(value.tileGroupFragment != null) {
        TileGroupFragmentImpl_ResponseAdapter.TileGroupFragment.toJson(writer, customScalarAdapters, value.tileGroupFragment)
      }
    }
  }
}
