/*
 * Converts between tile-group response JSON and the generated TileGroupFragment models, in both
 * directions. The TileGroupFragment adapter reads each key by its index in RESPONSE_NAMES and
 * hands nested objects to the sibling adapters Header, Link, Channel and Tiles. Tiles passes on to
 * PageInfo, Summary and Edge, and Edge passes on to Node. PageInfo, Node and Link read __typename,
 * rewind the reader and give the same object to a fragment adapter, which is why every use of them
 * is wrapped with obj(true). Each fromJson except Edge's checks its required keys through
 * missingField once the object has been consumed.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.type.ConnectionStatus
import com.valsanor.philo.gen.apollo.type.TileGroupBehaviorType
import com.valsanor.philo.gen.apollo.type.TileGroupLayout
import com.valsanor.philo.gen.apollo.type.TileGroupType
import com.valsanor.philo.gen.apollo.type.adapter.ConnectionStatus_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.TileGroupBehaviorType_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.TileGroupLayout_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.TileGroupType_ResponseAdapter

/**
 * Holds one adapter object per model type. Their only members are the RESPONSE_NAMES lists and the
 * two conversion methods, so the same instance serves every parse and write.
 */
object TileGroupFragmentImpl_ResponseAdapter {
  object TileGroupFragment : Adapter<com.valsanor.philo.gen.apollo.fragment.TileGroupFragment> {
    /**
     * Keys this adapter recognises. The position of each name is the number that selectName
     * returns and that the when below dispatches on, so reordering or inserting names here must be
     * matched in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "iconURL",
      "type",
      "behaviors",
      "layout",
      "header",
      "link",
      "channel",
      "tiles"
    )

    /**
     * Every local starts null and is filled when its key is met. Required fields are checked only
     * after the whole object has been scanned, so keys may arrive in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.TileGroupFragment {
      var id: String? = null
      var title: String? = null
      var iconURL: String? = null
      var type: TileGroupType? = null
      var behaviors: List<TileGroupBehaviorType>? = null
      var layout: TileGroupLayout? = null
      var header: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Header? = null
      var link: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Link? = null
      var channel: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Channel? = null
      var tiles: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Tiles? = null
      while (true) {
        // selectName gives the index of the next recognised key, for example 1 for "title", and
        // any other result ends the loop. A key that appears twice simply overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title and iconURL go through NullableStringAdapter and have no missingField check, so
          // they end up null whether the key is absent or carries JSON null.
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = TileGroupType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // behaviors is read as a JSON array of enum values, and the list adapter is not wrapped
          // in nullable(), unlike header, link and channel below.
          4 -> behaviors = TileGroupBehaviorType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> layout = TileGroupLayout_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // header, link and channel are wrapped in nullable(), so a JSON null yields a Kotlin
          // null, and no missingField check follows for them.
          6 -> header = Header.obj().nullable().fromJson(reader, customScalarAdapters)
          // Link is read with obj(true) because Link.fromJson rewinds the reader to read the same
          // object twice.
          7 -> link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          // tiles has no nullable() wrapper, unlike the three objects above, and it is one of the
          // required fields checked below.
          9 -> tiles = Tiles.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return normally, so parsing stops at the first required field found
      // absent. Here the required fields are id, type, behaviors, layout and tiles.
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (behaviors == null) {
        missingField(reader, "behaviors")
      }
      if (layout == null) {
        missingField(reader, "layout")
      }
      if (tiles == null) {
        missingField(reader, "tiles")
      }

      return com.valsanor.philo.gen.apollo.fragment.TileGroupFragment(
         id = id,
         title = title,
         iconURL = iconURL,
         type = type,
         behaviors = behaviors,
         layout = layout,
         header = header,
         link = link,
         channel = channel,
         tiles = tiles
      )
    }

    /**
     * No beginObject or endObject appears here, so the enclosing JSON object is opened and closed
     * by the caller, such as the obj() wrappers used for the nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
      writer.name("type")
      TileGroupType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("behaviors")
      TileGroupBehaviorType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.behaviors)
      writer.name("layout")
      TileGroupLayout_ResponseAdapter.toJson(writer, customScalarAdapters, value.layout)
      writer.name("header")
      // A null header, link or channel is written as JSON null through nullable(), so every key is
      // always present in the output.
      Header.obj().nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("tiles")
      Tiles.obj().toJson(writer, customScalarAdapters, value.tiles)
    }
  }

  /**
   * title is required here, unlike the fragment's own nullable title, while iconURL may still be
   * null or absent.
   */
  object Header : Adapter<com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Header> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "iconURL"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Header {
      var id: String? = null
      var title: String? = null
      var iconURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Header's title uses the non-null StringAdapter and is checked with missingField below.
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }

      return com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Header(
         id = id,
         title = title,
         iconURL = iconURL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Header
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

  /**
   * Reads the tiles connection. status, pageInfo and summary are required, while edges may be
   * absent or null.
   */
  object Tiles : Adapter<com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Tiles> {
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "pageInfo",
      "summary",
      "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Tiles {
      var status: ConnectionStatus? = null
      var pageInfo: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.PageInfo? = null
      var summary: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Summary? = null
      var edges: List<com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = ConnectionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // pageInfo is buffered with obj(true) to support the rewind inside PageInfo.fromJson.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> summary = Summary.obj().fromJson(reader, customScalarAdapters)
          // Both the list and each entry may be null. For example, "edges":[{"node":null},null]
          // gives a two-element list holding Edge(node = null) and then null.
          3 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (status == null) {
        missingField(reader, "status")
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      if (summary == null) {
        missingField(reader, "summary")
      }

      return com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Tiles(
         status = status,
         pageInfo = pageInfo,
         summary = summary,
         edges = edges
      )
    }

    /**
     * Uses the same adapter chains as fromJson, so a null edges list is written back as JSON null
     * and a null entry as a null array element.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Tiles
    ) {
      writer.name("status")
      ConnectionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("summary")
      Summary.obj().toJson(writer, customScalarAdapters, value.summary)
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.edges)
    }
  }

  /**
   * Pairs the object's __typename with a PaginationPageInfoFragment that is read from the very
   * same JSON object.
   */
  object PageInfo : Adapter<com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind the selection one step back in order to read __typename again in other adapters
      reader.rewind()
      // The fragment adapter starts from the rewound position, so it reads the same fields that
      // the loop above has just scanned.
      val pageinfofragment = PaginationPageInfoFragmentImpl_ResponseAdapter.PaginationPageInfoFragment.fromJson(reader,
          customScalarAdapters)
      // This check runs only after the fragment has been read, so any error raised by the fragment
      // adapter is reported before a missing __typename.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.PageInfo(
         __typename = __typename,
         paginationPageInfoFragment = pageinfofragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.PageInfo
    ) {
      // No separate key is written for the fragment. Its fields follow __typename inside the same
      // JSON object, which mirrors how fromJson reads both parts from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PaginationPageInfoFragmentImpl_ResponseAdapter.PaginationPageInfoFragment.toJson(writer,
          customScalarAdapters, value.paginationPageInfoFragment)
    }
  }

  /**
   * Reads two required integers. For {"initialRelativeIndex": 3, "totalCount": 40}, selectName
   * yields 0 and then 1, and the result is Summary(3, 40). Leaving out totalCount ends in
   * missingField.
   */
  object Summary : Adapter<com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Summary> {
    val RESPONSE_NAMES: List<String> = listOf(
      "initialRelativeIndex",
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Summary {
      var initialRelativeIndex: Int? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> initialRelativeIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (initialRelativeIndex == null) {
        missingField(reader, "initialRelativeIndex")
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }

      return com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Summary(
         initialRelativeIndex = initialRelativeIndex,
         totalCount = totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Summary
    ) {
      writer.name("initialRelativeIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.initialRelativeIndex)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Edge has no required fields. If "node" is absent, the Edge is built with node still null, just
   * as when node is JSON null.
   */
  object Edge : Adapter<com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Edge {
      var node: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node is buffered with obj(true) because Node.fromJson rewinds the reader to hand the
          // object to PresentationTile's adapter.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Edge(
         node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Combines the node's __typename with a PresentationTile that is read from the same object after
   * the rewind.
   */
  object Node : Adapter<com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind the selection one step back in order to read __typename again in other adapters
      reader.rewind()
      val presentationtile = PresentationTileImpl_ResponseAdapter.PresentationTile.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Node(
         __typename = __typename,
         presentationTile = presentationtile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The tile's fields are written into the node object directly after __typename, with no key
      // of their own.
      PresentationTileImpl_ResponseAdapter.PresentationTile.toJson(writer, customScalarAdapters,
          value.presentationTile)
    }
  }

  /**
   * Reads the single required channelId string. An object without that key ends in missingField.
   */
  object Channel : Adapter<com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Channel> {
    val RESPONSE_NAMES: List<String> = listOf(
      "channelId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Channel {
      var channelId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (channelId == null) {
        missingField(reader, "channelId")
      }

      return com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Channel(
         channelId = channelId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Channel
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    }
  }

  /**
   * Follows the same two-pass pattern as PageInfo and Node: __typename is collected, the reader is
   * rewound, and PageLinkFragment's adapter reads the whole object again.
   */
  object Link : Adapter<com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Link> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind the selection one step back in order to read __typename again in other adapters
      reader.rewind()
      val pagelinkfragment = PageLinkFragmentImpl_ResponseAdapter.PageLinkFragment.fromJson(reader,
          customScalarAdapters)
      // As in PageInfo, the __typename requirement is checked only after the fragment adapter has
      // run.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Link(
         __typename = __typename,
         pageLinkFragment = pagelinkfragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.TileGroupFragment.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageLinkFragmentImpl_ResponseAdapter.PageLinkFragment.toJson(writer, customScalarAdapters,
          value.pageLinkFragment)
    }
  }
}
