package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.gql.CreatePlaybackSessionMutation

/**
 * The seven nested adapters share one shape, and each builds its own model type. A change to the
 * field set must be made in every one of them to keep the parsed types in step.
 */
object CreatePlaybackSessionMutation_ResponseAdapter {
  /**
   * @see CreatePlaybackSessionMutation.IconicImageSmall
   */
  object IconicImageSmall : Adapter<CreatePlaybackSessionMutation.IconicImageSmall> {
    /**
     * The position of each name here is the index the when branches in fromJson match on.
     * Reordering this list without reordering those branches would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * The reader must already be inside this object's braces, because nothing here opens or closes
     * the object. The four locals start null so that a field never read can be told apart from one
     * that was read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageSmall {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        // selectName returns an index into RESPONSE_NAMES, so branches 0 to 3 must stay in the
        // same order as that list. Any other result ends the loop. Fields may arrive in any order,
        // and a name seen twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each read consumes the value token, so the next selectName call sees the following
          // key.
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each null-coalesce turns an absent field into a missingField call. That call never returns
      // normally, so one missing key fails the whole parse instead of building a partial object.
      return CreatePlaybackSessionMutation.IconicImageSmall(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    /**
     * Only name and value pairs are written here, with no object begin or end, so the caller must
     * open the object before this call and close it after.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageSmall,
    ) {
      // Writing __typename first keeps the output in the same field order fromJson lists. fromJson
      // itself accepts the fields in any order.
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
   * @see CreatePlaybackSessionMutation.IconicImageSmall1
   */
  object IconicImageSmall1 : Adapter<CreatePlaybackSessionMutation.IconicImageSmall1> {
    /**
     * Same four names and order as IconicImageSmall. The when branches in fromJson below depend on
     * these indices.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageSmall1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        // Index 0 maps to __typename, 1 to url, 2 to size and 3 to type. This mapping must match
        // RESPONSE_NAMES just above.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required here, as in every sibling adapter. A response missing any key
      // throws rather than yielding a null.
      return CreatePlaybackSessionMutation.IconicImageSmall1(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    /**
     * The writer must already be inside an object, as in IconicImageSmall.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageSmall1,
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
   * @see CreatePlaybackSessionMutation.IconicImageSmall2
   */
  object IconicImageSmall2 : Adapter<CreatePlaybackSessionMutation.IconicImageSmall2> {
    /**
     * Same four names and order as the other image adapters. The branch indices below rely on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageSmall2 {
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
      return CreatePlaybackSessionMutation.IconicImageSmall2(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageSmall2,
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
   * @see CreatePlaybackSessionMutation.IconicImageSmall3
   */
  object IconicImageSmall3 : Adapter<CreatePlaybackSessionMutation.IconicImageSmall3> {
    /**
     * Same four names and order as the other image adapters. The branch indices below rely on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageSmall3 {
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
      return CreatePlaybackSessionMutation.IconicImageSmall3(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageSmall3,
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
   * @see CreatePlaybackSessionMutation.IconicImageSmall4
   */
  object IconicImageSmall4 : Adapter<CreatePlaybackSessionMutation.IconicImageSmall4> {
    /**
     * Same four names and order as the other image adapters. The branch indices below rely on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageSmall4 {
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
      return CreatePlaybackSessionMutation.IconicImageSmall4(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageSmall4,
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
   * @see CreatePlaybackSessionMutation.IconicImageSmall5
   */
  object IconicImageSmall5 : Adapter<CreatePlaybackSessionMutation.IconicImageSmall5> {
    /**
     * Same four names and order as the other image adapters. The branch indices below rely on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageSmall5 {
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
      return CreatePlaybackSessionMutation.IconicImageSmall5(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageSmall5,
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
   * @see CreatePlaybackSessionMutation.IconicImageXl
   */
  object IconicImageXl : Adapter<CreatePlaybackSessionMutation.IconicImageXl> {
    /**
     * Same four names and order as the small image adapters, so the index mapping in fromJson is
     * identical.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageXl {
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
      // The result is built only after the loop ends, so every field present in the object has
      // been read first, whatever order it arrived in.
      return CreatePlaybackSessionMutation.IconicImageXl(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageXl,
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
