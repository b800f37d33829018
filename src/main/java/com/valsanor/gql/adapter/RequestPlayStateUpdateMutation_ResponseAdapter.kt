/*
 * Converts the JSON response of the RequestPlayStateUpdate mutation into
 * RequestPlayStateUpdateMutation.Data and back. Data hands its one nested object to the
 * RequestPlayStateUpdate adapter through obj(). That adapter reads the version through whichever
 * adapter customScalarAdapters holds for the PositiveInt scalar. Neither object keeps state
 * between calls beyond its fixed name list.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.RequestPlayStateUpdateMutation
import com.valsanor.gql.type.PositiveInt

public object RequestPlayStateUpdateMutation_ResponseAdapter {
  public object Data : Adapter<RequestPlayStateUpdateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("requestPlayStateUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestPlayStateUpdateMutation.Data {
      // Stays null until the key is read; a response without requestPlayStateUpdate reaches
      // missingField, which throws rather than building Data with a null.
      var _requestPlayStateUpdate: RequestPlayStateUpdateMutation.RequestPlayStateUpdate? = null
      while (true) {
        // selectName gives the matched index in RESPONSE_NAMES; with one name, 0 is the field and
        // any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestPlayStateUpdate = RequestPlayStateUpdate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestPlayStateUpdateMutation.Data(
        requestPlayStateUpdate = _requestPlayStateUpdate ?: missingField(reader, "requestPlayStateUpdate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestPlayStateUpdateMutation.Data,
    ) {
      // Only the name and value are written; the enclosing braces come from the caller, as obj()
      // supplies them for the nested object.
      writer.name("requestPlayStateUpdate")
      RequestPlayStateUpdate.obj().toJson(writer, customScalarAdapters,
          value.requestPlayStateUpdate)
    }
  }

  public object RequestPlayStateUpdate : Adapter<RequestPlayStateUpdateMutation.RequestPlayStateUpdate> {
    public val RESPONSE_NAMES: List<String> = listOf("version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestPlayStateUpdateMutation.RequestPlayStateUpdate {
      var _version: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Int here comes from the adapter registered for the PositiveInt custom scalar, so
          // its decoding depends on that registration.
          0 -> _version = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestPlayStateUpdateMutation.RequestPlayStateUpdate(
        version = _version ?: missingField(reader, "version")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestPlayStateUpdateMutation.RequestPlayStateUpdate,
    ) {
      writer.name("version")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer,
          customScalarAdapters, value.version)
    }
  }
}
