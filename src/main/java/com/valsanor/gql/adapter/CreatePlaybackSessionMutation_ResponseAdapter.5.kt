package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Assertions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.CreatePlaybackSessionMutation

// Response adapters for the playback session mutation: the iconic image adapters and the image
// adapters, each reading and writing its own response fields.
class CreatePlaybackSessionMutation_ResponseAdapter {

  /**
   * Reads and writes the four string fields of one image. All four are required on read, so a
   * response lacking any of them fails instead of building a partial image.
   */
  object IconicImageXl1: Adapter<CreatePlaybackSessionMutation.IconicImageXl1> {
    /**
     * The positions in this list are the indices matched in fromJson, so reordering or inserting a
     * name means renumbering every branch there.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.IconicImageXl1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      // Fields may arrive in any order. If a name repeats, its last value wins. Any result that
      // isn't an index into RESPONSE_NAMES ends the loop, leaving unseen fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in declaration order, so when several fields are absent only "__typename" is
      // reported. Each check also lets the compiler treat the variable as a non-null String in the
      // constructor call below.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
        // If missingField were to return, this throw still stops parsing, so no object is ever
        // built with a null field.
        throw KotlinNothingValueException()
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
        throw KotlinNothingValueException()
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
        throw KotlinNothingValueException()
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
        throw KotlinNothingValueException()
      }
      return CreatePlaybackSessionMutation.IconicImageXl1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Only name/value pairs are written, in RESPONSE_NAMES order. The enclosing JSON object must
     * already be open on the writer, and the caller closes it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.IconicImageXl1) {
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
   * Same required four-field contract as IconicImageXl1, mapped to IconicImageXl2.
   */
  object IconicImageXl2: Adapter<CreatePlaybackSessionMutation.IconicImageXl2> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.IconicImageXl2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        // Indices 0 to 3 follow RESPONSE_NAMES above. Anything else stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first absent field in the order __typename, url, size, type is the one reported.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
        throw KotlinNothingValueException()
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
        throw KotlinNothingValueException()
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
        throw KotlinNothingValueException()
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
        throw KotlinNothingValueException()
      }
      return CreatePlaybackSessionMutation.IconicImageXl2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * The caller owns the surrounding object; only the four pairs are emitted here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.IconicImageXl2) {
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
   * Same required four-field contract as IconicImageXl1, mapped to IconicImageXl3.
   */
  object IconicImageXl3: Adapter<CreatePlaybackSessionMutation.IconicImageXl3> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.IconicImageXl3 {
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
      // A missing field aborts the read. These checks also narrow each variable to non-null for
      // the constructor.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
        throw KotlinNothingValueException()
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
        throw KotlinNothingValueException()
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
        throw KotlinNothingValueException()
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
        throw KotlinNothingValueException()
      }
      return CreatePlaybackSessionMutation.IconicImageXl3(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.IconicImageXl3) {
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
   * Same required four-field contract as IconicImageXl1, mapped to IconicImageXl4.
   */
  object IconicImageXl4: Adapter<CreatePlaybackSessionMutation.IconicImageXl4> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.IconicImageXl4 {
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
      // A missing field aborts the read. These checks also narrow each variable to non-null for
      // the constructor.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
        throw KotlinNothingValueException()
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
        throw KotlinNothingValueException()
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
        throw KotlinNothingValueException()
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
        throw KotlinNothingValueException()
      }
      return CreatePlaybackSessionMutation.IconicImageXl4(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.IconicImageXl4) {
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
   * Same required four-field contract as IconicImageXl1, mapped to IconicImageXl5.
   */
  object IconicImageXl5: Adapter<CreatePlaybackSessionMutation.IconicImageXl5> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.IconicImageXl5 {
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
      // A missing field aborts the read. These checks also narrow each variable to non-null for
      // the constructor.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
        throw KotlinNothingValueException()
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
        throw KotlinNothingValueException()
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
        throw KotlinNothingValueException()
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
        throw KotlinNothingValueException()
      }
      return CreatePlaybackSessionMutation.IconicImageXl5(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.IconicImageXl5) {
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
   * Both image fields are optional. Unlike the iconic image adapters, nothing here fails when a
   * field is absent.
   */
  object Images: Adapter<CreatePlaybackSessionMutation.Images> {
    val RESPONSE_NAMES: List<String> = listOf<String>("smallWhite", "largeWhite")

    /**
     * A field that never appears and one sent as JSON null both end up as null, so the result
     * can't tell them apart.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Images {
      var smallWhite: String? = null
      var largeWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There are no missing-field checks, so an object with neither name still yields
      // Images(null, null).
      return CreatePlaybackSessionMutation.Images(
        smallWhite = smallWhite,
      largeWhite = largeWhite 
      )
    }

    /**
     * Both names are always written, even for null values. A field absent on read therefore comes
     * back out as a named entry rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Images) {
      writer.name("smallWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
      writer.name("largeWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }

  /**
   * Same optional two-field contract as Images, mapped to Images1.
   */
  object Images1: Adapter<CreatePlaybackSessionMutation.Images1> {
    val RESPONSE_NAMES: List<String> = listOf<String>("smallWhite", "largeWhite")

    /**
     * An absent field and an explicit null both read as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Images1 {
      var smallWhite: String? = null
      var largeWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePlaybackSessionMutation.Images1(
        smallWhite = smallWhite,
      largeWhite = largeWhite 
      )
    }

    /**
     * Both names are always written, null or not.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Images1) {
      writer.name("smallWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
      writer.name("largeWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }

  /**
   * Same optional two-field contract as Images, mapped to Images2.
   */
  object Images2: Adapter<CreatePlaybackSessionMutation.Images2> {
    val RESPONSE_NAMES: List<String> = listOf<String>("smallWhite", "largeWhite")

    /**
     * An absent field and an explicit null both read as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Images2 {
      var smallWhite: String? = null
      var largeWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePlaybackSessionMutation.Images2(
        smallWhite = smallWhite,
      largeWhite = largeWhite 
      )
    }

    /**
     * Both names are always written, null or not.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Images2) {
      writer.name("smallWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
      writer.name("largeWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }
}
