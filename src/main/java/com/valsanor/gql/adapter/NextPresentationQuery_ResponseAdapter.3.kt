package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.NextPresentationQuery

/**
 * Each nested adapter turns one JSON object of the NextPresentationQuery response into its model,
 * or writes that model back out.
 */
object NextPresentationQuery_ResponseAdapter {
  /**
   * Reads and writes one Episode2. Its two image fields use IconicImageXl4 and IconicImageSmall4,
   * not the other numbered image adapters in this object.
   */
  object Episode2 : Adapter<NextPresentationQuery.Episode2> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match on. Reordering, inserting or removing a name without renumbering those
     * branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "longDescription",
        "subtitle", "newForUser", "episodeNum", "seasonNum", "iconicImageXl", "iconicImageSmall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.Episode2 {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: NextPresentationQuery.IconicImageXl4? = null
      var iconicImageSmall: NextPresentationQuery.IconicImageSmall4? = null
      // The loop ends when selectName returns an index outside 0..8. If a name appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The image object may be null or absent. In both cases the field stays null instead of
          // failing.
          7 -> iconicImageXl = IconicImageXl4.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, id and newForUser are required, and missingField stops the parse if one was
      // never read. The other fields may be left null. A false newForUser is a real value, so it
      // passes the check.
      return NextPresentationQuery.Episode2(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        longDescription = longDescription,
        subtitle = subtitle,
        newForUser = newForUser ?: missingField(reader, "newForUser"),
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall
      )
    }

    /**
     * Writes only the field names and values, never an object start or end. The caller must have
     * opened the enclosing object, as obj() does for the nested images below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.Episode2
    ) {
      // Every field is written, including null ones. The output therefore carries explicit nulls
      // for longDescription, subtitle, episodeNum, seasonNum and both images.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("longDescription")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("subtitle")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("newForUser")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("episodeNum")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)

      writer.name("seasonNum")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)

      // This must stay the same adapter that fromJson uses for this field, or written output would
      // not read back into the same type.
      writer.name("iconicImageXl")
      IconicImageXl4.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall4.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageSmall)
    }
  }

  /**
   * Reads and writes one IconicImageSmall with four required string fields.
   */
  object IconicImageSmall : Adapter<NextPresentationQuery.IconicImageSmall> {
    /**
     * The indices 0..3 here are tied to the when branches below in the same way as in Episode2.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageSmall {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. A missing url, size, type or __typename makes missingField
      // stop the parse, so a partial image is never built.
      return NextPresentationQuery.IconicImageSmall(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.IconicImageSmall
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Same shape and rules as IconicImageSmall. This separate adapter exists because it builds the
   * distinct IconicImageSmall1 type.
   */
  object IconicImageSmall1 : Adapter<NextPresentationQuery.IconicImageSmall1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageSmall1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextPresentationQuery.IconicImageSmall1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.IconicImageSmall1
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Same shape and rules as IconicImageSmall, but it builds IconicImageSmall2.
   */
  object IconicImageSmall2 : Adapter<NextPresentationQuery.IconicImageSmall2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageSmall2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextPresentationQuery.IconicImageSmall2(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.IconicImageSmall2
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Same shape and rules as IconicImageSmall, but it builds IconicImageSmall3.
   */
  object IconicImageSmall3 : Adapter<NextPresentationQuery.IconicImageSmall3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageSmall3 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextPresentationQuery.IconicImageSmall3(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.IconicImageSmall3
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Same shape and rules as IconicImageSmall, but it builds IconicImageSmall4. This is the only
   * image-small adapter that Episode2 uses.
   */
  object IconicImageSmall4 : Adapter<NextPresentationQuery.IconicImageSmall4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageSmall4 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextPresentationQuery.IconicImageSmall4(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.IconicImageSmall4
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
