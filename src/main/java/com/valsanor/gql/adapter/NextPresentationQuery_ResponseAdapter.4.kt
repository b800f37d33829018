package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Assertions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.NextPresentationQuery

// Response adapters for the NextPresentationQuery image types, each reading and writing the
// same four string fields.
class NextPresentationQuery_ResponseAdapter {
  /**
   * Reads and writes one IconicImageSmall5 object as four required strings: __typename, url, size
   * and type.
   */
  object IconicImageSmall5 : Adapter<NextPresentationQuery.IconicImageSmall5> {
    /**
     * Positions in this list are the indices selectName returns, so reordering it without
     * reordering the when branches below sends each value into the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    /**
     * Every field is required: a response lacking any of the four fails here and never yields a
     * partly filled image.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageSmall5 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      // Fields may arrive in any order. A name that appears twice keeps the value read last.
      while (true) {
        // The else branch is the only exit from the loop; it is taken once selectName reports no
        // further name from RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the checks run in this order and only the first absent field is
      // reported. Past these checks all four locals are non-null, which the constructor call below
      // relies on.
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
      
      // A null value never reaches this constructor, because missingField has already thrown for
      // it.
      return NextPresentationQuery.IconicImageSmall5(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes only the four name/value pairs. Nothing here opens or closes the surrounding object,
     * so the caller must do both.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageSmall5
    ) {
      // Names go out in RESPONSE_NAMES order, so output from toJson reads back through fromJson
      // field for field.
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
   * Same contract as IconicImageSmall5: four required strings, matched by list position on read
   * and written in list order.
   */
  object IconicImageXl : Adapter<NextPresentationQuery.IconicImageXl> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageXl {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      while (true) {
        // Branch indices follow RESPONSE_NAMES above; both must change together.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first missing field, in list order, is the one reported.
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
      
      return NextPresentationQuery.IconicImageXl(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageXl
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
   * Same contract as IconicImageSmall5: four required strings, matched by list position on read
   * and written in list order.
   */
  object IconicImageXl1 : Adapter<NextPresentationQuery.IconicImageXl1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageXl1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      while (true) {
        // Branch indices follow RESPONSE_NAMES above; both must change together.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first missing field, in list order, is the one reported.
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
      
      return NextPresentationQuery.IconicImageXl1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageXl1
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
   * Same contract as IconicImageSmall5: four required strings, matched by list position on read
   * and written in list order.
   */
  object IconicImageXl2 : Adapter<NextPresentationQuery.IconicImageXl2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageXl2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      while (true) {
        // Branch indices follow RESPONSE_NAMES above; both must change together.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first missing field, in list order, is the one reported.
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
      
      return NextPresentationQuery.IconicImageXl2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageXl2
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
   * Same contract as IconicImageSmall5: four required strings, matched by list position on read
   * and written in list order.
   */
  object IconicImageXl3 : Adapter<NextPresentationQuery.IconicImageXl3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageXl3 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      while (true) {
        // Branch indices follow RESPONSE_NAMES above; both must change together.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first missing field, in list order, is the one reported.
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
      
      return NextPresentationQuery.IconicImageXl3(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageXl3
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
   * Same contract as IconicImageSmall5: four required strings, matched by list position on read
   * and written in list order.
   */
  object IconicImageXl4 : Adapter<NextPresentationQuery.IconicImageXl4> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageXl4 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      while (true) {
        // Branch indices follow RESPONSE_NAMES above; both must change together.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first missing field, in list order, is the one reported.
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
      
      return NextPresentationQuery.IconicImageXl4(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageXl4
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
   * Same contract as IconicImageSmall5: four required strings, matched by list position on read
   * and written in list order.
   */
  object IconicImageXl5 : Adapter<NextPresentationQuery.IconicImageXl5> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageXl5 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      while (true) {
        // Branch indices follow RESPONSE_NAMES above; both must change together.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first missing field, in list order, is the one reported.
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
      
      return NextPresentationQuery.IconicImageXl5(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageXl5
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
}
