package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PageQuery

// Response adapters for the banner image and channel types: they read these responses from JSON
// and write them back to JSON.
class PageQuery_ResponseAdapter {

  object BannerImage1 : Adapter<PageQuery.BannerImage1> {
    /**
     * The order of this list fixes the when indexes in fromJson and is the order toJson writes in.
     */
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "url",
        "size",
        "type"
    )

    /**
     * All four fields are required strings, so a missing key fails the read rather than leaving a
     * field empty.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.BannerImage1 {
      var `__typename`: String? = null

      var url: String? = null

      var size: String? = null

      var type: String? = null

      while (true) {
        // selectName returns the position of the next key in RESPONSE_NAMES, so each branch index
        // must match that list's order. Reordering the list without the branches would store
        // values in the wrong fields. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)

          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // missingField never returns, so an absent required key fails the whole read instead of
      // building a partial BannerImage1. A key seen twice keeps the later value, since each branch
      // simply reassigns.
      return PageQuery.BannerImage1(
        `__typename` = `__typename` ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.BannerImage1
    ) {
      // Only names and values are written, so the surrounding object must already be open, as it
      // is when this adapter is wrapped with obj().
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object BannerImage2 : Adapter<PageQuery.BannerImage2> {
    /**
     * Same names and order as BannerImage1. The two adapters differ only in the type they build.
     */
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "url",
        "size",
        "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.BannerImage2 {
      var `__typename`: String? = null

      var url: String? = null

      var size: String? = null

      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)

          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return PageQuery.BannerImage2(
        `__typename` = `__typename` ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.BannerImage2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Channel : Adapter<PageQuery.Channel> {
    /**
     * The index order here drives the when branches in fromJson: id is 0 and darkLogo is 5.
     */
    val RESPONSE_NAMES = listOf<String>(
        "id",
        "channelId",
        "displayName",
        "isFavorite",
        "whiteLogo",
        "darkLogo"
    )

    /**
     * id, channelId and isFavorite are required. displayName and both logos may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Channel {
      var id: String? = null

      var channelId: String? = null

      var displayName: String? = null

      var isFavorite: Boolean? = null

      var whiteLogo: PageQuery.WhiteLogo? = null

      var darkLogo: PageQuery.DarkLogo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)

          // NullableStringAdapter accepts a JSON null, and a missing key also leaves displayName
          // null, so neither case is an error.
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)

          // nullable() turns a JSON null logo into null. A present object is read field by field
          // by WhiteLogo through obj().
          4 -> whiteLogo = WhiteLogo.obj().nullable().fromJson(reader, customScalarAdapters)

          5 -> darkLogo = DarkLogo.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Only the required fields go through missingField. The nullable ones are passed as they
      // stand, possibly null.
      return PageQuery.Channel(
        id = id ?: missingField(reader, "id"),
        channelId = channelId ?: missingField(reader, "channelId"),
        displayName = displayName,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
        whiteLogo = whiteLogo,
        darkLogo = darkLogo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Channel
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)

      writer.name("whiteLogo")
      // A null logo is written as JSON null rather than skipped, so the key is always present in
      // the output.
      WhiteLogo.obj().nullable().toJson(writer, customScalarAdapters, value.whiteLogo)

      writer.name("darkLogo")
      DarkLogo.obj().nullable().toJson(writer, customScalarAdapters, value.darkLogo)
    }
  }

  object Channel1 : Adapter<PageQuery.Channel1> {
    /**
     * Unlike Channel, this list has no id and puts isFavorite last. The indexes in fromJson follow
     * this order, not Channel's.
     */
    val RESPONSE_NAMES = listOf<String>(
        "channelId",
        "displayName",
        "whiteLogo",
        "darkLogo",
        "isFavorite"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Channel1 {
      var channelId: String? = null

      var displayName: String? = null

      var whiteLogo: PageQuery.WhiteLogo1? = null

      var darkLogo: PageQuery.DarkLogo1? = null

      var isFavorite: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> whiteLogo = WhiteLogo1.obj().nullable().fromJson(reader, customScalarAdapters)

          3 -> darkLogo = DarkLogo1.obj().nullable().fromJson(reader, customScalarAdapters)

          4 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // channelId and isFavorite are required. The other three fields may be null.
      return PageQuery.Channel1(
        channelId = channelId ?: missingField(reader, "channelId"),
        displayName = displayName,
        whiteLogo = whiteLogo,
        darkLogo = darkLogo,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Channel1
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("whiteLogo")
      WhiteLogo1.obj().nullable().toJson(writer, customScalarAdapters, value.whiteLogo)

      writer.name("darkLogo")
      DarkLogo1.obj().nullable().toJson(writer, customScalarAdapters, value.darkLogo)

      // isFavorite is written last, keeping the same order as RESPONSE_NAMES.
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }
  }

  object Channel2 : Adapter<PageQuery.Channel2> {
    /**
     * Same names and order as Channel, but the logos are read with WhiteLogo2 and DarkLogo2.
     */
    val RESPONSE_NAMES = listOf<String>(
        "id",
        "channelId",
        "displayName",
        "isFavorite",
        "whiteLogo",
        "darkLogo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Channel2 {
      var id: String? = null

      var channelId: String? = null

      var displayName: String? = null

      var isFavorite: Boolean? = null

      var whiteLogo: PageQuery.WhiteLogo2? = null

      var darkLogo: PageQuery.DarkLogo2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)

          4 -> whiteLogo = WhiteLogo2.obj().nullable().fromJson(reader, customScalarAdapters)

          5 -> darkLogo = DarkLogo2.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return PageQuery.Channel2(
        id = id ?: missingField(reader, "id"),
        channelId = channelId ?: missingField(reader, "channelId"),
        displayName = displayName,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
        whiteLogo = whiteLogo,
        darkLogo = darkLogo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Channel2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)

      writer.name("whiteLogo")
      WhiteLogo2.obj().nullable().toJson(writer, customScalarAdapters, value.whiteLogo)

      writer.name("darkLogo")
      DarkLogo2.obj().nullable().toJson(writer, customScalarAdapters, value.darkLogo)
    }
  }

  object Channel3 : Adapter<PageQuery.Channel3> {
    /**
     * Same names and order as Channel1, but the logos are read with WhiteLogo3 and DarkLogo3.
     */
    val RESPONSE_NAMES = listOf<String>(
        "channelId",
        "displayName",
        "whiteLogo",
        "darkLogo",
        "isFavorite"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Channel3 {
      var channelId: String? = null

      var displayName: String? = null

      var whiteLogo: PageQuery.WhiteLogo3? = null

      var darkLogo: PageQuery.DarkLogo3? = null

      var isFavorite: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> whiteLogo = WhiteLogo3.obj().nullable().fromJson(reader, customScalarAdapters)

          3 -> darkLogo = DarkLogo3.obj().nullable().fromJson(reader, customScalarAdapters)

          4 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return PageQuery.Channel3(
        channelId = channelId ?: missingField(reader, "channelId"),
        displayName = displayName,
        whiteLogo = whiteLogo,
        darkLogo = darkLogo,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Channel3
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("whiteLogo")
      WhiteLogo3.obj().nullable().toJson(writer, customScalarAdapters, value.whiteLogo)

      writer.name("darkLogo")
      DarkLogo3.obj().nullable().toJson(writer, customScalarAdapters, value.darkLogo)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }
  }
}
