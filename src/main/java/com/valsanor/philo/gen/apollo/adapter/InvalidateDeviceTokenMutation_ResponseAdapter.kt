/*
 * Converts the JSON response of the device-token invalidation mutation into
 * InvalidateDeviceTokenMutation.Data and back. Data hands the nested "invalidateDeviceToken"
 * object to InvalidateDeviceToken, which reads the boolean "hasDeviceToken". Both levels collect
 * matching keys into nullable locals, stop at the end of the object, then require each field
 * before building the result.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.InvalidateDeviceTokenMutation

object InvalidateDeviceTokenMutation_ResponseAdapter {
  object Data: Adapter<InvalidateDeviceTokenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("invalidateDeviceToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InvalidateDeviceTokenMutation.Data {
      var invalidateDeviceToken: InvalidateDeviceTokenMutation.InvalidateDeviceToken? = null
      while (true) {
        // selectName returns the index of the next key listed in RESPONSE_NAMES and skips unlisted
        // keys. It returns a negative value once the object is exhausted, so the else branch ends
        // the loop. A repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> invalidateDeviceToken = InvalidateDeviceToken.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, missingField throws instead of returning, so Data is never
      // built with a null field.
      return InvalidateDeviceTokenMutation.Data(
          invalidateDeviceToken = invalidateDeviceToken ?: missingField(reader, "invalidateDeviceToken")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InvalidateDeviceTokenMutation.Data
    ) {
      // No beginObject here: obj() at the call site opens and closes each object around this
      // adapter.
      writer.name("invalidateDeviceToken")
      InvalidateDeviceToken.obj().toJson(writer, customScalarAdapters, value.invalidateDeviceToken)
    }
  }

  object InvalidateDeviceToken: Adapter<InvalidateDeviceTokenMutation.InvalidateDeviceToken> {
    val RESPONSE_NAMES: List<String> = listOf("hasDeviceToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InvalidateDeviceTokenMutation.InvalidateDeviceToken {
      var hasDeviceToken: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"hasDeviceToken": true, "other": 1}, the loop stores true at index 0, skips
          // "other", and the next call ends the loop.
          0 -> hasDeviceToken = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InvalidateDeviceTokenMutation.InvalidateDeviceToken(
          hasDeviceToken = hasDeviceToken ?: missingField(reader, "hasDeviceToken")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InvalidateDeviceTokenMutation.InvalidateDeviceToken
    ) {
      writer.name("hasDeviceToken")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDeviceToken)
    }
  }
}
