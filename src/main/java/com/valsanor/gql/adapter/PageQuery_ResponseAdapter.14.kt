package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Assertions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery

/**
 * One adapter per nested selection of PageQuery. Adapters with identical fields stay separate
 * because each builds its own PageQuery type.
 */
public object PageQuery_ResponseAdapter {
  /**
   * "__typename", "hasPreviousPage" and "hasNextPage" are required; both cursors may be null.
   */
  public object PageInfo2 : Adapter<PageQuery.PageInfo2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "hasPreviousPage",
        "hasNextPage", "endCursor", "startCursor")

    /**
     * Reads the fields of one object. No beginObject or endObject is called here, so the caller
     * must position the reader inside the object and close it afterwards.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PageInfo2 {
      var __typename: String? = null
      var hasPreviousPage: Boolean? = null
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      var startCursor: String? = null
      while(true) {
        // selectName returns the position of the current key in RESPONSE_NAMES, so each branch
        // number must match that list's order. Reordering the list without reordering the branches
        // would store values in the wrong fields. Any other result breaks out once the object has
        // no more keys.
        when (reader.selectName(RESPONSE_NAMES)) {
          // If a key appears twice, the later value wins, since each branch overwrites the local.
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The cursors use the nullable adapter. A JSON null or an absent key leaves them null,
          // and no missingField check follows for them.
          3 -> endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the three non-null fields are checked, and only after the whole object is read, so
      // key order in the input does not matter. Example:
      // {"__typename":"PageInfo","hasNextPage":true,"hasPreviousPage":false} passes and gives
      // endCursor = null and startCursor = null. Dropping "hasNextPage" stops here with a
      // missing-field report.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (hasPreviousPage == null) {
        Assertions.missingField(reader, "hasPreviousPage")
      }
      if (hasNextPage == null) {
        Assertions.missingField(reader, "hasNextPage")
      }
      return PageQuery.PageInfo2(
        __typename = __typename,
        hasPreviousPage = hasPreviousPage,
        hasNextPage = hasNextPage,
        endCursor = endCursor,
        startCursor = startCursor
      )
    }

    /**
     * Writes only name/value pairs; the caller opens and closes the enclosing object. Every field
     * is written, cursors included, so fromJson can read the output back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.PageInfo2,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("hasPreviousPage")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)

      writer.name("hasNextPage")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      // A null cursor is written as an explicit JSON null rather than left out.
      writer.name("endCursor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("startCursor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
  }

  /**
   * Same reading and writing rules as PageInfo2, but this builds PageQuery.PageInfo3. A change to
   * one must be repeated in the other if both selections change together.
   */
  public object PageInfo3 : Adapter<PageQuery.PageInfo3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "hasPreviousPage",
        "hasNextPage", "endCursor", "startCursor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PageInfo3 {
      var __typename: String? = null
      var hasPreviousPage: Boolean? = null
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      var startCursor: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (hasPreviousPage == null) {
        Assertions.missingField(reader, "hasPreviousPage")
      }
      if (hasNextPage == null) {
        Assertions.missingField(reader, "hasNextPage")
      }
      return PageQuery.PageInfo3(
        __typename = __typename,
        hasPreviousPage = hasPreviousPage,
        hasNextPage = hasNextPage,
        endCursor = endCursor,
        startCursor = startCursor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.PageInfo3,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("hasPreviousPage")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)

      writer.name("hasNextPage")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("endCursor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("startCursor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
  }

  /**
   * All four fields are required strings, so there is no nullable adapter here. Any absent key
   * fails in fromJson after the loop.
   */
  public object PosterImage : Adapter<PageQuery.PosterImage> {
    /**
     * Branch numbers below follow this order: 0 is "__typename" and 3 is "type".
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PosterImage {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order, so the first missing name in that order is the one reported.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      return PageQuery.PosterImage(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * toJson writes all four keys in RESPONSE_NAMES order. That order is not needed by fromJson,
     * which accepts keys in any order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.PosterImage,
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
   * Same rules as PosterImage, but this builds PageQuery.PosterImage1.
   */
  public object PosterImage1 : Adapter<PageQuery.PosterImage1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PosterImage1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      return PageQuery.PosterImage1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.PosterImage1,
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
   * Same rules as PosterImage, but this builds PageQuery.PosterImage2.
   */
  public object PosterImage2 : Adapter<PageQuery.PosterImage2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PosterImage2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      return PageQuery.PosterImage2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.PosterImage2,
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
   * Rating has no "__typename" key, so index 0 is "classification" and index 1 is "value". Both
   * are required strings.
   */
  public object Rating : Adapter<PageQuery.Rating> {
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Rating {
      var classification: String? = null
      // This local shares its name with the toJson parameter; there, value.value is the field of
      // that parameter.
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"classification":"x"} fails at the "value" check below, not here.
      if (classification == null) {
        Assertions.missingField(reader, "classification")
      }
      if (value == null) {
        Assertions.missingField(reader, "value")
      }
      return PageQuery.Rating(
        classification = classification,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Rating,
    ) {
      writer.name("classification")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same rules as Rating, but this builds PageQuery.Rating1.
   */
  public object Rating1 : Adapter<PageQuery.Rating1> {
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Rating1 {
      var classification: String? = null
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (classification == null) {
        Assertions.missingField(reader, "classification")
      }
      if (value == null) {
        Assertions.missingField(reader, "value")
      }
      return PageQuery.Rating1(
        classification = classification,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Rating1,
    ) {
      writer.name("classification")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same rules as Rating, but this builds PageQuery.Rating2.
   */
  public object Rating2 : Adapter<PageQuery.Rating2> {
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Rating2 {
      var classification: String? = null
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (classification == null) {
        Assertions.missingField(reader, "classification")
      }
      if (value == null) {
        Assertions.missingField(reader, "value")
      }
      return PageQuery.Rating2(
        classification = classification,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Rating2,
    ) {
      writer.name("classification")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
