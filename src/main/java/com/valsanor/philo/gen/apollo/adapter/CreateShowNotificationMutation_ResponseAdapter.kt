/*
 * Maps the JSON result of CreateShowNotificationMutation to a Data object wrapping one
 * createShowNotification object, and back. The outer adapter matches the single top-level key and
 * passes the nested object to CreateShowNotification via obj(), which handles the object's opening
 * and closing so the inner loop sees only its fields. Each reader collects values in nullable
 * locals and checks them once the loop ends. A missing or null field is therefore caught only
 * after the whole object has been read.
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
import com.valsanor.philo.gen.apollo.CreateShowNotificationMutation

public object CreateShowNotificationMutation_ResponseAdapter {

  public object Data : Adapter<CreateShowNotificationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createShowNotification")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateShowNotificationMutation.Data {
      var createShowNotification: CreateShowNotificationMutation.CreateShowNotification? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createShowNotification = CreateShowNotification.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing or null createShowNotification fails through missingField, because Data takes it
      // as non-null.
      return CreateShowNotificationMutation.Data(
        createShowNotification = createShowNotification
            ?: missingField(reader, "createShowNotification")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateShowNotificationMutation.Data,
    ) {
      writer.name("createShowNotification")
      CreateShowNotification.obj().toJson(writer, customScalarAdapters, value.createShowNotification)
    }
  }

  public object CreateShowNotification : Adapter<CreateShowNotificationMutation.CreateShowNotification> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "hasNotification")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateShowNotificationMutation.CreateShowNotification {
      var id: String? = null
      var hasNotification: Boolean? = null

      while (true) {
        // Only names in RESPONSE_NAMES map to 0 or 1; any other selectName result falls to else
        // and stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateShowNotificationMutation.CreateShowNotification(
        id = id ?: missingField(reader, "id"),
        hasNotification = hasNotification ?: missingField(reader, "hasNotification")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateShowNotificationMutation.CreateShowNotification,
    ) {
      // Fields are written under the same names that fromJson reads, so toJson output, once
      // wrapped by obj(), is accepted by fromJson.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hasNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNotification)
    }
  }
}
