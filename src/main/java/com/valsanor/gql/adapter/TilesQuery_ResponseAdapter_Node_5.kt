/*
 * Serialises and deserialises an Array<String> as a JSON array, with each string handled by the
 * wrapped adapter. Element order is the same in both directions.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class TilesQuery_ResponseAdapter_Node_5(private val thisArray: Adapter<String>) :
    Adapter<Array<String>> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Array<String>
    ) {
        arrayToJson(writer, customScalarAdapters, value, thisArray)
    }

    /**
     * The loop stops when hasNext reports the end of the array, and endArray then consumes the
     * bracket. An input of [] returns an empty array without calling the wrapped adapter.
     */
    private fun arrayFromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
            wrappedAdapter: Adapter<String>): Array<String> = buildList {
      reader.beginArray()
      while(reader.hasNext()) {
        add(wrappedAdapter.fromJson(reader, customScalarAdapters))
      }
      reader.endArray()
    }.toTypedArray()

    private fun arrayToJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Array<String>,
        wrappedAdapter: Adapter<String>
    ) {
      writer.beginArray()
      value.forEach {
        // Each string is written by the wrapped adapter inside the array opened above.
        wrappedAdapter.toJson(writer, customScalarAdapters, it)
      }
      writer.endArray()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Array<String> = arrayFromJson(reader, customScalarAdapters, thisArray)
}
