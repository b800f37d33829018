package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PlaybackSessionPresentationQuery

// Adapters that read and write the episode and small iconic image shapes as JSON.
object PlaybackSessionPresentationQuery_ResponseAdapter {
  object Episode2 : com.apollographql.apollo3.api.Adapter<PlaybackSessionPresentationQuery.Episode2> {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must keep this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "longDescription", "subtitle", "newForUser", "episodeNum", "seasonNum", "iconicImageXl", "iconicImageSmall")

    /**
     * Reads only the fields of an object that is already open; wrapping with obj() supplies the
     * surrounding begin and end of the JSON object, as done for the image fields below.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PlaybackSessionPresentationQuery.Episode2 {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: PlaybackSessionPresentationQuery.IconicImageXl4? = null
      var iconicImageSmall: PlaybackSessionPresentationQuery.IconicImageSmall4? = null
      while(true) {
        // Any result outside 0..8 ends the loop. If a key appears twice, the later value
        // overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a non-null string, so a JSON null for __typename or id fails
          // here rather than at the missingField check.
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // The Nullable adapters accept a JSON null, and the variable also stays null when the
          // key is absent; neither case is reported.
          2 -> longDescription = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // An absent key and an explicit null both leave the image null, so the caller cannot
          // tell them apart.
          7 -> iconicImageXl = IconicImageXl4.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename, id and newForUser are required. missingField never returns, so the values
      // passed to the constructor below are known to be non-null.
      if (__typename == null) {
        com.apollographql.apollo3.api.missingField(reader, "__typename")
      }
      if (id == null) {
        com.apollographql.apollo3.api.missingField(reader, "id")
      }
      // newForUser must be present even though it is a plain Boolean; false is a valid value, but
      // absence is an error.
      if (newForUser == null) {
        com.apollographql.apollo3.api.missingField(reader, "newForUser")
      }
      return PlaybackSessionPresentationQuery.Episode2(
        __typename = __typename,
        id = id,
        longDescription = longDescription,
        subtitle = subtitle,
        newForUser = newForUser,
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall
      )
    }

    /**
     * Writes every field, including null ones, in the same order as RESPONSE_NAMES. It writes
     * field names and values only, so it relies on an obj() wrapper to open and close the object.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PlaybackSessionPresentationQuery.Episode2) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("longDescription")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("subtitle")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("newForUser")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("episodeNum")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)
      writer.name("seasonNum")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)
      writer.name("iconicImageXl")
      // A null image is written as an explicit JSON null rather than being left out, so reading
      // this output back yields the same null.
      IconicImageXl4.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageXl)
      writer.name("iconicImageSmall")
      IconicImageSmall4.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageSmall)
    }
  }

  /**
   * IconicImageSmall through IconicImageSmall4 share one field set but target distinct generated
   * types, so each needs its own adapter. A change to one shape does not carry over to the others.
   */
  object IconicImageSmall : com.apollographql.apollo3.api.Adapter<PlaybackSessionPresentationQuery.IconicImageSmall> {
    /**
     * All four fields are required, and this order fixes the indices matched in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageSmall {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        // Unlike Episode2, every branch uses the non-null StringAdapter, so a JSON null in any
        // field fails during the read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // size is read as a string, not a number; a numeric JSON value is not converted here.
          2 -> size = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are checked in turn. The first missing one ends the read, so an object
      // with no fields at all reports only __typename.
      if (__typename == null) {
        com.apollographql.apollo3.api.missingField(reader, "__typename")
      }
      if (url == null) {
        com.apollographql.apollo3.api.missingField(reader, "url")
      }
      if (size == null) {
        com.apollographql.apollo3.api.missingField(reader, "size")
      }
      if (type == null) {
        com.apollographql.apollo3.api.missingField(reader, "type")
      }
      return PlaybackSessionPresentationQuery.IconicImageSmall(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Every value is non-null by construction, so no null is ever written for these fields.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PlaybackSessionPresentationQuery.IconicImageSmall) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object IconicImageSmall1 : com.apollographql.apollo3.api.Adapter<PlaybackSessionPresentationQuery.IconicImageSmall1> {
    /**
     * This order must match the when indices below, as in IconicImageSmall.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageSmall1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, which lets the constructor take these values as non-null.
      if (__typename == null) {
        com.apollographql.apollo3.api.missingField(reader, "__typename")
      }
      if (url == null) {
        com.apollographql.apollo3.api.missingField(reader, "url")
      }
      if (size == null) {
        com.apollographql.apollo3.api.missingField(reader, "size")
      }
      if (type == null) {
        com.apollographql.apollo3.api.missingField(reader, "type")
      }
      return PlaybackSessionPresentationQuery.IconicImageSmall1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PlaybackSessionPresentationQuery.IconicImageSmall1) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object IconicImageSmall2 : com.apollographql.apollo3.api.Adapter<PlaybackSessionPresentationQuery.IconicImageSmall2> {
    /**
     * This order must match the when indices below, as in IconicImageSmall.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageSmall2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, which lets the constructor take these values as non-null.
      if (__typename == null) {
        com.apollographql.apollo3.api.missingField(reader, "__typename")
      }
      if (url == null) {
        com.apollographql.apollo3.api.missingField(reader, "url")
      }
      if (size == null) {
        com.apollographql.apollo3.api.missingField(reader, "size")
      }
      if (type == null) {
        com.apollographql.apollo3.api.missingField(reader, "type")
      }
      return PlaybackSessionPresentationQuery.IconicImageSmall2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PlaybackSessionPresentationQuery.IconicImageSmall2) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object IconicImageSmall3 : com.apollographql.apollo3.api.Adapter<PlaybackSessionPresentationQuery.IconicImageSmall3> {
    /**
     * This order must match the when indices below, as in IconicImageSmall.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageSmall3 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, which lets the constructor take these values as non-null.
      if (__typename == null) {
        com.apollographql.apollo3.api.missingField(reader, "__typename")
      }
      if (url == null) {
        com.apollographql.apollo3.api.missingField(reader, "url")
      }
      if (size == null) {
        com.apollographql.apollo3.api.missingField(reader, "size")
      }
      if (type == null) {
        com.apollographql.apollo3.api.missingField(reader, "type")
      }
      return PlaybackSessionPresentationQuery.IconicImageSmall3(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PlaybackSessionPresentationQuery.IconicImageSmall3) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Episode2 uses this adapter for iconicImageSmall, wrapped in obj().nullable(), so a null image
   * never reaches fromJson or toJson here.
   */
  object IconicImageSmall4 : com.apollographql.apollo3.api.Adapter<PlaybackSessionPresentationQuery.IconicImageSmall4> {
    /**
     * This order must match the when indices below, as in IconicImageSmall.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageSmall4 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, which lets the constructor take these values as non-null.
      if (__typename == null) {
        com.apollographql.apollo3.api.missingField(reader, "__typename")
      }
      if (url == null) {
        com.apollographql.apollo3.api.missingField(reader, "url")
      }
      if (size == null) {
        com.apollographql.apollo3.api.missingField(reader, "size")
      }
      if (type == null) {
        com.apollographql.apollo3.api.missingField(reader, "type")
      }
      return PlaybackSessionPresentationQuery.IconicImageSmall4(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PlaybackSessionPresentationQuery.IconicImageSmall4) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
