/*
 * Converts between a JSON array and an Array<TilesQuery.Rating>, handing each element to the
 * Rating adapter supplied at construction. Reading and writing both visit the elements in array
 * order, so a round trip keeps their length and order.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TilesQuery

class TilesQuery_ResponseAdapter_Node_1(private val thisArray: Adapter<TilesQuery.Rating>) :
    Adapter<Array<TilesQuery.Rating>> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Array<TilesQuery.Rating>
    ) {
        arrayToJson(writer, customScalarAdapters, value, thisArray)
    }

    /**
     * Elements go into a temporary list until hasNext reports no more, and the list is then copied
     * into a typed array. An empty JSON array therefore yields an empty array.
     */
    private fun arrayFromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
            wrappedAdapter: Adapter<TilesQuery.Rating>): Array<TilesQuery.Rating> = buildList {
      reader.beginArray()
      while(reader.hasNext()) {
        add(wrappedAdapter.fromJson(reader, customScalarAdapters))
      }
      // Consuming the closing bracket leaves the reader on the token after the array, where the
      // enclosing adapter continues.
      reader.endArray()
    }.toTypedArray()

    private fun arrayToJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Array<TilesQuery.Rating>,
        wrappedAdapter: Adapter<TilesQuery.Rating>
    ) {
      writer.beginArray()
      value.forEach {
        wrappedAdapter.toJson(writer, customScalarAdapters, it)
      }
      writer.endArray()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Array<TilesQuery.Rating> = arrayFromJson(reader, customScalarAdapters, thisArray)
}
