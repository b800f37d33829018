package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PageQuery
import com.valsanor.gql.type.DateTime

/**
 * Every adapter here reads and writes one object's fields only. The object's braces are left to
 * the obj() wrapper that callers put around these adapters.
 */
object PageQuery_ResponseAdapter {
  object Episode1 : Adapter<PageQuery.Episode1> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "id", "episodeId",
        "episodeNum", "seasonNum", "horizontalIconicImage", "squareIconicImage", "originalAirDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Episode1
        {
      var __typename: String? = null
      var id: String? = null
      var episodeId: String? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var horizontalIconicImage: PageQuery.HorizontalIconicImage3? = null
      var squareIconicImage: PageQuery.SquareIconicImage3? = null
      var originalAirDate: String? = null
      while (true) {
        // selectName returns the position of the field name in RESPONSE_NAMES, so branch 0 must
        // stay "__typename", branch 7 "originalAirDate", and so on. Reordering the list without
        // renumbering the branches would store values in the wrong fields. Any result outside 0..7
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Fields may arrive in any order. A later duplicate overwrites an earlier value, because
          // each branch just assigns.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> episodeId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> horizontalIconicImage =
              HorizontalIconicImage3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> squareIconicImage = SquareIconicImage3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // DateTime is a custom scalar resolved through customScalarAdapters. The type argument
          // String must match the declared field type, or the value is cast wrongly.
          7 ->
              originalAirDate =
                  customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // Only __typename, id and episodeId are required. missingField throws if any of them never
      // appeared. The other five stay null when absent.
      return PageQuery.Episode1(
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

    /**
     * Writes every field, including nulls, in the same order as RESPONSE_NAMES. Nullable fields
     * are written as an explicit null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Episode1) {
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
      HorizontalIconicImage3.obj().nullable().toJson(writer, customScalarAdapters,
          value.horizontalIconicImage)
      writer.name("squareIconicImage")
      SquareIconicImage3.obj().nullable().toJson(writer, customScalarAdapters,
          value.squareIconicImage)
      writer.name("originalAirDate")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
          .toJson(writer,customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Same fields and rules as Episode1. Only the nested image types differ (the 5 variants instead
   * of the 3 variants), so a change to one adapter usually belongs in the other too.
   */
  object Episode2 : Adapter<PageQuery.Episode2> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "id", "episodeId",
        "episodeNum", "seasonNum", "horizontalIconicImage", "squareIconicImage", "originalAirDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Episode2
        {
      var __typename: String? = null
      var id: String? = null
      var episodeId: String? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var horizontalIconicImage: PageQuery.HorizontalIconicImage5? = null
      var squareIconicImage: PageQuery.SquareIconicImage5? = null
      var originalAirDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> episodeId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> horizontalIconicImage =
              HorizontalIconicImage5.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> squareIconicImage = SquareIconicImage5.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 ->
              originalAirDate =
                  customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // As in Episode1, only __typename, id and episodeId are required. A missing one throws
      // through missingField.
      return PageQuery.Episode2(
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Episode2) {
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
      HorizontalIconicImage5.obj().nullable().toJson(writer, customScalarAdapters,
          value.horizontalIconicImage)
      writer.name("squareIconicImage")
      SquareIconicImage5.obj().nullable().toJson(writer, customScalarAdapters,
          value.squareIconicImage)
      writer.name("originalAirDate")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
          .toJson(writer,customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Polymorphic field: the concrete adapter is chosen from __typename.
   */
  object Filter : Adapter<PageQuery.Filter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Filter {
      // __typename is read before choosing an adapter. It is then passed on to the chosen adapter,
      // which does not read it again.
      val __typename = reader.readTypename()
      return when  {
        // Only the exact string "SeasonPageFilter" selects the season variant. Any other typename,
        // including ones added to the schema later, falls back to OtherFilter instead of failing.
        __typename == "SeasonPageFilter" -> SeasonPageFilterFilter.fromJson(reader, customScalarAdapters,
            __typename)
        else -> OtherFilter.fromJson(reader, customScalarAdapters, __typename)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Filter) {
      // Writing dispatches on the runtime class of value, not on its __typename string.
      when  (value) {
        is PageQuery.SeasonPageFilterFilter ->
            SeasonPageFilterFilter.toJson(writer, customScalarAdapters, value)

        is PageQuery.OtherFilter ->
            OtherFilter.toJson(writer, customScalarAdapters, value)

      }
    }
  }

  object Groups : Adapter<PageQuery.Groups> {
    val RESPONSE_NAMES: List<String> = listOf<String>("status", "pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Groups {
      var status: String? = null
      var pageInfo: PageQuery.PageInfo? = null
      var edges: List<PageQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader,
              customScalarAdapters)
          // Two levels of null are allowed here. The whole edges list may be null, and single
          // entries inside a non-null list may also be null.
          2 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status and pageInfo are required and throw through missingField when absent. A missing
      // edges list stays null.
      return PageQuery.Groups(
        status = status ?: missingField(reader, "status"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Groups) {
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  object Header : Adapter<PageQuery.Header> {
    val RESPONSE_NAMES: List<String> = listOf<String>("title", "iconURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Header {
      var title: String? = null
      var iconURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only title is required. iconURL may be absent or null.
      return PageQuery.Header(
        title = title ?: missingField(reader, "title"),
        iconURL = iconURL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Header) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

  /**
   * Differs from Header and Header2 by the required id field, listed first in RESPONSE_NAMES.
   */
  object Header1 : Adapter<PageQuery.Header1> {
    val RESPONSE_NAMES: List<String> = listOf<String>("id", "title", "iconURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Header1
        {
      var id: String? = null
      var title: String? = null
      var iconURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and title are required and throw through missingField when absent. iconURL stays null
      // when missing.
      return PageQuery.Header1(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        iconURL = iconURL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Header1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

  object Header2 : Adapter<PageQuery.Header2> {
    val RESPONSE_NAMES: List<String> = listOf<String>("title", "iconURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Header2
        {
      var title: String? = null
      var iconURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.Header2(
        title = title ?: missingField(reader, "title"),
        iconURL = iconURL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Header2) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

}
