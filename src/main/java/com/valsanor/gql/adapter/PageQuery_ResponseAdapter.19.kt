package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PageQuery

// Response adapters for the PageQuery tile, tile image and white logo types. Each adapter
// reads and writes its fields by name.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class PageQuery_ResponseAdapter {
  object Tiles : Adapter<PageQuery.Tiles> {
    /**
     * The position of each name in this list is the index the when below matches on. Reordering it
     * without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "pageInfo", "summary", "edges")

    /**
     * No beginObject is called here, so the reader must already be inside the tiles object when
     * this runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Tiles {
      var __typename: String? = null
      var status: String? = null
      var pageInfo: PageQuery.PageInfo1? = null
      var summary: PageQuery.Summary? = null
      var edges: Array<PageQuery.Edge1?>? = null
      while (true) {
        // Any result other than 0 to 4 ends the loop. A name seen twice is assigned again, so the
        // later value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo1.obj().fromJson(reader, customScalarAdapters)
          3 -> summary = Summary.obj().fromJson(reader, customScalarAdapters)
          // The outer nullable wrapper lets edges itself be JSON null, giving null rather than an
          // array.
          4 -> {
            // Elements may also be null. [{…}, null] reads as an array of two with a null second
            // slot, and [] reads as an empty array.
            val adapter = Edge1.obj().nullable()
            // Reads the edges as a JSON array of nullable edge objects.
            edges = object : Adapter<Array<PageQuery.Edge1?>> {
              override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
              ): Array<PageQuery.Edge1?> {
                val items = mutableListOf<PageQuery.Edge1?>()
                reader.beginArray()
                while (reader.hasNext()) {
                  items.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                // Items are gathered in a list because the count is only known at endArray.
                // toTypedArray then builds an array of exactly that size.
                return items.toTypedArray()
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: Array<PageQuery.Edge1?>
              ) {
                writer.beginArray()
                // Null elements are passed to the nullable adapter and written as JSON null, which
                // keeps the array's length and the positions of the other elements.
                for (it in value) {
                  adapter.toJson(writer, customScalarAdapters, it)
                }
                writer.endArray()
              }
            }.nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Required fields are checked only after the whole object has been read, and in this order,
      // so when several are absent __typename is reported first. edges has no such check: whether
      // absent or JSON null, it stays null.
      if (__typename == null) {
        missingField(reader, "__typename")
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
      return PageQuery.Tiles(
        __typename = __typename,
        status = status,
        pageInfo = pageInfo,
        summary = summary,
        edges = edges
      )
    }

    /**
     * Only name and value pairs are written here, with no beginObject or endObject, so the caller
     * opens and closes the enclosing object. Fields go out in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Tiles) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("pageInfo")
      PageInfo1.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("summary")
      Summary.obj().toJson(writer, customScalarAdapters, value.summary)

      // edges is always written, as JSON null when value.edges is null, so the key is present even
      // when there are no edges.
      writer.name("edges")
      val adapter = Edge1.obj().nullable()
      // Writes the edges as a JSON array of nullable edge objects.
      object : Adapter<Array<PageQuery.Edge1?>> {
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): Array<PageQuery.Edge1?> {
          val items = mutableListOf<PageQuery.Edge1?>()
          reader.beginArray()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return items.toTypedArray()
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Array<PageQuery.Edge1?>
        ) {
          writer.beginArray()
          for (it in value) {
            adapter.toJson(writer, customScalarAdapters, it)
          }
          writer.endArray()
        }
      }.nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Same layout and rules as Tiles, but built on PageInfo3, Summary1 and Edge3.
   */
  object Tiles1 : Adapter<PageQuery.Tiles1> {
    /**
     * As in Tiles, each name's index must match its branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "pageInfo", "summary", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Tiles1 {
      var __typename: String? = null
      var status: String? = null
      var pageInfo: PageQuery.PageInfo3? = null
      var summary: PageQuery.Summary1? = null
      var edges: Array<PageQuery.Edge3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo3.obj().fromJson(reader, customScalarAdapters)
          3 -> summary = Summary1.obj().fromJson(reader, customScalarAdapters)
          4 -> {
            val adapter = Edge3.obj().nullable()
            // Reads the edges as a JSON array of nullable edge objects.
            edges = object : Adapter<Array<PageQuery.Edge3?>> {
              override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
              ): Array<PageQuery.Edge3?> {
                val items = mutableListOf<PageQuery.Edge3?>()
                reader.beginArray()
                while (reader.hasNext()) {
                  items.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return items.toTypedArray()
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: Array<PageQuery.Edge3?>
              ) {
                writer.beginArray()
                for (it in value) {
                  adapter.toJson(writer, customScalarAdapters, it)
                }
                writer.endArray()
              }
            }.nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The first absent required field, in this order, is the one reported. A missing or null
      // edges stays null.
      if (__typename == null) {
        missingField(reader, "__typename")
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
      return PageQuery.Tiles1(
        __typename = __typename,
        status = status,
        pageInfo = pageInfo,
        summary = summary,
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Tiles1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("pageInfo")
      PageInfo3.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("summary")
      Summary1.obj().toJson(writer, customScalarAdapters, value.summary)

      // As in Tiles, edges is written even when null.
      writer.name("edges")
      val adapter = Edge3.obj().nullable()
      // Writes the edges as a JSON array of nullable edge objects.
      object : Adapter<Array<PageQuery.Edge3?>> {
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): Array<PageQuery.Edge3?> {
          val items = mutableListOf<PageQuery.Edge3?>()
          reader.beginArray()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return items.toTypedArray()
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Array<PageQuery.Edge3?>
        ) {
          writer.beginArray()
          for (it in value) {
            adapter.toJson(writer, customScalarAdapters, it)
          }
          writer.endArray()
        }
      }.nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * The WhiteLogo adapters differ only in the PageQuery type they build. Each reads the single
   * optional field smallWhite.
   */
  object WhiteLogo : Adapter<PageQuery.WhiteLogo> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.WhiteLogo {
      var smallWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // smallWhite is optional: NullableStringAdapter accepts JSON null, and an absent key
          // also leaves null, so no missingField check follows.
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.WhiteLogo(
        smallWhite = smallWhite
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.WhiteLogo) {
      // smallWhite is always written, as JSON null when the value is null.
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }

  object WhiteLogo1 : Adapter<PageQuery.WhiteLogo1> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.WhiteLogo1 {
      var smallWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.WhiteLogo1(
        smallWhite = smallWhite
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.WhiteLogo1) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }

  object WhiteLogo2 : Adapter<PageQuery.WhiteLogo2> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.WhiteLogo2 {
      var smallWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.WhiteLogo2(
        smallWhite = smallWhite
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.WhiteLogo2) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }

  object WhiteLogo3 : Adapter<PageQuery.WhiteLogo3> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.WhiteLogo3 {
      var smallWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.WhiteLogo3(
        smallWhite = smallWhite
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.WhiteLogo3) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }

  object WhiteLogo4 : Adapter<PageQuery.WhiteLogo4> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.WhiteLogo4 {
      var smallWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.WhiteLogo4(
        smallWhite = smallWhite
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.WhiteLogo4) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }

  /**
   * Reads one tile image entry with four required string fields.
   */
  object TileImage1 : Adapter<PageQuery.TileImage1> {
    /**
     * Each name's index must match its branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.TileImage1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four image fields are required. When several are absent, the first reported follows
      // list order, starting with __typename.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.TileImage1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four fields in list order into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.TileImage1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Same as TileImage1 apart from the PageQuery type it builds.
   */
  object TileImage2 : Adapter<PageQuery.TileImage2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.TileImage2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.TileImage2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.TileImage2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
