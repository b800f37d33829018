package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PageQuery
import com.valsanor.gql.type.DateTime

/**
 * Response adapters for PageQuery, one nested object per selected object type. Each fromJson reads
 * the fields of an object the caller has already opened. The obj() wrapper supplies the
 * surrounding beginObject and endObject, so these adapters never call them.
 */
public object PageQuery_ResponseAdapter {
  public object DarkLogo : Adapter<PageQuery.DarkLogo> {
    /**
     * The when branches below match on the index into this list, so reordering or inserting names
     * here must be mirrored in the branch numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("smallDark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.DarkLogo {
      var smallDark: String? = null
      // selectName skips keys not listed in RESPONSE_NAMES and returns -1 once the object has no
      // more names, which ends the loop. If a key repeats, the last value wins because the
      // variable is simply reassigned.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent smallDark and a JSON null both produce a null field, so the two cases cannot be
      // told apart afterwards.
      return PageQuery.DarkLogo(
        smallDark = smallDark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.DarkLogo,
    ) {
      // The key is always written, with an explicit null rather than being left out.
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  /**
   * Same parsing and writing as DarkLogo, producing PageQuery.DarkLogo1. DarkLogo2 to DarkLogo4
   * follow the same pattern.
   */
  public object DarkLogo1 : Adapter<PageQuery.DarkLogo1> {
    public val RESPONSE_NAMES: List<String> = listOf("smallDark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.DarkLogo1 {
      var smallDark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.DarkLogo1(
        smallDark = smallDark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.DarkLogo1,
    ) {
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  public object DarkLogo2 : Adapter<PageQuery.DarkLogo2> {
    public val RESPONSE_NAMES: List<String> = listOf("smallDark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.DarkLogo2 {
      var smallDark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.DarkLogo2(
        smallDark = smallDark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.DarkLogo2,
    ) {
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  public object DarkLogo3 : Adapter<PageQuery.DarkLogo3> {
    public val RESPONSE_NAMES: List<String> = listOf("smallDark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.DarkLogo3 {
      var smallDark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.DarkLogo3(
        smallDark = smallDark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.DarkLogo3,
    ) {
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  public object DarkLogo4 : Adapter<PageQuery.DarkLogo4> {
    public val RESPONSE_NAMES: List<String> = listOf("smallDark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.DarkLogo4 {
      var smallDark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.DarkLogo4(
        smallDark = smallDark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.DarkLogo4,
    ) {
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  public object Data : Adapter<PageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Data {
      var page: PageQuery.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // page is read through the non-nullable object adapter, so a JSON null here is rejected
          // while reading rather than reaching missingField.
          0 -> page = Page.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the response had no page key, so Data is never built without a
      // page.
      return PageQuery.Data(
        page = page ?: missingField(reader, "page")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Data,
    ) {
      writer.name("page")
      Page.obj().toJson(writer, customScalarAdapters, value.page)
    }
  }

  public object Edge : Adapter<PageQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Edge {
      var node: PageQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper accepts a JSON null and leaves node null. An absent key gives
          // the same result.
          0 -> node = Node1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.Edge(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Edge,
    ) {
      writer.name("node")
      Node1.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Edge1 : Adapter<PageQuery.Edge1> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Edge1 {
      var node: PageQuery.Node2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.Edge1(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Edge1,
    ) {
      writer.name("node")
      Node2.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Edge2 : Adapter<PageQuery.Edge2> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Edge2 {
      var node: PageQuery.Node3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.Edge2(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Edge2,
    ) {
      writer.name("node")
      Node3.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Edge3 : Adapter<PageQuery.Edge3> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Edge3 {
      var node: PageQuery.Node4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.Edge3(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Edge3,
    ) {
      writer.name("node")
      Node4.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Episode : Adapter<PageQuery.Episode> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "episodeId",
      "episodeNum",
      "seasonNum",
      "horizontalIconicImage",
      "squareIconicImage",
      "originalAirDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Episode {
      var __typename: String? = null
      var id: String? = null
      var episodeId: String? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var horizontalIconicImage: PageQuery.HorizontalIconicImage1? = null
      var squareIconicImage: PageQuery.SquareIconicImage1? = null
      var originalAirDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first three fields use the non-nullable StringAdapter, so a JSON null for any of
          // them is rejected while reading. An absent key is caught by missingField below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> episodeId = StringAdapter.fromJson(reader, customScalarAdapters)
          // episodeNum and seasonNum may be null or absent. Both cases become null.
          3 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> horizontalIconicImage = HorizontalIconicImage1.obj().nullable().fromJson(reader,
              customScalarAdapters)

          6 -> squareIconicImage = SquareIconicImage1.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // originalAirDate is a DateTime custom scalar. Its adapter is looked up in
          // customScalarAdapters on each call and must map the scalar to a String, matching the
          // field type in PageQuery.Episode.
          7 -> originalAirDate = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction throws through missingField if __typename, id or episodeId never appeared.
      // The other five fields default to null.
      return PageQuery.Episode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        episodeId = episodeId ?: missingField(reader, "episodeId"),
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        horizontalIconicImage = horizontalIconicImage,
        squareIconicImage = squareIconicImage,
        originalAirDate = originalAirDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Episode,
    ) {
      // Keys are written in RESPONSE_NAMES order, so output from toJson presents the fields in the
      // same order the list declares.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("episodeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.episodeId)
      writer.name("episodeNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)
      writer.name("seasonNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)
      writer.name("horizontalIconicImage")
      HorizontalIconicImage1.obj().nullable().toJson(writer, customScalarAdapters,
          value.horizontalIconicImage)
      writer.name("squareIconicImage")
      SquareIconicImage1.obj().nullable().toJson(writer, customScalarAdapters,
          value.squareIconicImage)
      writer.name("originalAirDate")
      // Same DateTime lookup as in fromJson, so reading and writing use one adapter for this
      // scalar.
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.originalAirDate)
    }
  }
}
