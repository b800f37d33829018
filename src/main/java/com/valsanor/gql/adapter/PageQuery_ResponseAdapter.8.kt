package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.gql.PageQuery

/**
 * Each nested object maps one JSON object of the page response to its PageQuery type and back.
 * None of them open or close the object, so the caller must position the reader or writer inside
 * it.
 */
object PageQuery_ResponseAdapter {

  object Image2 : Adapter<PageQuery.Image2> {
    /**
     * The positions in this list are the indices returned by selectName below, so the order here
     * and the when branches must change together.
     */
    val RESPONSE_NAMES = listOf<String>("type", "size", "url")

    /**
     * Reads the fields of an object that has already been opened. Keys may arrive in any order. If
     * a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Image2 {
      var type: String? = null
      var size: String? = null
      var url: String? = null
      // The loop ends at the first selectName result outside 0..2, which the else branch treats as
      // the end of the fields.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws. A response without any one of the three fields therefore never yields
      // an Image2. The first absent field, in the order checked here, is the one reported.
      if (type == null) {
        missingField(reader, "type")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      return PageQuery.Image2(
        type = type,
        size = size,
        url = url
      )
    }

    /**
     * Writes only name/value pairs, always in this fixed order, whatever order they were read in.
     * The caller wraps them in an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Image2
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Image3 : Adapter<PageQuery.Image3> {
    /**
     * Here the order is url, size, type, unlike Image2 and Image4, so the indices 1 to 3 below do
     * not match theirs.
     */
    val RESPONSE_NAMES = listOf<String>("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Image3 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      // Only the indices 0..3 of the list above are assigned. Any other result stops reading.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required here just like the data fields. An object lacking it fails even
      // when url, size and type are all present.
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
      return PageQuery.Image3(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Image3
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
   * Image4 has the same shape and field order as Image2. The same invariants apply, and any change
   * to one list must be checked against its branches.
   */
  object Image4 : Adapter<PageQuery.Image4> {
    val RESPONSE_NAMES = listOf<String>("type", "size", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Image4 {
      var type: String? = null
      var size: String? = null
      var url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      return PageQuery.Image4(
        type = type,
        size = size,
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Image4
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Image5 has the same layout as Image3, with __typename first, and needs all four fields.
   */
  object Image5 : Adapter<PageQuery.Image5> {
    val RESPONSE_NAMES = listOf<String>("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Image5 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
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
      return PageQuery.Image5(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Image5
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

  object Link : Adapter<PageQuery.Link> {
    /**
     * Only __typename and type are required. The other four may be absent or explicitly null and
     * reach PageQuery.Link as null.
     */
    val RESPONSE_NAMES = listOf<String>("__typename", "filter", "filterId", "type", "typeId",
        "sorterId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Link {
      var __typename: String? = null
      var filter: String? = null
      var filterId: String? = null
      var type: String? = null
      var typeId: String? = null
      var sorterId: String? = null
      // Indices 1, 2, 4 and 5 go through NullableStringAdapter, so a JSON null there is accepted.
      // Index 0 and 3 go through StringAdapter.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> typeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sorterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the two fields read with StringAdapter are checked. A missing filter, filterId,
      // typeId or sorterId is not an error.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.Link(
        __typename = __typename,
        filter = filter,
        filterId = filterId,
        type = type,
        typeId = typeId,
        sorterId = sorterId
      )
    }

    /**
     * Nullable fields are still written with their names, so a null filter appears as an explicit
     * null rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("filter")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("filterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filterId)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("typeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeId)
      writer.name("sorterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sorterId)
    }
  }

  /**
   * Link1 has the same six fields, required set and index order as Link. Edits to one list must be
   * mirrored in its when branches.
   */
  object Link1 : Adapter<PageQuery.Link1> {
    val RESPONSE_NAMES = listOf<String>("__typename", "filter", "filterId", "type", "typeId",
        "sorterId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Link1 {
      var __typename: String? = null
      var filter: String? = null
      var filterId: String? = null
      var type: String? = null
      var typeId: String? = null
      var sorterId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> typeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sorterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Link, a missing __typename or type throws before the object is built.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.Link1(
        __typename = __typename,
        filter = filter,
        filterId = filterId,
        type = type,
        typeId = typeId,
        sorterId = sorterId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Link1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("filter")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("filterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filterId)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("typeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeId)
      writer.name("sorterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sorterId)
    }
  }

  /**
   * Link2 has the same layout as Link and Link1. Only __typename and type must be present.
   */
  object Link2 : Adapter<PageQuery.Link2> {
    val RESPONSE_NAMES = listOf<String>("__typename", "filter", "filterId", "type", "typeId",
        "sorterId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Link2 {
      var __typename: String? = null
      var filter: String? = null
      var filterId: String? = null
      var type: String? = null
      var typeId: String? = null
      var sorterId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> typeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sorterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The order of these two checks decides which field is named when both are missing.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.Link2(
        __typename = __typename,
        filter = filter,
        filterId = filterId,
        type = type,
        typeId = typeId,
        sorterId = sorterId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Link2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("filter")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("filterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filterId)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("typeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeId)
      writer.name("sorterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sorterId)
    }
  }
}
