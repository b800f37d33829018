/*
 * Converts between a JSON array and a Kotlin Array of Edge values, handing each element to the
 * element adapter passed to the constructor. Both public methods forward to private helpers and
 * pass the same CustomScalarAdapters to every element call, keeping element order in both
 * directions.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.JoinSharedPlaybackSessionMutation

class BroadcastsEdgeArrayAdapter(
    private val adapter: Adapter<JoinSharedPlaybackSessionMutation.Edge>
) : Adapter<Array<JoinSharedPlaybackSessionMutation.Edge>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<JoinSharedPlaybackSessionMutation.Edge> {
	val wrappedAdapter = adapter
	return arrayFromJson(wrappedAdapter, reader, customScalarAdapters)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<JoinSharedPlaybackSessionMutation.Edge>
  ) {
	val wrappedAdapter = adapter
	arrayToJson(wrappedAdapter, writer, customScalarAdapters, value)
  }

  private fun arrayFromJson(
    wrappedAdapter: Adapter<JoinSharedPlaybackSessionMutation.Edge>,
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Array<JoinSharedPlaybackSessionMutation.Edge> {
	val result = mutableListOf<JoinSharedPlaybackSessionMutation.Edge>()
	reader.beginArray()
	// Each element call must consume exactly one value, so hasNext next sees another element or
	// the closing bracket; [e1, e2] gives two calls and a two-element array.
	while (reader.hasNext()) {
	  result.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
	}
	reader.endArray()
	return result.toTypedArray()
  }

  private fun arrayToJson(
    wrappedAdapter: Adapter<JoinSharedPlaybackSessionMutation.Edge>,
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Array<JoinSharedPlaybackSessionMutation.Edge>
  ) {
	// Writes the elements in array order between the brackets; an empty array writes [].
	writer.beginArray()
	value.forEach {
	  wrappedAdapter.toJson(writer, customScalarAdapters, it)
	}
	writer.endArray()
  }
}
