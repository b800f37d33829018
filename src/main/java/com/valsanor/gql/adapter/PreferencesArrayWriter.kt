/*
 * Maps between a JSON array and an Array of PreferencesQuery.Preference in both directions,
 * leaving each element's encoding to the supplied element adapter. fromJson and toJson open the
 * array, step through the elements in order with that adapter and then close the array. The
 * private helpers repeat the same steps with the element adapter given as a parameter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PreferencesQuery

// Reads and writes a JSON array of preferences, delegating each element to the wrapped adapter.
class PreferencesArrayWriter(
  private val adapter: Adapter<PreferencesQuery.Preference>
) : Adapter<Array<PreferencesQuery.Preference>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PreferencesQuery.Preference> {
    reader.beginArray()
    // Elements go into a list first because their number is unknown until hasNext returns false.
    val list = mutableListOf<PreferencesQuery.Preference>()
    while (reader.hasNext()) {
      // Each element adapter call must consume exactly one whole element, or the loop's position
      // in the array drifts.
      list.add(adapter.fromJson(reader, customScalarAdapters))
    }
    // Closing the array leaves the reader just after the bracket, ready for the next field of the
    // parent object.
    reader.endArray()
    return list.toTypedArray()
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PreferencesQuery.Preference>
  ) {
    writer.beginArray()
    // Order is kept as given, and zero elements write an empty array.
    value.forEach {
      adapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }

  private fun arrayFromJson(
    wrappedAdapter: Adapter<PreferencesQuery.Preference>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Array<PreferencesQuery.Preference> {
    reader.beginArray()
    val list = mutableListOf<PreferencesQuery.Preference>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<PreferencesQuery.Preference>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PreferencesQuery.Preference>
  ) {
    writer.beginArray()
    value.forEach {
      wrappedAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
