/*
 * Converts the SetDeviceTokenMutation reply between JSON and its model. Data reads the required
 * setDeviceToken object and passes it through obj() to SetDeviceToken, which reads the required
 * hasDeviceToken flag. Serialization writes the same two keys with the same nesting.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.SetDeviceTokenMutation

public object SetDeviceTokenMutation_ResponseAdapter {
  public object Data : Adapter<SetDeviceTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("setDeviceToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetDeviceTokenMutation.Data {
      var setDeviceToken: SetDeviceTokenMutation.SetDeviceToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setDeviceToken = SetDeviceToken.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the reply lacks setDeviceToken, missingField throws here instead of returning Data with
      // a null field.
      return SetDeviceTokenMutation.Data(
        setDeviceToken = setDeviceToken ?: missingField(reader, "setDeviceToken")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetDeviceTokenMutation.Data
    ) {
      writer.name("setDeviceToken")
      SetDeviceToken.obj().toJson(writer, customScalarAdapters, value.setDeviceToken)
    }
  }

  public object SetDeviceToken : Adapter<SetDeviceTokenMutation.SetDeviceToken> {
    public val RESPONSE_NAMES: List<String> = listOf("hasDeviceToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetDeviceTokenMutation.SetDeviceToken {
      var hasDeviceToken: Boolean? = null
      // An index with no branch ends the loop, and whatever was read up to that point is used.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasDeviceToken = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A reply holding hasDeviceToken: false still succeeds and yields false; only an absent key
      // reaches missingField.
      return SetDeviceTokenMutation.SetDeviceToken(
        hasDeviceToken = hasDeviceToken ?: missingField(reader, "hasDeviceToken")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetDeviceTokenMutation.SetDeviceToken
    ) {
      writer.name("hasDeviceToken")
      // Writes the flag on every call, because the model field is non-null.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDeviceToken)
    }
  }
}
