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
import com.valsanor.gql.NextPresentationQuery

// Response adapters for the channel, data and episode types of the next-presentation query.
object NextPresentationQuery_ResponseAdapter {
  /**
   * Adapter for Channel1. It reads and writes only the fields inside the object, so it must be
   * wrapped with obj() to add the surrounding braces, as Images1 is below.
   */
  object Channel1 : Adapter<NextPresentationQuery.Channel1> {
    /**
     * Each name's position is the index that selectName returns and the when branches match on.
     * With this order, "callsign" yields 4. Reordering the list without renumbering the branches
     * would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename",
        "id",
        "isInPlan",
        "displayName",
        "callsign",
        "images",
        "isFavorite",
        "isStartOverDisabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.Channel1 {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: NextPresentationQuery.Images1? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null

      // The loop keeps reading until selectName returns an index that is not listed. If a key
      // appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          // images may be absent or JSON null. Either way it stays null and is not checked below.
          5 -> images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so a missing required field stops the whole parse. After these
      // checks the required locals are known to be non-null. displayName and images are not
      // checked and may be null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (isInPlan == null) {
        missingField(reader, "isInPlan")
      }

      if (callsign == null) {
        missingField(reader, "callsign")
      }

      if (isFavorite == null) {
        missingField(reader, "isFavorite")
      }

      if (isStartOverDisabled == null) {
        missingField(reader, "isStartOverDisabled")
      }

      // Every required field has passed the checks above, so the non-null arguments cannot fail
      // here.
      return NextPresentationQuery.Channel1(
        __typename = __typename,
        id = id,
        isInPlan = isInPlan!!,
        displayName = displayName,
        callsign = callsign,
        images = images,
        isFavorite = isFavorite,
        isStartOverDisabled = isStartOverDisabled!!
      )
    }

    /**
     * Writes all fields in the same order as RESPONSE_NAMES. Null optional fields are written as
     * explicit JSON nulls rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.Channel1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("callsign")
      StringAdapter.toJson(writer, customScalarAdapters, value.callsign)
      writer.name("images")
      Images1.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
      writer.name("isStartOverDisabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStartOverDisabled)
    }
  }

  /**
   * Same fields and rules as Channel1, but images goes through Images2. Keep each channel type
   * paired with its own image adapter.
   */
  object Channel2 : Adapter<NextPresentationQuery.Channel2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename",
        "id",
        "isInPlan",
        "displayName",
        "callsign",
        "images",
        "isFavorite",
        "isStartOverDisabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.Channel2 {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: NextPresentationQuery.Images2? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> images = Images2.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (isInPlan == null) {
        missingField(reader, "isInPlan")
      }

      if (callsign == null) {
        missingField(reader, "callsign")
      }

      if (isFavorite == null) {
        missingField(reader, "isFavorite")
      }

      if (isStartOverDisabled == null) {
        missingField(reader, "isStartOverDisabled")
      }

      return NextPresentationQuery.Channel2(
        __typename = __typename,
        id = id,
        isInPlan = isInPlan!!,
        displayName = displayName,
        callsign = callsign,
        images = images,
        isFavorite = isFavorite,
        isStartOverDisabled = isStartOverDisabled!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.Channel2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("callsign")
      StringAdapter.toJson(writer, customScalarAdapters, value.callsign)
      writer.name("images")
      Images2.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
      writer.name("isStartOverDisabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStartOverDisabled)
    }
  }

  /**
   * Adapter for the query's top-level data object.
   */
  object Data : Adapter<NextPresentationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("nextPresentation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.Data {
      var nextPresentation: NextPresentationQuery.NextPresentation? = null

      // nextPresentation is optional. It stays null when the key is missing or holds JSON null,
      // and no missingField check follows.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nextPresentation = NextPresentation.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NextPresentationQuery.Data(
        nextPresentation = nextPresentation
      )
    }

    /**
     * Always writes the nextPresentation key, even when the value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.Data,
    ) {
      writer.name("nextPresentation")
      NextPresentation.obj().nullable().toJson(writer, customScalarAdapters,
          value.nextPresentation)
    }
  }

  /**
   * Adapter for Episode. Only __typename, id and newForUser are required. The description,
   * numbering and image fields may all be null.
   */
  object Episode : Adapter<NextPresentationQuery.Episode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename",
        "id",
        "longDescription",
        "subtitle",
        "newForUser",
        "episodeNum",
        "seasonNum",
        "iconicImageXl",
        "iconicImageSmall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.Episode {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: NextPresentationQuery.IconicImageXl? = null
      var iconicImageSmall: NextPresentationQuery.IconicImageSmall? = null

      // Index order follows RESPONSE_NAMES. For example, "seasonNum" yields 6 and
      // "iconicImageSmall" yields 8.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // episodeNum and seasonNum use nullable int adapters, so a JSON null here is kept as
          // null rather than rejected.
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl = IconicImageXl.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each missing required field stops the parse before the Episode is built.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (newForUser == null) {
        missingField(reader, "newForUser")
      }

      return NextPresentationQuery.Episode(
        __typename = __typename,
        id = id,
        longDescription = longDescription,
        subtitle = subtitle,
        newForUser = newForUser!!,
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall
      )
    }

    /**
     * Writes fields in RESPONSE_NAMES order. Nullable fields are written as JSON null when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.Episode,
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
      IconicImageXl.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageXl)
      writer.name("iconicImageSmall")
      IconicImageSmall.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageSmall)
    }
  }

  /**
   * Same field names and rules as Episode, but the images are read as IconicImageXl2 and
   * IconicImageSmall2. Swapping in the Episode image adapters would not match this type's fields.
   */
  object Episode1 : Adapter<NextPresentationQuery.Episode1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename",
        "id",
        "longDescription",
        "subtitle",
        "newForUser",
        "episodeNum",
        "seasonNum",
        "iconicImageXl",
        "iconicImageSmall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.Episode1 {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      // The declared types here must match the adapters used at indices 7 and 8.
      var iconicImageXl: NextPresentationQuery.IconicImageXl2? = null
      var iconicImageSmall: NextPresentationQuery.IconicImageSmall2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl = IconicImageXl2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      // newForUser is the only required non-string field in Episode1. The other numeric and image
      // fields may be null.
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }

      return NextPresentationQuery.Episode1(
        __typename = __typename,
        id = id,
        longDescription = longDescription,
        subtitle = subtitle,
        newForUser = newForUser!!,
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.Episode1,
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
      // Uses the same IconicImageXl2 adapter as fromJson, so a written episode reads back as the
      // same type.
      IconicImageXl2.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageXl)
      writer.name("iconicImageSmall")
      IconicImageSmall2.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageSmall)
    }
  }

}
