/*
 * Maps the notifications query response, a connection of edges each holding a cursor and an
 * optional node, to NotificationsQuery.Data and back. Control descends Data → Notifications → Edge
 * → Node, each level a nested JSON object read by its own adapter. Node splits the notification
 * into its __typename and the fields of the shared NotificationFragment. The edge list, each list
 * entry and each node may be null, so only "notifications", "cursor" and "__typename" are enforced
 * with missingField.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.NotificationsQuery
import com.valsanor.philo.gen.apollo.fragment.NotificationFragmentImpl_ResponseAdapter

object NotificationsQuery_ResponseAdapter {
  object Data: Adapter<NotificationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("notifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Data {
      var notifications: NotificationsQuery.Notifications? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> notifications = Notifications.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.Data(
          notifications = notifications ?: missingField(reader, "notifications")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NotificationsQuery.Data
    ) {
      writer.name("notifications")
      Notifications.obj().toJson(writer, customScalarAdapters, value.notifications)
    }
  }

  object Notifications: Adapter<NotificationsQuery.Notifications> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Notifications {
      var edges: List<NotificationsQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: Edge.obj() reads one edge object, nullable()
          // accepts a null entry, list() reads the JSON array, and the outer nullable() accepts a
          // null "edges". So [{"cursor":"a","node":null}, null] yields one Edge followed by one
          // null.
          0 -> edges =
              Edge.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No missingField here, so a response that omits "edges" gives edges = null, the same as an
      // explicit null.
      return NotificationsQuery.Notifications(
          edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NotificationsQuery.Notifications
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  object Edge: Adapter<NotificationsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Edge {
      var cursor: String? = null
      var node: NotificationsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node before Node.fromJson runs, because Node rewinds to read it
          // a second time. nullable() sits outside obj, so a JSON null comes back as null without
          // buffering anything.
          1 -> node =
              Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing cursor throws even when the node is null, while a missing node is accepted.
      return NotificationsQuery.Edge(
          cursor = cursor ?: missingField(reader, "cursor"),
          node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NotificationsQuery.Edge
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      // Writes JSON null for a null node; otherwise it writes the node object with __typename and
      // the fragment fields.
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node: Adapter<NotificationsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same buffered object again for the fragment fields
      reader.rewind()
      // The first pass consumed the node up to its end, so without the rewind the fragment adapter
      // would start past the last key. After it, the fragment adapter reads the same keys from the
      // start.
      val notificationFragment = NotificationFragmentImpl_ResponseAdapter.NotificationFragment.fromJson(reader,
          customScalarAdapters)

      return NotificationsQuery.Node(
          __typename = __typename ?: missingField(reader, "__typename"),
          notificationFragment = notificationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NotificationsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields follow __typename in the same object, matching the flat layout fromJson
      // reads.
      NotificationFragmentImpl_ResponseAdapter.NotificationFragment.toJson(writer, customScalarAdapters, value.notificationFragment)
    }
  }
}
