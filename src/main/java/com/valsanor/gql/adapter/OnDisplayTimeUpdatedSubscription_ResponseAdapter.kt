/*
 * Reads and writes one subscription event whose only field, displayTimeUpdated, is a DateTime
 * scalar carried as a String. fromJson reads it through the adapter that the CustomScalarAdapters
 * registry holds for DateTime and fails if the key never arrived. toJson writes it back through
 * the same adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.gql.OnDisplayTimeUpdatedSubscription
import com.valsanor.gql.type.DateTime

object OnDisplayTimeUpdatedSubscription_ResponseAdapter {
  object Data : Adapter<OnDisplayTimeUpdatedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("displayTimeUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnDisplayTimeUpdatedSubscription.Data {
      var displayTimeUpdated: String? = null
      // Keys may arrive in any order, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayTimeUpdated = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a Data is only built when the key was present.
      if (displayTimeUpdated == null) {
        missingField(reader, "displayTimeUpdated")
      }
      return OnDisplayTimeUpdatedSubscription.Data(
        displayTimeUpdated = displayTimeUpdated
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnDisplayTimeUpdatedSubscription.Data
    ) {
      writer.name("displayTimeUpdated")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.displayTimeUpdated)
    }
  }
}
