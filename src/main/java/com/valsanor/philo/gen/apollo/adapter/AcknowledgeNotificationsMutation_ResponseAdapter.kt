/*
 * Converts the acknowledge-notifications mutation response between JSON and its Data model. Data
 * reads the "acknowledgeNotifications" array and passes each element to the
 * AcknowledgeNotification adapter, which reads only an "id" string. toJson walks the same path in
 * reverse. Reading is driven by selectName over each RESPONSE_NAMES list. A required field still
 * null when its object ends stops parsing through missingField.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.AcknowledgeNotificationsMutation

object AcknowledgeNotificationsMutation_ResponseAdapter {
  object Data : Adapter<AcknowledgeNotificationsMutation.Data> {
    /**
     * Index 0 of this list is the only case fromJson handles, so adding a name here needs a
     * matching branch in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("acknowledgeNotifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeNotificationsMutation.Data {
      var _acknowledgeNotifications: List<AcknowledgeNotificationsMutation.AcknowledgeNotification>? =
          null

      // Loops until selectName returns anything but 0. A repeated key overwrites the value read
      // earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _acknowledgeNotifications =
              AcknowledgeNotification.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, the local stays null and the elvis calls missingField instead
      // of building Data with a null list. An empty array passes and gives an empty list.
      return AcknowledgeNotificationsMutation.Data(
        acknowledgeNotifications = _acknowledgeNotifications ?: missingField(reader,
            "acknowledgeNotifications")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeNotificationsMutation.Data,
    ) {
      writer.name("acknowledgeNotifications")
      // obj() makes each list item be read and written as a JSON object, and list() applies that
      // to every element of the array.
      AcknowledgeNotification.obj().list().toJson(writer, customScalarAdapters,
          value.acknowledgeNotifications)
    }
  }

  object AcknowledgeNotification : Adapter<AcknowledgeNotificationsMutation.AcknowledgeNotification> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeNotificationsMutation.AcknowledgeNotification {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rule as Data: an object that never supplied "id" fails through missingField.
      return AcknowledgeNotificationsMutation.AcknowledgeNotification(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeNotificationsMutation.AcknowledgeNotification,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
