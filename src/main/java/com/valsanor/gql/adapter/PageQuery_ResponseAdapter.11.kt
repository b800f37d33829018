package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PageQuery

object PageQuery_ResponseAdapter {

  // Reads and writes the JSON fields of a PageQuery.Node3.
  object Node3 : Adapter<PageQuery.Node3> {
    /**
     * The when branches in fromJson match fields by their position in this list, so reordering or
     * inserting names here without renumbering those branches assigns values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "layout", "iconURL",
        "type", "behaviors", "header", "link", "channel", "tiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Node3 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var layout: String? = null
      var iconURL: String? = null
      var type: String? = null
      var behaviors: Array<String>? = null
      var header: PageQuery.Header3? = null
      var link: PageQuery.Link3? = null
      var channel: PageQuery.Channel3? = null
      var tiles: PageQuery.Tiles1? = null

      while (true) {
        // Fields may arrive in any order. A name that appears twice keeps the last value read, and
        // any index outside 0..10 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> layout = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> behaviors = StringAdapter.array().fromJson(reader, customScalarAdapters)
          7 -> header = Header3.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> link = Link3.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> channel = Channel3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Unlike header, link and channel, tiles has no nullable wrapper, matching its required
          // check below.
          10 -> tiles = Tiles1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A required field that never arrived makes missingField fail the whole read. The nullable
      // fields title, iconURL, header, link and channel stay null when absent.
      return PageQuery.Node3(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        title = title,
        layout = layout ?: missingField(reader, "layout"),
        iconURL = iconURL,
        type = type ?: missingField(reader, "type"),
        behaviors = behaviors ?: missingField(reader, "behaviors"),
        header = header,
        link = link,
        channel = channel,
        tiles = tiles ?: missingField(reader, "tiles")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Node3,
    ) {
      // All eleven fields are always written, including explicit nulls, in a fixed order. The
      // reader matches fields by name, so this order need not match incoming JSON.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("layout")
      StringAdapter.toJson(writer, customScalarAdapters, value.layout)

      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("behaviors")
      StringAdapter.array().toJson(writer, customScalarAdapters, value.behaviors)

      writer.name("header")
      Header3.obj().nullable().toJson(writer, customScalarAdapters, value.header)

      writer.name("link")
      Link3.obj().nullable().toJson(writer, customScalarAdapters, value.link)

      writer.name("channel")
      Channel3.obj().nullable().toJson(writer, customScalarAdapters, value.channel)

      writer.name("tiles")
      Tiles1.obj().toJson(writer, customScalarAdapters, value.tiles)
    }
  }
}
