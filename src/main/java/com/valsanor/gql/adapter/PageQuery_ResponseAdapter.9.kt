package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PageQuery

class PageQuery_ResponseAdapter {
  /**
   * Same shape as Link4 but bound to its own generated type, so the two are not interchangeable.
   */
  object Link3 : Adapter<PageQuery.Link3> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "filter",
      "filterId",
      "type",
      "typeId",
      "sorterId"
    )

    /**
     * The reader must already be inside the object because no beginObject or endObject is called
     * here. The obj() wrapper used by callers handles that. If a key appears twice, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Link3 {
      var __typename: String? = null
      var filter: String? = null
      var filterId: String? = null
      var type: String? = null
      var typeId: String? = null
      var sorterId: String? = null
      while(true) {
        // selectName returns a position in RESPONSE_NAMES, so each branch number must match that
        // list's order. Reordering or inserting a name without renumbering the branches would put
        // values into the wrong fields. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required strings go through StringAdapter, which yields a non-null String. Optional
          // ones use NullableStringAdapter, so a JSON null simply leaves them null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> typeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sorterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, since it stands where a non-null String is required. After
      // these two lines the compiler treats __typename and type as non-null, which the constructor
      // below needs.
      __typename ?: missingField(reader, "__typename")
      type ?: missingField(reader, "type")
      return PageQuery.Link3(
        __typename = __typename,
        filter = filter,
        filterId = filterId,
        type = type,
        typeId = typeId,
        sorterId = sorterId
      )
    }

    /**
     * Writes only name/value pairs, so the caller must already have opened an object. Every field
     * is written in a fixed order, including nulls, so the output always has all six keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Link3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("filter")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("filterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filterId)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("typeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeId)
      writer.name("sorterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sorterId)
    }
  }

  object Link4 : Adapter<PageQuery.Link4> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "filter",
      "filterId",
      "type",
      "typeId",
      "sorterId"
    )

    /**
     * Reads field by field like Link3. Only __typename and type are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Link4 {
      var __typename: String? = null
      var filter: String? = null
      var filterId: String? = null
      var type: String? = null
      var typeId: String? = null
      var sorterId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> typeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sorterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      __typename ?: missingField(reader, "__typename")
      type ?: missingField(reader, "type")
      return PageQuery.Link4(
        __typename = __typename,
        filter = filter,
        filterId = filterId,
        type = type,
        typeId = typeId,
        sorterId = sorterId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Link4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("filter")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("filterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filterId)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("typeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeId)
      writer.name("sorterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sorterId)
    }
  }

  object NavigationAction : Adapter<PageQuery.NavigationAction> {
    val RESPONSE_NAMES = listOf<String>(
      "iconURL",
      "label",
      "url"
    )

    /**
     * label and url are required, while iconURL may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.NavigationAction {
      var iconURL: String? = null
      var label: String? = null
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without label or url fails here instead of building a NavigationAction with
      // nulls.
      label ?: missingField(reader, "label")
      url ?: missingField(reader, "url")
      return PageQuery.NavigationAction(
        iconURL = iconURL,
        label = label,
        url = url
      )
    }

    /**
     * Writes all three keys, with iconURL emitted even when null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.NavigationAction,
    ) {
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object NavigationAction1 : Adapter<PageQuery.NavigationAction1> {
    val RESPONSE_NAMES = listOf<String>(
      "iconURL",
      "label",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.NavigationAction1 {
      var iconURL: String? = null
      var label: String? = null
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      label ?: missingField(reader, "label")
      url ?: missingField(reader, "url")
      return PageQuery.NavigationAction1(
        iconURL = iconURL,
        label = label,
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.NavigationAction1,
    ) {
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object NavigationAction2 : Adapter<PageQuery.NavigationAction2> {
    val RESPONSE_NAMES = listOf<String>(
      "iconURL",
      "label",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.NavigationAction2 {
      var iconURL: String? = null
      var label: String? = null
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      label ?: missingField(reader, "label")
      url ?: missingField(reader, "url")
      return PageQuery.NavigationAction2(
        iconURL = iconURL,
        label = label,
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.NavigationAction2,
    ) {
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Node : Adapter<PageQuery.Node> {
    // Chooses the concrete adapter by the response's __typename.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Node {
      // The typename is read before any other field so the concrete type can be chosen. It is then
      // handed on, so ShowNode and OtherNode receive it without reading it again.
      val typename = reader.readTypename()
      return if (typename == "Show") {
        ShowNode.fromJson(reader, customScalarAdapters, typename)
      } else {
        // Every typename other than "Show", including ones added to the schema later, falls back
        // to OtherNode and does not fail.
        OtherNode.fromJson(reader, customScalarAdapters, typename)
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Node,
    ) {
      // The branch is chosen by the value's Kotlin type, not by its __typename string.
      when (value) {
        is PageQuery.ShowNode -> ShowNode.toJson(writer, customScalarAdapters, value)
        is PageQuery.OtherNode -> OtherNode.toJson(writer, customScalarAdapters, value)
      }
    }
  }

  /**
   * Adapter for a node that carries nested objects. header, link and channel may be null, while
   * tiles and behaviors are required.
   */
  object Node1 : Adapter<PageQuery.Node1> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "id",
      "title",
      "layout",
      "iconURL",
      "type",
      "behaviors",
      "header",
      "link",
      "channel",
      "tiles"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Node1 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var layout: String? = null
      var iconURL: String? = null
      var type: String? = null
      var behaviors: Array<String>? = null
      var header: PageQuery.Header1? = null
      var link: PageQuery.Link1? = null
      var channel: PageQuery.Channel1? = null
      var tiles: PageQuery.Tiles? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> layout = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads behaviors element by element, so an empty JSON array gives an empty Array and is
          // not treated as missing.
          6 -> {
            val adapter = StringAdapter
            // Reads the behaviors as a JSON array of strings.
            behaviors = object : Adapter<Array<String>> {
              override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
              ): Array<String> {
                // Elements use StringAdapter, so each entry must be a non-null string.
                val list = mutableListOf<String>()
                reader.beginArray()
                while (reader.hasNext()) {
                  list.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return list.toTypedArray()
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Array<String>,
              ) {
                writer.beginArray()
                value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
                writer.endArray()
              }
            }.fromJson(reader, customScalarAdapters)
          }
          // nullable() accepts a JSON null for header and leaves it null. obj() reads the nested
          // object around Header1's fields.
          7 -> header = Header1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> link = Link1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> channel = Channel1.obj().nullable().fromJson(reader, customScalarAdapters)
          // tiles has no nullable() wrapper, so a JSON null here is not accepted as a value. Its
          // absence is caught by the missingField check below.
          10 -> tiles = Tiles.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These six are the required fields. title, iconURL, header, link and channel may stay null.
      __typename ?: missingField(reader, "__typename")
      id ?: missingField(reader, "id")
      layout ?: missingField(reader, "layout")
      type ?: missingField(reader, "type")
      behaviors ?: missingField(reader, "behaviors")
      tiles ?: missingField(reader, "tiles")
      return PageQuery.Node1(
        __typename = __typename,
        id = id,
        title = title,
        layout = layout,
        iconURL = iconURL,
        type = type,
        behaviors = behaviors,
        header = header,
        link = link,
        channel = channel,
        tiles = tiles
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Node1,
    ) {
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
      // The adapter built below is used only for writing. It emits behaviors as a JSON array in
      // the same order as the stored Array.
      writer.name("behaviors")
      val adapter = StringAdapter
      // Writes the behaviors as a JSON array of strings.
      object : Adapter<Array<String>> {
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): Array<String> {
          val list = mutableListOf<String>()
          reader.beginArray()
          while (reader.hasNext()) {
            list.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return list.toTypedArray()
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Array<String>,
        ) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.behaviors)
      // The nullable() wrappers write header, link and channel as JSON null when absent, so their
      // keys always appear.
      writer.name("header")
      Header1.obj().nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("link")
      Link1.obj().nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("channel")
      Channel1.obj().nullable().toJson(writer, customScalarAdapters,
          value.channel)
      // tiles is written unconditionally because Node1 always holds a non-null value for it.
      writer.name("tiles")
      Tiles.obj().toJson(writer, customScalarAdapters, value.tiles)
    }
  }
}
