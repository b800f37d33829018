/*
 * Converts the JSON response of the play-state update mutation to and from its Kotlin types. Data
 * handles the top-level field and passes the nested object to UpdatePlayerPlayState through an obj
 * wrapper that handles its braces. UpdatePlayerPlayState carries only a version number. That
 * version is a PositiveInt custom scalar, so both directions look its adapter up in the
 * CustomScalarAdapters passed along the call chain rather than using a built-in adapter.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.UpdatePlayerPlayStateMutation
import com.valsanor.gql.type.PositiveInt

public object UpdatePlayerPlayStateMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePlayerPlayStateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "updatePlayerPlayState"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePlayerPlayStateMutation.Data {
      var _updatePlayerPlayState: UpdatePlayerPlayStateMutation.UpdatePlayerPlayState? = null

      // The loop ends on the first selectName result other than 0, and a repeated field keeps its
      // last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updatePlayerPlayState =
              UpdatePlayerPlayState.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdatePlayerPlayStateMutation.Data(
        updatePlayerPlayState = _updatePlayerPlayState ?: missingField(reader, "updatePlayerPlayState")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePlayerPlayStateMutation.Data
    ) {
      writer.name("updatePlayerPlayState")
      UpdatePlayerPlayState.obj(false).toJson(writer, customScalarAdapters, value.updatePlayerPlayState)
    }
  }

  public object UpdatePlayerPlayState : Adapter<UpdatePlayerPlayStateMutation.UpdatePlayerPlayState>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
    "version"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePlayerPlayStateMutation.UpdatePlayerPlayState {
      var _version: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Int comes from the adapter registered for PositiveInt, and this method adds no
          // range check of its own.
          0 -> _version = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If version never arrived, missingField throws rather than returning a placeholder number.
      return UpdatePlayerPlayStateMutation.UpdatePlayerPlayState(
        version = _version ?: missingField(reader, "version")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePlayerPlayStateMutation.UpdatePlayerPlayState
    ) {
      writer.name("version")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.version)
    }
  }
}
