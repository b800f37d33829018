/*
 * Converts a JSON array to and from an Array of PreferencesQuery.Preference, leaving each
 * element's own encoding to the injected element adapter. Reading opens the array, hands each
 * element to that adapter in order and then closes the array. Writing does the same in the other
 * direction. The private helpers run the same steps, taking the element adapter as an argument.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PreferencesQuery

// Reads and writes a JSON array of preferences, delegating each element to the wrapped adapter.
class PreferencesArrayAdapter(
  private val adapter: Adapter<PreferencesQuery.Preference>
) : Adapter<Array<PreferencesQuery.Preference>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<PreferencesQuery.Preference> {
    reader.beginArray()
    // A growable list is needed because the element count is only known once the reader reports no
    // further elements.
    val list = mutableListOf<PreferencesQuery.Preference>()
    // hasNext turns false at the closing bracket, so an empty JSON array yields an empty result.
    while (reader.hasNext()) {
      list.add(adapter.fromJson(reader, customScalarAdapters))
    }
    // Closing the array moves the reader past the bracket, so whoever parses the enclosing object
    // can carry on.
    reader.endArray()
    return list.toTypedArray()
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Array<PreferencesQuery.Preference>
  ) {
    writer.beginArray()
    // Elements are written in array order, and an empty array produces [].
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
