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

public object PageQuery_ResponseAdapter {
  /**
   * Reads and writes the id, title and iconURL fields of PageQuery.Header3.
   */
  public object Header3 : Adapter<PageQuery.Header3> {
    /**
     * The index of each name is its branch number below: "id" is 0, "title" is 1, "iconURL" is 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "iconURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Header3 {
      var id: String? = null
      var title: String? = null
      var iconURL: String? = null
      // Any result outside the listed indices ends the loop, so the fields already read are all
      // that the checks below see.
      while (true) {
        // selectName maps the next key to its index in RESPONSE_NAMES, so the branch numbers must
        // track that list's order; reordering or inserting a name without renumbering sends values
        // into the wrong variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // iconURL has no check: absent and explicit null both leave it null.
          2 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, so past these checks id and title are non-null when passed
      // on.
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return PageQuery.Header3(
        id = id,
        title = title,
        iconURL = iconURL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Header3,
    ) {
      // Every field is written, nullable ones included, in this fixed order with the name before
      // its value; opening and closing the enclosing object is left to the caller.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("iconURL")
      // A null iconURL is written as an explicit null rather than omitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

  /**
   * Same pattern as Header3 without id; only title is required.
   */
  public object Header4 : Adapter<PageQuery.Header4> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "iconURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Header4 {
      var title: String? = null
      var iconURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return PageQuery.Header4(
        title = title,
        iconURL = iconURL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Header4,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

  /**
   * Hero, Hero1 and Hero2 share one field list and differ only in the adapters used for image and
   * navigationAction.
   */
  public object Hero : Adapter<PageQuery.Hero> {
    /**
     * Seven names map to indices 0 to 6; "assetType" is 2 and "navigationAction" is 6, matching
     * the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "image", "assetType",
        "shouldHaveSaveShowButton", "shouldHaveFavoriteChannelButton", "shouldHavePlayButton",
        "navigationAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Hero {
      var type: String? = null
      var image: PageQuery.Image? = null
      var assetType: String? = null
      var shouldHaveSaveShowButton: Boolean? = null
      var shouldHaveFavoriteChannelButton: Boolean? = null
      var shouldHavePlayButton: Boolean? = null
      var navigationAction: PageQuery.NavigationAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // The obj() wrapper reads the nested object with the Image adapter, and nullable() lets
          // a JSON null through as null.
          1 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> assetType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shouldHaveSaveShowButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> shouldHaveFavoriteChannelButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> shouldHavePlayButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> navigationAction = NavigationAction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // image and navigationAction are not checked here, so they may be missing or null while the
      // other five fields must be present.
      if (type == null) {
        missingField(reader, "type")
      }
      if (assetType == null) {
        missingField(reader, "assetType")
      }
      // The three flags are checked against null, not false, so false is an accepted value and
      // only an absent flag fails.
      if (shouldHaveSaveShowButton == null) {
        missingField(reader, "shouldHaveSaveShowButton")
      }
      if (shouldHaveFavoriteChannelButton == null) {
        missingField(reader, "shouldHaveFavoriteChannelButton")
      }
      if (shouldHavePlayButton == null) {
        missingField(reader, "shouldHavePlayButton")
      }
      return PageQuery.Hero(
        type = type,
        image = image,
        assetType = assetType,
        shouldHaveSaveShowButton = shouldHaveSaveShowButton,
        shouldHaveFavoriteChannelButton = shouldHaveFavoriteChannelButton,
        shouldHavePlayButton = shouldHavePlayButton,
        navigationAction = navigationAction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Hero,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("image")
      // The nested object is written through the same obj().nullable() pairing used for reading,
      // so a null image round-trips as null.
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("assetType")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetType)

      writer.name("shouldHaveSaveShowButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveSaveShowButton)

      writer.name("shouldHaveFavoriteChannelButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveFavoriteChannelButton)

      writer.name("shouldHavePlayButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHavePlayButton)

      writer.name("navigationAction")
      NavigationAction.obj().nullable().toJson(writer, customScalarAdapters, value.navigationAction)
    }
  }

  /**
   * Same shape as Hero, with Image2 and NavigationAction1 for the nested fields.
   */
  public object Hero1 : Adapter<PageQuery.Hero1> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "image", "assetType",
        "shouldHaveSaveShowButton", "shouldHaveFavoriteChannelButton", "shouldHavePlayButton",
        "navigationAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Hero1 {
      var type: String? = null
      var image: PageQuery.Image2? = null
      var assetType: String? = null
      var shouldHaveSaveShowButton: Boolean? = null
      var shouldHaveFavoriteChannelButton: Boolean? = null
      var shouldHavePlayButton: Boolean? = null
      var navigationAction: PageQuery.NavigationAction1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = Image2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> assetType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shouldHaveSaveShowButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> shouldHaveFavoriteChannelButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> shouldHavePlayButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> navigationAction = NavigationAction1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (assetType == null) {
        missingField(reader, "assetType")
      }
      if (shouldHaveSaveShowButton == null) {
        missingField(reader, "shouldHaveSaveShowButton")
      }
      if (shouldHaveFavoriteChannelButton == null) {
        missingField(reader, "shouldHaveFavoriteChannelButton")
      }
      if (shouldHavePlayButton == null) {
        missingField(reader, "shouldHavePlayButton")
      }
      return PageQuery.Hero1(
        type = type,
        image = image,
        assetType = assetType,
        shouldHaveSaveShowButton = shouldHaveSaveShowButton,
        shouldHaveFavoriteChannelButton = shouldHaveFavoriteChannelButton,
        shouldHavePlayButton = shouldHavePlayButton,
        navigationAction = navigationAction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Hero1,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("image")
      Image2.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("assetType")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetType)

      writer.name("shouldHaveSaveShowButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveSaveShowButton)

      writer.name("shouldHaveFavoriteChannelButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveFavoriteChannelButton)

      writer.name("shouldHavePlayButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHavePlayButton)

      writer.name("navigationAction")
      NavigationAction1.obj().nullable().toJson(writer, customScalarAdapters, value.navigationAction)
    }
  }

  /**
   * Same shape as Hero, with Image4 and NavigationAction2 for the nested fields.
   */
  public object Hero2 : Adapter<PageQuery.Hero2> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "image", "assetType",
        "shouldHaveSaveShowButton", "shouldHaveFavoriteChannelButton", "shouldHavePlayButton",
        "navigationAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Hero2 {
      var type: String? = null
      var image: PageQuery.Image4? = null
      var assetType: String? = null
      var shouldHaveSaveShowButton: Boolean? = null
      var shouldHaveFavoriteChannelButton: Boolean? = null
      var shouldHavePlayButton: Boolean? = null
      var navigationAction: PageQuery.NavigationAction2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = Image4.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> assetType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shouldHaveSaveShowButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> shouldHaveFavoriteChannelButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> shouldHavePlayButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> navigationAction = NavigationAction2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (assetType == null) {
        missingField(reader, "assetType")
      }
      if (shouldHaveSaveShowButton == null) {
        missingField(reader, "shouldHaveSaveShowButton")
      }
      if (shouldHaveFavoriteChannelButton == null) {
        missingField(reader, "shouldHaveFavoriteChannelButton")
      }
      if (shouldHavePlayButton == null) {
        missingField(reader, "shouldHavePlayButton")
      }
      return PageQuery.Hero2(
        type = type,
        image = image,
        assetType = assetType,
        shouldHaveSaveShowButton = shouldHaveSaveShowButton,
        shouldHaveFavoriteChannelButton = shouldHaveFavoriteChannelButton,
        shouldHavePlayButton = shouldHavePlayButton,
        navigationAction = navigationAction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Hero2,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("image")
      Image4.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("assetType")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetType)

      writer.name("shouldHaveSaveShowButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveSaveShowButton)

      writer.name("shouldHaveFavoriteChannelButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveFavoriteChannelButton)

      writer.name("shouldHavePlayButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHavePlayButton)

      writer.name("navigationAction")
      NavigationAction2.obj().nullable().toJson(writer, customScalarAdapters, value.navigationAction)
    }
  }

  /**
   * All four fields, __typename included, are required; any one missing makes fromJson fail.
   */
  public object HorizontalIconicImage : Adapter<PageQuery.HorizontalIconicImage> {
    /**
     * "__typename" is read and written like any other string field, at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.HorizontalIconicImage {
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
      return PageQuery.HorizontalIconicImage(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.HorizontalIconicImage,
    ) {
      // __typename is written back first, keeping the same order as RESPONSE_NAMES.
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
