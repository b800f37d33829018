/*
 * Converts the JSON payload of the requested-play-state subscription to and from Kotlin objects,
 * with one adapter for each nesting level. Data reads the required requestedPlayStateChanged
 * object. That object holds an optional playState object, and all six of playState's fields are
 * required. Each fromJson collects values into locals in whatever order the keys arrive, then
 * builds the object once the reader leaves the object. Each toJson writes only names and values,
 * so the caller's obj() wrapper must open and close the enclosing JSON object. Date-time and
 * positive-integer values go through adapters looked up in customScalarAdapters at each use, not
 * through fixed built-in adapters.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.OnRequestedPlayStateChangedSubscription
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

object OnRequestedPlayStateChangedSubscription_ResponseAdapter {
  object RequestedPlayStateChanged : Adapter<OnRequestedPlayStateChangedSubscription.RequestedPlayStateChanged> {
    /**
     * Positions in this list are the indices the when below matches on, so reordering it without
     * reordering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("playState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnRequestedPlayStateChangedSubscription.RequestedPlayStateChanged {
      var playState: OnRequestedPlayStateChangedSubscription.PlayState? = null

      // Reads keys until selectName gives an index outside this list, which ends the loop; a key
      // seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null playState, and obj() opens and closes the
          // nested object around PlayState's own field reading.
          0 -> playState = PlayState.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // playState is never checked against missingField, so both an absent key and {"playState":
      // null} produce RequestedPlayStateChanged(playState = null).
      return OnRequestedPlayStateChangedSubscription.RequestedPlayStateChanged(
        playState = playState
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnRequestedPlayStateChangedSubscription.RequestedPlayStateChanged) {
        // Mirrors fromJson: a null playState is written as a JSON null through the same nullable()
        // wrapper.
        writer.name("playState")
        PlayState.obj().nullable().toJson(writer, customScalarAdapters,
            value.playState)
    }
  }

  object PlayState : Adapter<OnRequestedPlayStateChangedSubscription.PlayState> {
    /**
     * Order must match the indices 0 to 5 used in fromJson; index 5 is version.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "lastUpdatedAt", "playerStatus",
        "positionInMs", "serverTime", "version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnRequestedPlayStateChangedSubscription.PlayState {
      var __typename: String? = null
      var lastUpdatedAt: String? = null
      var playerStatus: String? = null
      var positionInMs: Int? = null
      var serverTime: String? = null
      var version: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // lastUpdatedAt and serverTime are both read as String by whatever adapter is registered
          // for DateTime, so changing that registration changes what these strings contain.
          1 -> lastUpdatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> playerStatus = StringAdapter.fromJson(reader, customScalarAdapters)
          // positionInMs and version are read as Int through the adapter registered for
          // PositiveInt.
          3 -> positionInMs = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          4 -> serverTime = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> version = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required: missingField has return type Nothing, so a payload lacking, for
      // example, version fails here instead of yielding a partial PlayState.
      return OnRequestedPlayStateChangedSubscription.PlayState(
        __typename = __typename ?: missingField(reader, "__typename"),
        lastUpdatedAt = lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"),
        playerStatus = playerStatus ?: missingField(reader, "playerStatus"),
        positionInMs = positionInMs ?: missingField(reader, "positionInMs"),
        serverTime = serverTime ?: missingField(reader, "serverTime"),
        version = version ?: missingField(reader, "version")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnRequestedPlayStateChangedSubscription.PlayState) {
        // Fields are written in RESPONSE_NAMES order, using the same adapters fromJson reads them
        // with.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("lastUpdatedAt")
        customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters,
            value.lastUpdatedAt)
        writer.name("playerStatus")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerStatus)
        writer.name("positionInMs")
        customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters,
            value.positionInMs)
        writer.name("serverTime")
        customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters,
            value.serverTime)
        writer.name("version")
        customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters,
            value.version)
    }
  }

  object Data : Adapter<OnRequestedPlayStateChangedSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("requestedPlayStateChanged")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnRequestedPlayStateChangedSubscription.Data {
      var requestedPlayStateChanged: OnRequestedPlayStateChangedSubscription.RequestedPlayStateChanged? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This object is not wrapped in nullable(), so only a JSON object is read here, unlike
          // playState.
          0 -> requestedPlayStateChanged = RequestedPlayStateChanged.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnRequestedPlayStateChangedSubscription.Data(
        requestedPlayStateChanged = requestedPlayStateChanged ?: missingField(reader, "requestedPlayStateChanged")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnRequestedPlayStateChangedSubscription.Data) {
        writer.name("requestedPlayStateChanged")
        // obj() supplies the object brackets that RequestedPlayStateChanged.toJson itself does not
        // write.
        RequestedPlayStateChanged.obj().toJson(writer, customScalarAdapters,
            value.requestedPlayStateChanged)
    }
  }
}
