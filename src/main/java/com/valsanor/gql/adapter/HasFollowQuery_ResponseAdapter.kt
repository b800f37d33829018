/*
 * Converts the JSON response of HasFollowQuery to and from its Kotlin model objects using Apollo's
 * JsonReader and JsonWriter. Data reads the top-level "node" field and hands that object to Node.
 * Node reads __typename first, then passes control to ShowNode when it equals "Show" and to
 * OtherNode for any other value. Each concrete adapter starts from the typename already read and
 * consumes the remaining fields. toJson follows the same path in reverse, always writing each
 * field name before its value.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.HasFollowQuery

object HasFollowQuery_ResponseAdapter {
  object Data : Adapter<HasFollowQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasFollowQuery.Data {
      var _node: HasFollowQuery.Node? = null
      while (true) {
        // Index 0 means the current name is "node"; any other selectName result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object, and nullable() lets a JSON null leave _node as null
          // instead of failing.
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->  break

        }
      }
      return HasFollowQuery.Data(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasFollowQuery.Data
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<HasFollowQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasFollowQuery.Node {
      // The typename is read before any other field so the concrete type can be chosen; it is then
      // passed down so it is not lost.
      val __typename = reader.readTypename()
      // For example, a node with __typename "Show" is read as ShowNode with hasFollow; every other
      // typename becomes OtherNode with only __typename.
      return if (__typename == "Show") {
        ShowNode.fromJson(reader, customScalarAdapters, __typename)
      } else {
        OtherNode.fromJson(reader, customScalarAdapters, __typename)
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasFollowQuery.Node
    ) {
      when (value) {
        is HasFollowQuery.ShowNode -> ShowNode.toJson(writer, customScalarAdapters, value)
        is HasFollowQuery.OtherNode -> OtherNode.toJson(writer, customScalarAdapters, value)
      }
    }
  }

  object OtherNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      __typename_: String
    ): HasFollowQuery.OtherNode {
      // Seeded with the typename Node already read; a later "__typename" entry overwrites it.
      var __typename: String? = __typename_
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break

        }
      }
      return HasFollowQuery.OtherNode(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasFollowQuery.OtherNode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object ShowNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "hasFollow")

    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      __typename_: String
    ): HasFollowQuery.ShowNode {
      var __typename: String? = __typename_
      // Has no seed, so a Show node without "hasFollow" fails through missingField.
      var _hasFollow: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->  break

        }
      }
      return HasFollowQuery.ShowNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        hasFollow = _hasFollow ?: missingField(reader, "hasFollow")
      )
    }

    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasFollowQuery.ShowNode
    ) {
      // __typename is written first, so reading the output back finds the typename before
      // hasFollow.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)
    }
  }
}
