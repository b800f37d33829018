package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.gql.JoinSharedPlaybackSessionMutation

/**
 * Response adapters for the iconic image types, each reading and writing the
 * same four string fields.
 */
object JoinSharedPlaybackSessionMutation_ResponseAdapter {

  /**
   * Reads and writes one IconicImageSmall2 object. All four fields are required strings, and a
   * missing one stops parsing through missingField.
   */
  object IconicImageSmall2 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageSmall2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageSmall2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        // selectName gives the position of the current key within RESPONSE_NAMES, so the numbered
        // branches are tied to that list's order. Reordering the list without renumbering would
        // put values into the wrong variables. Any result outside 0..3 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These checks run only after the whole object has been read, so keys may arrive in any
      // order. A key seen twice keeps its last value. missingField never returns, which is what
      // lets the constructor below take non-null strings.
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
      return JoinSharedPlaybackSessionMutation.IconicImageSmall2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four name/value pairs but does not open or close an object, so the caller must
     * already be inside one. Fields go out in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageSmall2) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Index 0 must stay "__typename", 1 "url", 2 "size" and 3 "type" to match the branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }

  /**
   * Same layout and rules as IconicImageSmall2: four required string fields, and the branch
   * numbers in fromJson must match the order of RESPONSE_NAMES.
   */
  object IconicImageSmall3 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageSmall3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageSmall3 {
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
      // Checked only after the loop, so key order in the input does not matter. The first absent
      // field reported is __typename.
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
      return JoinSharedPlaybackSessionMutation.IconicImageSmall3(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageSmall3) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }

  /**
   * Same layout and rules as IconicImageSmall2: four required string fields, and the branch
   * numbers in fromJson must match the order of RESPONSE_NAMES.
   */
  object IconicImageSmall4 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageSmall4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageSmall4 {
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
      return JoinSharedPlaybackSessionMutation.IconicImageSmall4(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Like the other toJson methods here, this expects the caller to have opened the enclosing
     * object already.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageSmall4) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }

  /**
   * Same layout and rules as IconicImageSmall2: four required string fields, and the branch
   * numbers in fromJson must match the order of RESPONSE_NAMES.
   */
  object IconicImageSmall5 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageSmall5> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageSmall5 {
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
      return JoinSharedPlaybackSessionMutation.IconicImageSmall5(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageSmall5) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }

  /**
   * Same layout and rules as IconicImageSmall2: four required string fields, and the branch
   * numbers in fromJson must match the order of RESPONSE_NAMES.
   */
  object IconicImageXl : Adapter<JoinSharedPlaybackSessionMutation.IconicImageXl> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageXl {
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
      return JoinSharedPlaybackSessionMutation.IconicImageXl(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageXl) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }

  /**
   * Same layout and rules as IconicImageSmall2: four required string fields, and the branch
   * numbers in fromJson must match the order of RESPONSE_NAMES.
   */
  object IconicImageXl1 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageXl1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageXl1 {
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
      return JoinSharedPlaybackSessionMutation.IconicImageXl1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageXl1) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }

  /**
   * Same layout and rules as IconicImageSmall2: four required string fields, and the branch
   * numbers in fromJson must match the order of RESPONSE_NAMES.
   */
  object IconicImageXl2 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageXl2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageXl2 {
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
      return JoinSharedPlaybackSessionMutation.IconicImageXl2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageXl2) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }
}
