/*
 * Turns each payload of the notification-change subscription into
 * NotificationChangedSubscription.Data and writes it back. Data passes the "notificationChanged"
 * object to NotificationChanged. NotificationChanged reads the change type through
 * ChangeType_ResponseAdapter and the "notification" object through Notification. Notification
 * reads only "__typename" itself and hands the same object, read a second time, to the shared
 * NotificationFragment adapter. That second read works only because obj(true) buffers the object.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.NotificationChangedSubscription
import com.valsanor.philo.gen.apollo.fragment.NotificationFragmentImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.ChangeType
import com.valsanor.philo.gen.apollo.type.adapter.ChangeType_ResponseAdapter

object NotificationChangedSubscription_ResponseAdapter {
  object Data: Adapter<NotificationChangedSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("notificationChanged")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationChangedSubscription.Data {
      var notificationChanged: NotificationChangedSubscription.NotificationChanged? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> notificationChanged = NotificationChanged.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationChangedSubscription.Data(
          notificationChanged = notificationChanged ?: missingField(reader, "notificationChanged")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NotificationChangedSubscription.Data
    ) {
      writer.name("notificationChanged")
      NotificationChanged.obj().toJson(writer, customScalarAdapters, value.notificationChanged)
    }
  }

  object NotificationChanged:
      Adapter<NotificationChangedSubscription.NotificationChanged> {
    val RESPONSE_NAMES: List<String> = listOf("type", "notification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationChangedSubscription.NotificationChanged {
      var type: ChangeType? = null
      var notification: NotificationChangedSubscription.Notification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ChangeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) loads the whole notification object into memory before Notification runs,
          // which lets the rewind in Notification.fromJson replay it. With plain obj() the stream
          // could not be read a second time.
          1 -> notification = Notification.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; if either is absent, missingField throws, checking type first.
      return NotificationChangedSubscription.NotificationChanged(
          type = type ?: missingField(reader, "type"),
          notification = notification ?: missingField(reader, "notification")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NotificationChangedSubscription.NotificationChanged
    ) {
      // "type" is written before "notification". Reading accepts them in either order, since
      // selectName matches by name.
      writer.name("type")
      ChangeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("notification")
      Notification.obj(true).toJson(writer, customScalarAdapters, value.notification)
    }
  }

  object Notification: Adapter<NotificationChangedSubscription.Notification> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationChangedSubscription.Notification {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same buffered object again for the fragment fields
      reader.rewind()
      // The first pass already stopped at the end of the object, so without the rewind the
      // fragment adapter would find nothing left to read. After it, the fragment adapter starts
      // again from the first key, __typename included.
      val notificationFragment = NotificationFragmentImpl_ResponseAdapter.NotificationFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is checked only after the fragment has been read, so an error raised while
      // reading the fragment surfaces before a missing __typename does.
      return NotificationChangedSubscription.Notification(
          __typename = __typename ?: missingField(reader, "__typename"),
          notificationFragment = notificationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NotificationChangedSubscription.Notification
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, with no
      // nesting, matching the flat layout that fromJson reads both from.
      NotificationFragmentImpl_ResponseAdapter.NotificationFragment.toJson(writer, customScalarAdapters, value.notificationFragment)
    }
  }
}
