/*
 * Maps a JSON array of NotInPlanProduct objects to an Array<TilesQuery.NotInPlanProduct> and back.
 * The class does no per-element parsing itself: each element is read or written by the wrapped
 * adapter, one after another in array order.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TilesQuery

class TilesQuery_ResponseAdapter_Node_3(private val thisArray: Adapter<TilesQuery.NotInPlanProduct>)
    : Adapter<Array<TilesQuery.NotInPlanProduct>> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Array<TilesQuery.NotInPlanProduct>
    ) {
        arrayToJson(writer, customScalarAdapters, value, thisArray)
    }

    /**
     * The reader must be positioned at the start of an array, because beginArray expects that
     * token before any element is read. Each element is then parsed in turn into the list.
     */
    private fun arrayFromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
            wrappedAdapter: Adapter<TilesQuery.NotInPlanProduct>):
        Array<TilesQuery.NotInPlanProduct> = buildList {
      reader.beginArray()
      while(reader.hasNext()) {
        add(wrappedAdapter.fromJson(reader, customScalarAdapters))
      }
      // Reading past the closing bracket is needed so that the parent object's reader resumes on
      // the next field, not inside this array.
      reader.endArray()
    }.toTypedArray()

    private fun arrayToJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Array<TilesQuery.NotInPlanProduct>,
        wrappedAdapter: Adapter<TilesQuery.NotInPlanProduct>
    ) {
      writer.beginArray()
      value.forEach {
        wrappedAdapter.toJson(writer, customScalarAdapters, it)
      }
      writer.endArray()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Array<TilesQuery.NotInPlanProduct> = arrayFromJson(reader, customScalarAdapters,
        thisArray)
}
