/*
 * Decodes and encodes the PreferencesQuery response. Data reads the "preferences" field through
 * PreferencesArrayAdapter. Each element is handed to Preference, wrapped with obj() so that its
 * JSON object is opened and closed around the field loop. Preference matches field names against
 * its RESPONSE_NAMES list, whose positions are the indexes returned by selectName. The "name"
 * field is required and "value" may be null. Writing reverses this, emitting only field names and
 * values, while the object braces are left to the caller.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PreferencesQuery

object PreferencesQuery_ResponseAdapter {
  object Data : Adapter<PreferencesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "preferences"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreferencesQuery.Data {
      var _preferences: Array<PreferencesQuery.Preference>? = null
      while(true) {
        // Index 0 is "preferences", and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A fresh array adapter is built for each read, wrapping the element adapter from obj().
          0 -> _preferences =
              PreferencesArrayAdapter(PreferencesQuery_ResponseAdapter.Preference.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "preferences" never appeared, missingField raises an error rather than returning an
      // empty array.
      return PreferencesQuery.Data(
        preferences = _preferences ?: missingField(reader, "preferences")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreferencesQuery.Data
    ) {
      writer.name("preferences")
      // Uses PreferencesArrayWriter, which emits the same array shape that the reader consumes.
      PreferencesArrayWriter(PreferencesQuery_ResponseAdapter.Preference.obj()).toJson(writer, customScalarAdapters, value.preferences)
    }
  }


  object Preference : Adapter<PreferencesQuery.Preference> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreferencesQuery.Preference {
      var _name: String? = null
      var _value: String? = null
      while(true) {
        // Index 0 maps to "name" and index 1 to "value", following the RESPONSE_NAMES order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // An absent "value" and an explicit JSON null both leave _value null.
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"name":"theme"} reads as Preference(name="theme", value=null), while a
      // missing "name" raises an error.
      return PreferencesQuery.Preference(
        name = _name ?: missingField(reader, "name"),
        `value` = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreferencesQuery.Preference
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // "value" is always written, so a null comes out as "value":null rather than being omitted.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
