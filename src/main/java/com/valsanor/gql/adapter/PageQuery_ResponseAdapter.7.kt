package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.gql.PageQuery

// Response adapters for the image selections of the page query. Each adapter reads its
// fields from JSON and writes them back out, in the order the query requests them.
object PageQuery_ResponseAdapter {
  /**
   * __typename:kotlin.String
   * url:kotlin.String
   * size:kotlin.String
   * type:kotlin.String
   */
  object HorizontalIconicImage1 : Adapter<PageQuery.HorizontalIconicImage1> {
    /**
     * Reads the fields of an object the reader has already entered. Nothing here calls beginObject
     * or endObject, so the caller owns both ends of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.HorizontalIconicImage1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        // The branch numbers are positions in RESPONSE_NAMES, so reordering that list without
        // renumbering these branches stores each value in the wrong field. Any other result ends
        // the loop. If a key appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. missingField returns Nothing, so an absent key throws here rather
      // than building an object that holds null.
      return PageQuery.HorizontalIconicImage1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes only name and value pairs, in the same order as RESPONSE_NAMES. The caller must open
     * and close the surrounding object, or the output is not valid JSON.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.HorizontalIconicImage1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * This order sets the indices that fromJson matches on, so it must stay in step with the when
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "size",
        "type"
    )
  }

  /**
   * __typename:kotlin.String
   * url:kotlin.String
   * size:kotlin.String
   * type:kotlin.String
   */
  object HorizontalIconicImage2 : Adapter<PageQuery.HorizontalIconicImage2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.HorizontalIconicImage2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        // Same mapping as HorizontalIconicImage1: 0 __typename, 1 url, 2 size, 3 type.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws on the first absent field, checked in the order listed. Example: JSON with only url
      // and size reports __typename, not type.
      return PageQuery.HorizontalIconicImage2(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.HorizontalIconicImage2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "size",
        "type"
    )
  }

  /**
   * __typename:kotlin.String
   * url:kotlin.String
   * size:kotlin.String
   * type:kotlin.String
   */
  object HorizontalIconicImage3 : Adapter<PageQuery.HorizontalIconicImage3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.HorizontalIconicImage3 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        // Same mapping as HorizontalIconicImage1: 0 __typename, 1 url, 2 size, 3 type.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws on the first absent field, checked in the order listed.
      return PageQuery.HorizontalIconicImage3(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.HorizontalIconicImage3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "size",
        "type"
    )
  }

  /**
   * __typename:kotlin.String
   * url:kotlin.String
   * size:kotlin.String
   * type:kotlin.String
   */
  object HorizontalIconicImage4 : Adapter<PageQuery.HorizontalIconicImage4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.HorizontalIconicImage4 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        // Same mapping as HorizontalIconicImage1: 0 __typename, 1 url, 2 size, 3 type.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws on the first absent field, checked in the order listed.
      return PageQuery.HorizontalIconicImage4(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.HorizontalIconicImage4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "size",
        "type"
    )
  }

  /**
   * __typename:kotlin.String
   * url:kotlin.String
   * size:kotlin.String
   * type:kotlin.String
   */
  object HorizontalIconicImage5 : Adapter<PageQuery.HorizontalIconicImage5> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.HorizontalIconicImage5 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        // Same mapping as HorizontalIconicImage1: 0 __typename, 1 url, 2 size, 3 type.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws on the first absent field, checked in the order listed.
      return PageQuery.HorizontalIconicImage5(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.HorizontalIconicImage5) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "size",
        "type"
    )
  }

  /**
   * type:kotlin.String
   * size:kotlin.String
   * url:kotlin.String
   */
  object Image : Adapter<PageQuery.Image> {
    /**
     * Unlike the other adapters, this selection has no __typename. Its fields come as type, size,
     * url.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Image {
      var type: String? = null
      var size: String? = null
      var url: String? = null
      while (true) {
        // Here index 0 is type and 2 is url, the reverse of every other adapter in this file.
        // Branches copied from the others would mix up type and url.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws on the first absent field, checked as type, size, url.
      return PageQuery.Image(
        type = type ?: missingField(reader, "type"),
        size = size ?: missingField(reader, "size"),
        url = url ?: missingField(reader, "url")
      )
    }

    /**
     * Field order matches RESPONSE_NAMES, so reading this output back with fromJson gives an equal
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Image) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * With three names, a match yields only 0 to 2. Adding a name needs a new branch and a new
     * constructor argument.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "type",
        "size",
        "url"
    )
  }

  /**
   * __typename:kotlin.String
   * url:kotlin.String
   * size:kotlin.String
   * type:kotlin.String
   */
  object Image1 : Adapter<PageQuery.Image1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Image1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        // Same mapping as HorizontalIconicImage1: 0 __typename, 1 url, 2 size, 3 type, even though
        // the Image adapter above uses another order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws on the first absent field, checked in the order listed.
      return PageQuery.Image1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Image1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "size",
        "type"
    )
  }
}
