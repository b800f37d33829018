package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Assertions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery

// Response adapters for PageQuery result types: each one reads its fields from JSON and writes them back out.
internal object PageQuery_ResponseAdapter {
  object Accessibility : Adapter<PageQuery.Accessibility> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("descriptiveText")

    /**
     * Reads the fields of an object the caller has already opened. This method neither begins nor
     * ends the JSON object itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Accessibility {
      var descriptiveText: String? = null
      while (true) {
        // Any result other than 0 ends the loop. If the key appears twice, the later value
        // overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> descriptiveText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The check runs only after the loop, so the key may come anywhere within the object. If it
      // is absent, missingField throws rather than letting a partial object be built.
      if (descriptiveText == null) {
        Assertions.missingField(reader, "descriptiveText")
      }
      return PageQuery.Accessibility(
        descriptiveText = descriptiveText
      )
    }

    /**
     * Writes only the name/value pair. The caller must open and close the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.Accessibility) {
      writer.name("descriptiveText")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.descriptiveText)
    }
  }

  /**
   * Same shape and rules as Accessibility, as a separate adapter for PageQuery.Accessibility1.
   */
  object Accessibility1 : Adapter<PageQuery.Accessibility1> {
    val RESPONSE_NAMES: List<String> = listOf("descriptiveText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Accessibility1 {
      var descriptiveText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> descriptiveText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (descriptiveText == null) {
        Assertions.missingField(reader, "descriptiveText")
      }
      return PageQuery.Accessibility1(
        descriptiveText = descriptiveText
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.Accessibility1) {
      writer.name("descriptiveText")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.descriptiveText)
    }
  }

  /**
   * Same shape and rules as Accessibility, for PageQuery.Accessibility2.
   */
  object Accessibility2 : Adapter<PageQuery.Accessibility2> {
    val RESPONSE_NAMES: List<String> = listOf("descriptiveText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Accessibility2 {
      var descriptiveText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> descriptiveText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (descriptiveText == null) {
        Assertions.missingField(reader, "descriptiveText")
      }
      return PageQuery.Accessibility2(
        descriptiveText = descriptiveText
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.Accessibility2) {
      writer.name("descriptiveText")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.descriptiveText)
    }
  }

  /**
   * Reads a single required analyticsId string, using the same loop-then-check pattern as
   * Accessibility.
   */
  object Analytics : Adapter<PageQuery.Analytics> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Analytics {
      var analyticsId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (analyticsId == null) {
        Assertions.missingField(reader, "analyticsId")
      }
      return PageQuery.Analytics(
        analyticsId = analyticsId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.Analytics) {
      writer.name("analyticsId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
    }
  }

  /**
   * Same shape and rules as Analytics, for PageQuery.Analytics1.
   */
  object Analytics1 : Adapter<PageQuery.Analytics1> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Analytics1 {
      var analyticsId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (analyticsId == null) {
        Assertions.missingField(reader, "analyticsId")
      }
      return PageQuery.Analytics1(
        analyticsId = analyticsId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.Analytics1) {
      writer.name("analyticsId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
    }
  }

  /**
   * Same shape and rules as Analytics, for PageQuery.Analytics2.
   */
  object Analytics2 : Adapter<PageQuery.Analytics2> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Analytics2 {
      var analyticsId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (analyticsId == null) {
        Assertions.missingField(reader, "analyticsId")
      }
      return PageQuery.Analytics2(
        analyticsId = analyticsId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.Analytics2) {
      writer.name("analyticsId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
    }
  }

  /**
   * All four fields are read as plain strings, including size and type, and every one of them is
   * required.
   */
  object BackdropImage : Adapter<PageQuery.BackdropImage> {
    /**
     * __typename is listed here like any other field, so it is read and checked the same way.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.BackdropImage {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        // The branch index follows RESPONSE_NAMES. For example, a "size" key yields 2 and fills
        // size.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order and the first failure throws. When several keys are absent,
      // the error names __typename before url, size or type.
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
      return PageQuery.BackdropImage(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, whatever order they arrived in when read. No
     * object start or end is written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.BackdropImage) {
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
   * Same four required string fields and checks as BackdropImage, for PageQuery.BackdropImage1.
   */
  object BackdropImage1 : Adapter<PageQuery.BackdropImage1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.BackdropImage1 {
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
      return PageQuery.BackdropImage1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.BackdropImage1) {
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
   * Same four required string fields and checks as BackdropImage, for PageQuery.BackdropImage2.
   */
  object BackdropImage2 : Adapter<PageQuery.BackdropImage2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.BackdropImage2 {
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
      return PageQuery.BackdropImage2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.BackdropImage2) {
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
   * Same four required string fields, read and written in the same order as BackdropImage, for
   * PageQuery.BannerImage.
   */
  object BannerImage : Adapter<PageQuery.BannerImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.BannerImage {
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
      return PageQuery.BannerImage(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.BannerImage) {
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
