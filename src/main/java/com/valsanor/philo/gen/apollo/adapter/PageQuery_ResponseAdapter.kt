/*
 * Converts a PageQuery response between JSON and its Kotlin model, in both directions. Each nested
 * object is read by name with selectName into local nullable variables until the object ends, and
 * the model is then built, with missingField called for any required field that never appeared.
 * Data reads page; Page reads tile, filters, sorters and groups; Groups reads pageInfo and a list
 * of edges, each of which holds a Node. Node, PageInfo and Tile pick out __typename, rewind the
 * reader and pass the same object to fragment adapters, which is why they are wrapped with
 * obj(true). toJson writes every field in a fixed order.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.PageQuery
import com.valsanor.philo.gen.apollo.fragment.PaginationPageInfoFragmentImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.fragment.PresentationTileDetailsImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.fragment.PresentationTileImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.fragment.TileGroupFragmentImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.ConnectionStatus
import com.valsanor.philo.gen.apollo.type.FastDVRAccessType
import com.valsanor.philo.gen.apollo.type.adapter.ConnectionStatus_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.FastDVRAccessType_ResponseAdapter

/**
 * Holds one stateless Adapter object per selection level. Each is reached through obj(), which
 * opens and closes the surrounding JSON object, so none of these adapters calls beginObject or
 * endObject itself.
 */
public object PageQuery_ResponseAdapter {
  public object Data : Adapter<PageQuery.Data> {
    /**
     * The index of each name here is the branch number in fromJson's when, so adding or reordering
     * names means moving the branches with them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Data {
      var page: PageQuery.Page? = null
      // Keys may arrive in any order. The loop runs until selectName returns an index that no
      // branch matches, which ends it once the object has no more wanted names. A repeated key
      // overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> page = Page.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // page is required: if the key never appeared, missingField throws instead of building a
      // Data with a null page.
      return PageQuery.Data(
        page = page ?: missingField(reader, "page")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Data,
    ) {
      // The name must be written first, because Page.obj() then emits the nested object as the
      // value of that key.
      writer.name("page")
      Page.obj().toJson(writer, customScalarAdapters, value.page)
    }
  }

  public object Edge : Adapter<PageQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Edge {
      var node: PageQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that Node.fromJson can rewind over it, and
          // nullable() turns a JSON null into null.
          0 -> node = Node.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // node is optional, so a missing key and an explicit null both give an Edge whose node is
      // null.
      return PageQuery.Edge(
        node = node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  public object Filter : Adapter<PageQuery.Filter> {
    /**
     * Has the same three names and the same required rules as Sorter; the two adapters differ only
     * in the model type they build.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "selected")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Filter {
      var id: String? = null
      var title: String? = null
      var selected: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. An object like {"id":"a","title":"b"} with no selected
      // makes missingField throw.
      return PageQuery.Filter(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        selected = selected ?: missingField(reader, "selected")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Filter,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("selected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    }
  }

  public object Groups : Adapter<PageQuery.Groups> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "pageInfo", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Groups {
      var status: ConnectionStatus? = null
      var pageInfo: PageQuery.PageInfo? = null
      var edges: List<PageQuery.Edge?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = ConnectionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // pageInfo is buffered with obj(true) because PageInfo.fromJson rewinds to read its
          // fragment.
          1 -> pageInfo =
              PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // Reads a nullable list of nullable edges. For example, "edges": [null, {"node": null}]
          // becomes a two-item list whose first item is null and whose second is an Edge with a
          // null node, and "edges": null becomes null.
          2 -> edges =
              Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status and pageInfo must be present; edges may be absent and then stays null.
      return PageQuery.Groups(
        status = status ?: missingField(reader, "status"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        edges = edges
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Groups,
    ) {
      writer.name("status")
      ConnectionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Node : Adapter<PageQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding puts the buffered reader back at the start of this object, so the fragment
      // adapter sees every field, including __typename, a second time. Without it, the fragment
      // would start at the end of the object.
      reader.rewind()
      // The fragment's fields come from the same JSON object as __typename, not from a nested one,
      // so the Node holds both side by side.
      val tileGroupFragment = TileGroupFragmentImpl_ResponseAdapter.TileGroupFragment.fromJson(reader,
          customScalarAdapters)
      return PageQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        tileGroupFragment = tileGroupFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields after __typename into the object already opened by
      // obj(), so the output is one flat object.
      TileGroupFragmentImpl_ResponseAdapter.TileGroupFragment.toJson(writer, customScalarAdapters,
          value.tileGroupFragment)
    }
  }

  public object Page : Adapter<PageQuery.Page> {
    /**
     * The six names map to branches 0 to 5 in fromJson; of these, only tile and fastDVRAccess may
     * be left out of the response.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "tile", "filters", "sorters", "groups",
        "fastDVRAccess")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Page {
      var title: String? = null
      var tile: PageQuery.Tile? = null
      var filters: List<PageQuery.Filter>? = null
      var sorters: List<PageQuery.Sorter>? = null
      var groups: PageQuery.Groups? = null
      var fastDVRAccess: FastDVRAccessType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // tile is the only nested object in Page that is buffered, since Tile.fromJson rewinds
          // twice to feed two fragments.
          1 -> tile = Tile.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> filters = Filter.obj().list().fromJson(reader,
              customScalarAdapters)
          3 -> sorters = Sorter.obj().list().fromJson(reader,
              customScalarAdapters)
          4 -> groups = Groups.obj().fromJson(reader,
              customScalarAdapters)
          // nullable() passes an explicit JSON null through as null, so an absent key and a null
          // value both leave fastDVRAccess null.
          5 -> fastDVRAccess =
              FastDVRAccessType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An empty filters or sorters list [] passes the missingField checks; only a missing key
      // throws.
      return PageQuery.Page(
        title = title ?: missingField(reader, "title"),
        tile = tile,
        filters = filters ?: missingField(reader, "filters"),
        sorters = sorters ?: missingField(reader, "sorters"),
        groups = groups ?: missingField(reader, "groups"),
        fastDVRAccess = fastDVRAccess
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Page,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tile")
      // toJson writes every key, even when its value is null: a null tile or fastDVRAccess is
      // written as an explicit JSON null through nullable().
      Tile.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.tile)
      writer.name("filters")
      Filter.obj().list().toJson(writer, customScalarAdapters,
          value.filters)
      writer.name("sorters")
      Sorter.obj().list().toJson(writer, customScalarAdapters,
          value.sorters)
      writer.name("groups")
      Groups.obj().toJson(writer, customScalarAdapters, value.groups)
      writer.name("fastDVRAccess")
      FastDVRAccessType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.fastDVRAccess)
    }
  }

  public object PageInfo : Adapter<PageQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PageInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Uses the same rewind pattern as Node: the pagination fragment reads this object again from
      // its start.
      reader.rewind()
      val paginationPageInfoFragment =
          PaginationPageInfoFragmentImpl_ResponseAdapter.PaginationPageInfoFragment.fromJson(reader,
          customScalarAdapters)
      return PageQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        paginationPageInfoFragment = paginationPageInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PaginationPageInfoFragmentImpl_ResponseAdapter.PaginationPageInfoFragment.toJson(writer,
          customScalarAdapters, value.paginationPageInfoFragment)
    }
  }

  public object Sorter : Adapter<PageQuery.Sorter> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "selected")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Sorter {
      var id: String? = null
      var title: String? = null
      var selected: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the same fields as Filter. The arguments are checked in the order id, title,
      // selected, so missingField names the first absent one.
      return PageQuery.Sorter(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        selected = selected ?: missingField(reader, "selected")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Sorter,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("selected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    }
  }

  public object Tile : Adapter<PageQuery.Tile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Tile {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first rewind lets the presentation tile fragment read the whole object after
      // __typename has been picked out.
      reader.rewind()
      val presentationTile = PresentationTileImpl_ResponseAdapter.PresentationTile.fromJson(reader,
          customScalarAdapters)
      // A second rewind is needed because the first fragment adapter left the reader at the end of
      // the object; both fragments are parsed from the same fields.
      reader.rewind()
      val presentationTileDetails =
          PresentationTileDetailsImpl_ResponseAdapter.PresentationTileDetails.fromJson(reader,
          customScalarAdapters)
      // The __typename check runs only after both fragments are parsed, so a missing __typename is
      // reported once they have already read the object.
      return PageQuery.Tile(
        __typename = __typename ?: missingField(reader, "__typename"),
        presentationTile = presentationTile,
        presentationTileDetails = presentationTileDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Tile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PresentationTileImpl_ResponseAdapter.PresentationTile.toJson(writer, customScalarAdapters,
          value.presentationTile)
      // The output order mirrors fromJson: __typename, then the presentation tile fragment, then
      // the details fragment, all within one object.
      PresentationTileDetailsImpl_ResponseAdapter.PresentationTileDetails.toJson(writer,
          customScalarAdapters, value.presentationTileDetails)
    }
  }
}
