/*
 * Converts between a JSON array and a Kotlin Array of Edge by handing each element to the wrapped
 * element adapter. The private extension helpers do the array framing, and the overrides only
 * delegate to them with elementAdapter as the receiver, so the format of each element is entirely
 * up to that adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.TileGroupNodesQuery.Edge

/**
 * An [com.apollographql.apollo3.api.Adapter] for a [kotlin.Array] of other composite elements
 */
public class EdgeArrayAdapter(
  private val elementAdapter: Adapter<Edge>,
) : Adapter<kotlin.Array<Edge>> {
  /**
   * Reads elements until hasNext reports the end of the array, so [e1, e2] gives a two-element
   * Array in source order and an empty JSON array gives an empty Array.
   */
  private fun Adapter<Edge>.arrayFromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): kotlin.Array<Edge> {
    reader.beginArray()
    val list = arrayListOf<Edge>()
    while (reader.hasNext()) {
      list.add(fromJson(reader, customScalarAdapters))
    }
    // endArray must follow the loop so the reader sits past the closing bracket for whatever the
    // caller reads next.
    reader.endArray()
    return list.toTypedArray()
  }

  private fun Adapter<Edge>.arrayToJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: kotlin.Array<Edge>) {
    writer.beginArray()
    value.forEach {
      toJson(writer, customScalarAdapters, it)
    }

    writer.endArray()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): kotlin.Array<Edge> =
      elementAdapter.arrayFromJson(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: kotlin.Array<Edge>) {
    elementAdapter.arrayToJson(writer, customScalarAdapters, `value`)
  }
}
