/*
 * Converts the JSON response of the tiles query to and from the TilesQuery model types, with one
 * adapter object per nested selection. Data reads the top-level tiles object, Tiles reads status,
 * pageInfo, summary and edges, and each edge holds an optional node. Node and PageInfo read only
 * __typename themselves, then hand the same JSON object to a fragment adapter. Reading walks each
 * object's fields through selectName and then checks the required ones. Writing emits field names
 * in the fixed order of RESPONSE_NAMES.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.TilesQuery
import com.valsanor.philo.gen.apollo.fragment.PaginationPageInfoFragmentImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.fragment.PresentationTileImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.ConnectionStatus
import com.valsanor.philo.gen.apollo.type.adapter.ConnectionStatus_ResponseAdapter

public object TilesQuery_ResponseAdapter {
  public object Tiles : Adapter<TilesQuery.Tiles> {
    /**
     * The order matters because selectName returns an index into this list, and the when branches
     * in fromJson are keyed by those indices (0 status, 1 pageInfo, 2 summary, 3 edges).
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "pageInfo", "summary", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Tiles {
      var _status: ConnectionStatus? = null
      var _pageInfo: TilesQuery.PageInfo? = null
      var _summary: TilesQuery.Summary? = null
      var _edges: List<TilesQuery.Edge?>? = null
      // Fields may arrive in any order, and each pass reads one known field. The loop ends when
      // selectName returns an index with no branch, which happens once the object has no more
      // matching fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _status = ConnectionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // obj(true) buffers the pageInfo object so that the PageInfo adapter can rewind it and
            // the fragment adapter can read it a second time.
            _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _summary = Summary.obj().fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // The adapters compose from the inside out: each element may be null, and the list
            // itself may be null. An absent edges key also leaves null here, because edges has no
            // missingField check.
            _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Copying the value into a local lets Kotlin smart-cast it after the check. missingField is
      // typed to never return, so reaching the constructor means status, pageInfo and summary were
      // all present.
      val _status_checked = _status
      if (_status_checked == null) {
        missingField(reader, "status")
      }
      val _pageInfo_checked = _pageInfo
      if (_pageInfo_checked == null) {
        missingField(reader, "pageInfo")
      }
      val _summary_checked = _summary
      if (_summary_checked == null) {
        missingField(reader, "summary")
      }
      return TilesQuery.Tiles(
        status = _status_checked,
        pageInfo = _pageInfo_checked,
        summary = _summary_checked,
        edges = _edges
      )
    }

    /**
     * This writes only the fields of an object already opened by the obj() wrapper. edges is
     * written even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Tiles) {
      writer.name("status")
      ConnectionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("summary")
      Summary.obj().toJson(writer, customScalarAdapters, value.summary)
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<TilesQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Edge {
      var _node: TilesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // A null node is accepted. The object is buffered with obj(true) because the Node
            // adapter rewinds it for the fragment.
            _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return TilesQuery.Edge(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Edge) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<TilesQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment adapter sees the whole node object, __typename included. It can only do so
      // because the caller buffered the object with obj(true); an unbuffered reader could not be
      // rewound.
      val _presentationTile = PresentationTileImpl_ResponseAdapter.PresentationTile.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has parsed, so a node without __typename
      // still fails here, even though the fragment read succeeded.
      val __typename_checked = __typename
      if (__typename_checked == null) {
        missingField(reader, "__typename")
      }
      return TilesQuery.Node(
        __typename = __typename_checked,
        presentationTile = _presentationTile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, not as a
      // nested object. This mirrors how fromJson reads them back.
      PresentationTileImpl_ResponseAdapter.PresentationTile.toJson(writer, customScalarAdapters, value.presentationTile)
    }
  }

  public object PageInfo : Adapter<TilesQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // This follows the same pattern as Node, and it relies on Tiles reading pageInfo with
      // obj(true) so that the rewind above works.
      val _paginationPageInfoFragment = PaginationPageInfoFragmentImpl_ResponseAdapter.PaginationPageInfoFragment.fromJson(reader, customScalarAdapters)
      val __typename_checked = __typename
      if (__typename_checked == null) {
        missingField(reader, "__typename")
      }
      return TilesQuery.PageInfo(
        __typename = __typename_checked,
        paginationPageInfoFragment = _paginationPageInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields land in the pageInfo object itself, after __typename.
      PaginationPageInfoFragmentImpl_ResponseAdapter.PaginationPageInfoFragment.toJson(writer, customScalarAdapters, value.paginationPageInfoFragment)
    }
  }

  public object Summary : Adapter<TilesQuery.Summary> {
    public val RESPONSE_NAMES: List<String> = listOf("initialRelativeIndex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Summary {
      var _initialRelativeIndex: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _initialRelativeIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      val _initialRelativeIndex_checked = _initialRelativeIndex
      if (_initialRelativeIndex_checked == null) {
        // A missing initialRelativeIndex key leaves the local null and fails here, so Summary
        // never carries a null index.
        missingField(reader, "initialRelativeIndex")
      }
      return TilesQuery.Summary(
        initialRelativeIndex = _initialRelativeIndex_checked
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Summary) {
      writer.name("initialRelativeIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.initialRelativeIndex)
    }
  }

  public object Data : Adapter<TilesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("tiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Data {
      var _tiles: TilesQuery.Tiles? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Tiles is read with the unbuffered obj() because Tiles itself never rewinds. Only its
            // pageInfo and edge nodes are buffered.
            _tiles = Tiles.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      val _tiles_checked = _tiles
      if (_tiles_checked == null) {
        // A response without tiles fails at this point rather than producing an empty Data.
        missingField(reader, "tiles")
      }
      return TilesQuery.Data(
        tiles = _tiles_checked
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Data) {
      writer.name("tiles")
      // tiles is written as a nested object wrapped by obj(), so the output nests Data, then
      // tiles, then its fields.
      Tiles.obj().toJson(writer, customScalarAdapters, value.tiles)
    }
  }
}
