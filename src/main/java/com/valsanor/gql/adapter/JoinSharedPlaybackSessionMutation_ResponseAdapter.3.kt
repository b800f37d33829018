package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.JoinSharedPlaybackSessionMutation

object JoinSharedPlaybackSessionMutation_ResponseAdapter {
  /**
   * IconicImageSmall
   */
  object IconicImageSmall1 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageSmall1> {
    /**
     * selectName reports a field by its position in this list, so the order here must match the
     * numbered branches in fromJson. Reordering one without the other would store values in the
     * wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    /**
     * Reads the fields of one image object. JSON key order does not matter because each key is
     * matched by name. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageSmall1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      // The loop ends when selectName returns a value that is not a branch index, which is when no
      // more listed names remain in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without any of these four fields fails as a whole
      // instead of producing an image with empty parts. All four are required here.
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
      return JoinSharedPlaybackSessionMutation.IconicImageSmall1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * This writes only the name and value pairs. The enclosing object is opened and closed by the
     * caller, as obj() does when an Episode adapter writes a nested image.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.IconicImageSmall1
    ) {
      // Fields are always written in this fixed order, and every field is written even when
      // fromJson would have accepted it in any order.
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
   * IconicImageSmall
   */
  object IconicImageSmall : Adapter<JoinSharedPlaybackSessionMutation.IconicImageSmall> {
    /**
     * This has the same names and order as IconicImageSmall1. Each adapter builds its own
     * generated type, so the two cannot be swapped.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageSmall {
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
      return JoinSharedPlaybackSessionMutation.IconicImageSmall(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.IconicImageSmall
    ) {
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
   * Episode
   */
  object Episode : Adapter<JoinSharedPlaybackSessionMutation.Episode> {
    /**
     * The positions in this list drive the branch numbers in fromJson. The two image entries at 7
     * and 8 are decoded by nested object adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "longDescription",
      "subtitle",
      "newForUser",
      "episodeNum",
      "seasonNum",
      "iconicImageXl",
      "iconicImageSmall"
    )

    /**
     * Only __typename, id and newForUser are required. The other six stay null when the key is
     * absent as well as when the response holds an explicit null, so both cases read the same.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Episode {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: JoinSharedPlaybackSessionMutation.IconicImageXl? = null
      var iconicImageSmall: JoinSharedPlaybackSessionMutation.IconicImageSmall? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The Nullable adapters accept a JSON null. The non-nullable adapters used for
          // __typename, id and newForUser do not.
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object's braces around the IconicImageXl fields, and nullable()
          // lets a JSON null image decode to null instead of failing.
          7 -> iconicImageXl = IconicImageXl.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No check exists for the optional fields, so an Episode can be built with every image and
      // number absent.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      return JoinSharedPlaybackSessionMutation.Episode(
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
     * Optional fields are written even when null, so the output always carries all nine keys in
     * list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.Episode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("episodeNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)

      writer.name("seasonNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)

      // The same obj().nullable() wrapping as in fromJson is used here, so a null image is written
      // as a JSON null, not skipped.
      writer.name("iconicImageXl")
      IconicImageXl.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageSmall)
    }
  }

  /**
   * Episode
   */
  object Episode1 : Adapter<JoinSharedPlaybackSessionMutation.Episode1> {
    /**
     * This is the same field list as Episode. Only the image adapters differ: IconicImageXl2 and
     * IconicImageSmall2 replace IconicImageXl and IconicImageSmall.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "longDescription",
      "subtitle",
      "newForUser",
      "episodeNum",
      "seasonNum",
      "iconicImageXl",
      "iconicImageSmall"
    )

    /**
     * Required and optional fields follow the same rules as Episode.fromJson: a missing
     * __typename, id or newForUser throws, and everything else may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Episode1 {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      // These image types must match the adapters in branches 7 and 8 and in toJson. Otherwise the
      // assignment does not compile.
      var iconicImageXl: JoinSharedPlaybackSessionMutation.IconicImageXl2? = null
      var iconicImageSmall: JoinSharedPlaybackSessionMutation.IconicImageSmall2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl = IconicImageXl2.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      return JoinSharedPlaybackSessionMutation.Episode1(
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.Episode1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("episodeNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)

      writer.name("seasonNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)

      writer.name("iconicImageXl")
      IconicImageXl2.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall2.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageSmall)
    }
  }

  /**
   * Episode
   */
  object Episode2 : Adapter<JoinSharedPlaybackSessionMutation.Episode2> {
    /**
     * This is the same field list as Episode. It pairs with the IconicImageXl4 and
     * IconicImageSmall4 adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "longDescription",
      "subtitle",
      "newForUser",
      "episodeNum",
      "seasonNum",
      "iconicImageXl",
      "iconicImageSmall"
    )

    /**
     * It follows the same rules as Episode.fromJson. Only __typename, id and newForUser are
     * enforced through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Episode2 {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      // These image types must match the adapters used in branches 7 and 8 and in toJson below.
      var iconicImageXl: JoinSharedPlaybackSessionMutation.IconicImageXl4? = null
      var iconicImageSmall: JoinSharedPlaybackSessionMutation.IconicImageSmall4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl = IconicImageXl4.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      return JoinSharedPlaybackSessionMutation.Episode2(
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.Episode2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("episodeNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)

      writer.name("seasonNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)

      writer.name("iconicImageXl")
      IconicImageXl4.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall4.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageSmall)
    }
  }
}
