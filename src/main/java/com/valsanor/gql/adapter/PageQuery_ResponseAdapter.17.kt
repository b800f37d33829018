package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.gql.PageQuery

// Response adapters for PageQuery. Each adapter reads its fields by name from JSON
// and writes them back out.
public class PageQuery_ResponseAdapter {
  /**
   * Adapter for one image entry. All four fields are required strings.
   */
  public object SquareIconicImage2 : Adapter<PageQuery.SquareIconicImage2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type",
    )

    /**
     * Reads the fields of an object the reader is already inside. It neither opens nor closes that
     * object, so the caller must.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.SquareIconicImage2 {
      // Each value starts null so a field absent from the JSON can be detected after the loop. If
      // a name appears twice, the later value overwrites the earlier one.
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        // selectName gives the matched name's position in RESPONSE_NAMES, so the list order must
        // match these branch numbers. Swapping two entries would store one field in another's
        // variable. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, so one absent field aborts the whole read. The checks run in
      // list order, so the first absent field in that order is the one reported.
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

      // Every value is non-null here, because each null case left through missingField.
      return PageQuery.SquareIconicImage2(
        __typename = __typename,
        url = url,
        size = size,
        type = type,
      )
    }

    /**
     * Writes only the name/value pairs, with no object start or end, so the caller must open and
     * close the enclosing object. The write order matches RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.SquareIconicImage2,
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
   * Same fields and rules as SquareIconicImage2. It is a separate adapter because it builds a
   * different PageQuery type.
   */
  public object SquareIconicImage3 : Adapter<PageQuery.SquareIconicImage3> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.SquareIconicImage3 {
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

      return PageQuery.SquareIconicImage3(
        __typename = __typename,
        url = url,
        size = size,
        type = type,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.SquareIconicImage3,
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
   * Same fields and rules as SquareIconicImage2, but builds PageQuery.SquareIconicImage4.
   */
  public object SquareIconicImage4 : Adapter<PageQuery.SquareIconicImage4> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.SquareIconicImage4 {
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

      return PageQuery.SquareIconicImage4(
        __typename = __typename,
        url = url,
        size = size,
        type = type,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.SquareIconicImage4,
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
   * Same fields and rules as SquareIconicImage2, but builds PageQuery.SquareIconicImage5.
   */
  public object SquareIconicImage5 : Adapter<PageQuery.SquareIconicImage5> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.SquareIconicImage5 {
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

      return PageQuery.SquareIconicImage5(
        __typename = __typename,
        url = url,
        size = size,
        type = type,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.SquareIconicImage5,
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
   * Adapter for two required Ints that are taken as they stand. There is no range check, so a
   * negative initialRelativeIndex or a zero totalCount passes through unchanged.
   */
  public object Summary : Adapter<PageQuery.Summary> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "initialRelativeIndex",
      "totalCount",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Summary {
      var initialRelativeIndex: Int? = null
      var totalCount: Int? = null

      while (true) {
        // Branch 0 must stay initialRelativeIndex and branch 1 totalCount, matching their
        // positions in RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> initialRelativeIndex = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with the images, a missing field ends the read through missingField. A present value of
      // 0 is kept, since only null counts as missing.
      if (initialRelativeIndex == null) {
        missingField(reader, "initialRelativeIndex")
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }

      return PageQuery.Summary(
        initialRelativeIndex = initialRelativeIndex,
        totalCount = totalCount,
      )
    }

    /**
     * Writes the two pairs without opening or closing an object, so the caller owns the enclosing
     * braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Summary,
    ) {
      writer.name("initialRelativeIndex")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.initialRelativeIndex)

      writer.name("totalCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Same fields and rules as Summary, but builds PageQuery.Summary1.
   */
  public object Summary1 : Adapter<PageQuery.Summary1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "initialRelativeIndex",
      "totalCount",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Summary1 {
      var initialRelativeIndex: Int? = null
      var totalCount: Int? = null

      while (true) {
        // Index order here must match this object's own RESPONSE_NAMES. It does not follow the
        // list in Summary.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> initialRelativeIndex = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (initialRelativeIndex == null) {
        missingField(reader, "initialRelativeIndex")
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }

      return PageQuery.Summary1(
        initialRelativeIndex = initialRelativeIndex,
        totalCount = totalCount,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Summary1,
    ) {
      writer.name("initialRelativeIndex")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.initialRelativeIndex)

      writer.name("totalCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

}
