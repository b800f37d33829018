/*
 * Converts the deleteShowNotification mutation's JSON response to and from
 * DeleteShowNotificationMutation.Data and its nested DeleteShowNotification value. Data reads the
 * single top-level field and delegates the nested object to the DeleteShowNotification adapter,
 * wrapped by obj() so that the nested object's start and end are handled around it. Each fromJson
 * collects fields into nullable locals while selectName matches names, then builds the immutable
 * result. Any required field that never arrived raises an error. toJson emits the same fields in
 * list order, so a written object can be read back by fromJson.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.DeleteShowNotificationMutation

public object DeleteShowNotificationMutation_ResponseAdapter {
  public object Data : Adapter<DeleteShowNotificationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "deleteShowNotification"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteShowNotificationMutation.Data {
      // Stays null until the field is matched; if the name occurs twice, the later value
      // overwrites the earlier one.
      var _deleteShowNotification: DeleteShowNotificationMutation.DeleteShowNotification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteShowNotification = DeleteShowNotification.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DeleteShowNotificationMutation.Data(
        deleteShowNotification = _deleteShowNotification ?:
            missingField(reader, "deleteShowNotification")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteShowNotificationMutation.Data,
    ) {
      writer.name("deleteShowNotification")
      DeleteShowNotification.obj().toJson(writer, customScalarAdapters,
          value.deleteShowNotification)
    }
  }

  public object DeleteShowNotification : Adapter<DeleteShowNotificationMutation.DeleteShowNotification> {
    /**
     * Indexes 0 and 1 in this list correspond to the branches for id and hasNotification in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "hasNotification"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteShowNotificationMutation.DeleteShowNotification {
      var _id: String? = null
      var _hasNotification: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response such as {"hasNotification":false} without id fails on id before hasNotification
      // is checked, because arguments are evaluated in order.
      return DeleteShowNotificationMutation.DeleteShowNotification(
        id = _id ?: missingField(reader, "id"),
        hasNotification = _hasNotification ?: missingField(reader, "hasNotification")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteShowNotificationMutation.DeleteShowNotification,
    ) {
      // Only the fields are written here; the obj() wrapper used by the Data adapter opens and
      // closes the surrounding object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hasNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNotification)
    }
  }
}
