/*
 * Serializes and parses an Array of Edge as a JSON array, delegating every element to
 * elementAdapter. Reading collects elements into a growable list first, because the count is
 * unknown until the reader reaches the end of the array, then copies them into a fixed-size Array.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupNodesQuery.Edge

public class EdgeArrayAdapter2(
    private val elementAdapter: Adapter<Edge>,
) : Adapter<kotlin.Array<Edge>> {

    private fun Adapter<Edge>.arrayFromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): kotlin.Array<Edge> {
        reader.beginArray()
        val list = arrayListOf<Edge>()
        while (reader.hasNext()) {
            list.add(fromJson(reader, customScalarAdapters))
        }
        // Closing the array leaves the reader just past the bracket; without it, parsing of the
        // enclosing structure would be out of step.
        reader.endArray()
        return list.toTypedArray()
    }

    private fun Adapter<Edge>.arrayToJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: kotlin.Array<Edge>
    ) {
        writer.beginArray()
        // Elements are written in index order, and an empty Array produces [].
        value.forEach {
            toJson(writer, customScalarAdapters, it)
        }

        writer.endArray()
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): kotlin.Array<Edge> =
        elementAdapter.arrayFromJson(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: kotlin.Array<Edge>
    ) {
        elementAdapter.arrayToJson(writer, customScalarAdapters, value)
    }
}
