/*
 * Converts the preferences query response to UserPreferencesQuery.Data and back. Data owns the
 * preferences array and passes each element to Preference, using obj() for the object braces and
 * list() for the array. Preference reads name and a nullable value. Reading in each object stops
 * once selectName returns an index not in RESPONSE_NAMES, and a missing required key is sent to
 * missingField.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.UserPreferencesQuery

object UserPreferencesQuery_ResponseAdapter {
  object Data : Adapter<UserPreferencesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("preferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserPreferencesQuery.Data {
      var _preferences: List<UserPreferencesQuery.Preference>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The list() wrapper applies the Preference adapter to every array element, so
          // [{"name":"a"},{"name":"b","value":null}] becomes two Preference objects, both with a
          // null value.
          0 ->
                _preferences = Preference.obj().list().fromJson(reader,
                    customScalarAdapters)
          else -> break
        }
      }
      // An empty array still counts as present, because it yields an empty list; only a missing
      // preferences key reaches missingField.
      if (_preferences == null) {
        missingField(reader, "preferences")
      }
      return UserPreferencesQuery.Data(_preferences)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserPreferencesQuery.Data
    ) {
      writer.name("preferences")
      Preference.obj().list().toJson(writer, customScalarAdapters,
          value.preferences)
    }
  }

  object Preference : Adapter<UserPreferencesQuery.Preference> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserPreferencesQuery.Preference {
      var _name: String? = null
      var _value: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each element needs a name; value may be null or left out.
      if (_name == null) {
        missingField(reader, "name")
      }
      return UserPreferencesQuery.Preference(_name, _value)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserPreferencesQuery.Preference
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("value")
      // toJson writes value even when it is null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
