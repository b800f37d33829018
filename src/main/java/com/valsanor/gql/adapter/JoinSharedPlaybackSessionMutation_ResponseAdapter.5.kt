package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.gql.JoinSharedPlaybackSessionMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier",
    "UNCHECKED_CAST"
)
/**
 * Each nested object converts one response type to and from JSON, one field at a time; none of
 * them opens or closes the JSON object itself.
 */
object JoinSharedPlaybackSessionMutation_ResponseAdapter {


  object IconicImageXl3 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageXl3> {
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * without changing the branches below would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageXl3 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      // The loop runs until selectName returns an index outside 0..3. If a key appears twice, the
      // later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required. The checks run in this order, so a response missing several
      // fields is reported by the first one absent, starting with __typename. A field sent as JSON
      // null is already rejected by StringAdapter.
      if (__typename == null) missingField(reader, "__typename")

      if (url == null) missingField(reader, "url")

      if (size == null) missingField(reader, "size")

      if (type == null) missingField(reader, "type")

      return JoinSharedPlaybackSessionMutation.IconicImageXl3(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * The caller must already have opened the object with beginObject and must close it
     * afterwards, because this only writes name and value pairs. All four names are always
     * written, with __typename first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageXl3) {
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
   * IconicImageXl4 has the same four required string fields as IconicImageXl3 and parses them the
   * same way; only the result type differs.
   */
  object IconicImageXl4 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageXl4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageXl4 {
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

      if (__typename == null) missingField(reader, "__typename")

      if (url == null) missingField(reader, "url")

      if (size == null) missingField(reader, "size")

      if (type == null) missingField(reader, "type")

      return JoinSharedPlaybackSessionMutation.IconicImageXl4(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageXl4) {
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
   * IconicImageXl5 has the same four required string fields as IconicImageXl3 and parses them the
   * same way; only the result type differs.
   */
  object IconicImageXl5 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageXl5> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageXl5 {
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

      if (__typename == null) missingField(reader, "__typename")

      if (url == null) missingField(reader, "url")

      if (size == null) missingField(reader, "size")

      if (type == null) missingField(reader, "type")

      return JoinSharedPlaybackSessionMutation.IconicImageXl5(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageXl5) {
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
   * Unlike the image adapters above, both fields here are optional and nothing is checked after
   * the loop.
   */
  object Images : Adapter<JoinSharedPlaybackSessionMutation.Images> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Images {
      var smallWhite: String? = null
      var largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null. An absent key and a null value both leave the
          // field null, so the two cases cannot be told apart after parsing.
          0 -> smallWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JoinSharedPlaybackSessionMutation.Images(
        smallWhite = smallWhite,
        largeWhite = largeWhite
      )
    }

    /**
     * Both names are always written, even when the value is null. For example, an Images with only
     * smallWhite set writes largeWhite as JSON null rather than leaving the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Images) {
      writer.name("smallWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

      writer.name("largeWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }

  /**
   * Images1 reads and writes the same two optional strings as Images; only the result type
   * differs.
   */
  object Images1 : Adapter<JoinSharedPlaybackSessionMutation.Images1> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Images1 {
      var smallWhite: String? = null
      var largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JoinSharedPlaybackSessionMutation.Images1(
        smallWhite = smallWhite,
        largeWhite = largeWhite
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Images1) {
      writer.name("smallWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

      writer.name("largeWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }

  /**
   * Images2 reads and writes the same two optional strings as Images; only the result type
   * differs.
   */
  object Images2 : Adapter<JoinSharedPlaybackSessionMutation.Images2> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Images2 {
      var smallWhite: String? = null
      var largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JoinSharedPlaybackSessionMutation.Images2(
        smallWhite = smallWhite,
        largeWhite = largeWhite
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Images2) {
      writer.name("smallWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

      writer.name("largeWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }
}
