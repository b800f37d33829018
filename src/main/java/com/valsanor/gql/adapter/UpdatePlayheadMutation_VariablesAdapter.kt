/*
 * Writes the variables of the playhead mutation as JSON fields. presentationId is written as a
 * string, positionInSeconds through the adapter registered for the PositiveInt custom scalar, and
 * watchedRanges as an array of input objects. The fields are written one after another with no
 * begin or end object calls, so the caller must already have an object open on the writer.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.UpdatePlayheadMutation

@OptIn(com.apollographql.apollo3.annotations.ApolloExperimental::class)
object UpdatePlayheadMutation_VariablesAdapter {

  fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, value: UpdatePlayheadMutation, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("presentationId")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.presentationId)
    writer.name("positionInSeconds")
    // responseAdapterFor looks the scalar up in customScalarAdapters, so how the position is
    // encoded depends on the adapters the client was built with.
    customScalarAdapters.responseAdapterFor<Any>(com.valsanor.gql.type.PositiveInt.type).toJson(writer, customScalarAdapters, value.positionInSeconds)
    writer.name("watchedRanges")
    // The nullable wrapper writes a null element as JSON null instead of passing it to the input
    // object adapter.
    val adapter = com.valsanor.gql.type.adapter.WatchedRangeInput_InputAdapter.obj().nullable()
    // Writes the ranges as a JSON array, each item through the nullable input adapter
    object : com.apollographql.apollo3.api.Adapter<List<com.valsanor.gql.type.WatchedRangeInput?>> {
      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): List<com.valsanor.gql.type.WatchedRangeInput?> {
        val list = mutableListOf<com.valsanor.gql.type.WatchedRangeInput?>()
        reader.beginArray()
        while (reader.hasNext()) {
          list.add(adapter.fromJson(reader, customScalarAdapters))
        }
        reader.endArray()
        return list
      }

      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: List<com.valsanor.gql.type.WatchedRangeInput?>) {
        writer.beginArray()
        value.forEach {
          adapter.toJson(writer, customScalarAdapters, it)
        }
        writer.endArray()
      }
    }.toJson(writer, customScalarAdapters, value.watchedRanges.toList())
  }
}
