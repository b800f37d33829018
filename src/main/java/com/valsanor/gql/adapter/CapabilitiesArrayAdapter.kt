/*
 * Converts between a JSON array of strings and an Array<String>, and hands each element to the
 * wrapped elementAdapter. When reading, fromJson collects elements into a growable list and then
 * copies them into a typed array, because the element count is not known until the array closes.
 * When writing, toJson emits each element in order between the array brackets.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class CapabilitiesArrayAdapter(private val elementAdapter: Adapter<String>) : Adapter<Array<String>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Array<String> =
      arrayFromJson(elementAdapter, reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<String>,
  ) {
    arrayToJson(elementAdapter, writer, customScalarAdapters, value)
  }

  private fun arrayFromJson(
    wrappedAdapter: Adapter<String>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Array<String> {
    // The reader must be positioned at the start of an array. For an empty array the loop never
    // runs and the result is a zero-length array.
    reader.beginArray()
    val list = ArrayList<String>()
    while (reader.hasNext()) {
      // Each element adapter call consumes exactly one value, which moves the reader forward so
      // that hasNext eventually returns false.
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    // Closing the array leaves the reader just past it, so the caller can continue with the next
    // field.
    reader.endArray()
    return list.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<String>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<String>,
  ) {
    writer.beginArray()
    // Elements are written in array order, so reading the output back gives the same sequence.
    for (element in value) {
      wrappedAdapter.toJson(writer, customScalarAdapters, element)
    }
    writer.endArray()
  }
}
