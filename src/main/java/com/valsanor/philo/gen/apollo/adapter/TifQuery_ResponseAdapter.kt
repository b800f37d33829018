/*
 * Decodes and encodes the TifQuery response, which is nested as Data, then tif, then edges, then
 * node. Data requires tif and fails through missingField without it, while edges and node may be
 * null at each level. Node reads __typename, then always rewinds and passes the whole buffered
 * object to the PresentationTile adapter; no type check stands before that step. Encoding mirrors
 * this, writing each level under the same names it reads.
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
import com.valsanor.philo.gen.apollo.TifQuery
import com.valsanor.philo.gen.apollo.fragment.PresentationTile
import com.valsanor.philo.gen.apollo.fragment.PresentationTileImpl_ResponseAdapter
import java.io.IOException

object TifQuery_ResponseAdapter {
  object Data : Adapter<TifQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tif")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TifQuery.Data {
      var _tif: TifQuery.Tif? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads tif in one forward pass without buffering. Only node objects are buffered,
          // through obj(true) in Edge, because only Node rewinds.
          0 -> _tif = Tif.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TifQuery.Data(
        tif = _tif ?: missingField(reader, "tif")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TifQuery.Data) {
      writer.name("tif")
      Tif.obj().toJson(writer, customScalarAdapters, value.tif)
    }
  }

  object Tif : Adapter<TifQuery.Tif> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TifQuery.Tif {
      // Unlike tif, a missing "edges" key is accepted and leaves edges null.
      var _edges: List<TifQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two nullable layers here: the whole list may be null, and so may each edge
          // inside it, which gives List<Edge?>?.
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TifQuery.Tif(
        edges = _edges
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TifQuery.Tif) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<TifQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TifQuery.Edge {
      var _node: TifQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so Node.fromJson can go back to its start after
          // reading __typename.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TifQuery.Edge(
        node = _node
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TifQuery.Edge) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<TifQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TifQuery.Node {
      var __typename: String? = null
      var presentationTile: PresentationTile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind happens for every node, so the PresentationTile adapter reads each node from
      // its first key, including __typename.
      reader.rewind()
      presentationTile = PresentationTileImpl_ResponseAdapter.PresentationTile.fromJson(reader, customScalarAdapters)
      // This check runs only after the fragment has been read, so a node without __typename still
      // fails, through missingField.
      return TifQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        presentationTile = presentationTile
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TifQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is written for every node, matching fromJson, which reads it for every node.
      PresentationTileImpl_ResponseAdapter.PresentationTile.toJson(writer, customScalarAdapters, value.presentationTile)
    }
  }
}
