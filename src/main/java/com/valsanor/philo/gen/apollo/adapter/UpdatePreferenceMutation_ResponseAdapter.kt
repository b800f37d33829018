/*
 * Turns the JSON response of the preference-update mutation into UpdatePreferenceMutation.Data and
 * back. Data reads the single top-level key and passes the nested object to UpdatePreference
 * through obj(), which handles that object's braces. UpdatePreference then reads name and value.
 * Both readers loop on selectName until it returns an index outside their name list, and only then
 * check the required fields.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.UpdatePreferenceMutation

object UpdatePreferenceMutation_ResponseAdapter {
  object Data : Adapter<UpdatePreferenceMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updatePreference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferenceMutation.Data {
      var _updatePreference: UpdatePreferenceMutation.UpdatePreference? = null
      while(true) {
        // selectName gives the key's position in RESPONSE_NAMES, so 0 here means updatePreference;
        // any other result ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _updatePreference = UpdatePreference.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without updatePreference goes to missingField rather than producing a Data with
      // the field unset.
      if (_updatePreference == null) {
        missingField(reader, "updatePreference")
      }
      return UpdatePreferenceMutation.Data(_updatePreference)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePreferenceMutation.Data
    ) {
      writer.name("updatePreference")
      UpdatePreference.obj().toJson(writer, customScalarAdapters, value.updatePreference)
    }
  }

  object UpdatePreference : Adapter<UpdatePreferenceMutation.UpdatePreference> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferenceMutation.UpdatePreference {
      var _name: String? = null
      var _value: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only name is required: value uses the nullable adapter, so a JSON null and an absent
          // key both leave _value null.
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (_name == null) {
        missingField(reader, "name")
      }
      return UpdatePreferenceMutation.UpdatePreference(_name, _value)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePreferenceMutation.UpdatePreference
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      // value is written even when it is null, so toJson always emits both keys.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
