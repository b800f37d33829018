/*
 * Converts the JSON payload of a player play-state subscription event to and from Kotlin objects,
 * one nested adapter per level: Data, then PlayerPlayStateChanged, then PlayState. Each fromJson
 * reads keys until the object ends, keeps each recognised value in a local variable, and then
 * builds the result, failing through missingField when a required field is absent. Each toJson
 * writes every field in a fixed order. Custom scalar fields are converted by the adapter that
 * customScalarAdapters returns for that scalar's type, so those adapters must be registered before
 * reading or writing.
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
import com.valsanor.gql.OnPlayerPlayStateChangedSubscription
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

public object OnPlayerPlayStateChangedSubscription_ResponseAdapter {
  public object Data : Adapter<OnPlayerPlayStateChangedSubscription.Data> {
    /**
     * Each name's position in this list is the index that selectName returns, so the list order
     * must match the numbered branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("playerPlayStateChanged")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnPlayerPlayStateChangedSubscription.Data {
      var _playerPlayStateChanged: OnPlayerPlayStateChangedSubscription.PlayerPlayStateChanged? =
          null
      while (true) {
        // selectName gives the index of the next recognised key. Any other result ends the loop,
        // so the object is read to its end in one pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj() wraps the nested adapter so that it consumes the JSON object that encloses the
            // fields.
            _playerPlayStateChanged = OnPlayerPlayStateChangedSubscription_ResponseAdapter.PlayerPlayStateChanged.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The event itself is required. If the key never appeared, the variable is still null and
      // missingField throws instead of returning a partial Data.
      return OnPlayerPlayStateChangedSubscription.Data(
        playerPlayStateChanged = _playerPlayStateChanged ?: missingField(reader, "playerPlayStateChanged")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnPlayerPlayStateChangedSubscription.Data,
    ) {
      writer.name("playerPlayStateChanged")
      // Not wrapped in nullable(), because Data always holds a non-null PlayerPlayStateChanged.
      OnPlayerPlayStateChangedSubscription_ResponseAdapter.PlayerPlayStateChanged.obj().toJson(writer, customScalarAdapters, value.playerPlayStateChanged)
    }
  }

  public object PlayerPlayStateChanged :
      Adapter<OnPlayerPlayStateChangedSubscription.PlayerPlayStateChanged> {
    public val RESPONSE_NAMES: List<String> = listOf("playState",
        "lastSeenRequestedPlayStateVersion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnPlayerPlayStateChangedSubscription.PlayerPlayStateChanged {
      // Both fields here are optional. A key that is absent or explicitly null leaves its variable
      // null, and no error is raised.
      var _playState: OnPlayerPlayStateChangedSubscription.PlayState? = null
      var _lastSeenRequestedPlayStateVersion: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // nullable() maps a JSON null to Kotlin null. For example, {"playState": null,
            // "lastSeenRequestedPlayStateVersion": 3} yields playState = null and
            // lastSeenRequestedPlayStateVersion = 3.
            _playState =
                OnPlayerPlayStateChangedSubscription_ResponseAdapter.PlayState.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // The PositiveInt scalar is read as an Int through whatever adapter is registered for
            // PositiveInt.type.
            _lastSeenRequestedPlayStateVersion =
                customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return OnPlayerPlayStateChangedSubscription.PlayerPlayStateChanged(
        playState = _playState,
        lastSeenRequestedPlayStateVersion = _lastSeenRequestedPlayStateVersion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnPlayerPlayStateChangedSubscription.PlayerPlayStateChanged,
    ) {
      writer.name("playState")
      OnPlayerPlayStateChangedSubscription_ResponseAdapter.PlayState.obj().nullable().toJson(writer, customScalarAdapters, value.playState)
      writer.name("lastSeenRequestedPlayStateVersion")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable().toJson(writer, customScalarAdapters, value.lastSeenRequestedPlayStateVersion)
    }
  }

  public object PlayState : Adapter<OnPlayerPlayStateChangedSubscription.PlayState> {
    /**
     * Here selectName returns 0 for "__typename" through 5 for "version". For example, the key
     * "serverTime" selects branch 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "lastUpdatedAt", "playerStatus",
        "positionInMs", "serverTime", "version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnPlayerPlayStateChangedSubscription.PlayState {
      var __typename: String? = null
      var _lastUpdatedAt: String? = null
      var _playerStatus: String? = null
      var _positionInMs: Int? = null
      var _serverTime: String? = null
      var _version: Int? = null
      while (true) {
        // If a key is repeated, the later value overwrites the earlier one, because each branch
        // simply reassigns its variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // DateTime values stay as Strings. lastUpdatedAt and serverTime both go through the
            // adapter registered for DateTime.type.
            _lastUpdatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _playerStatus = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            _positionInMs = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          }
          4 -> {
            _serverTime = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          }
          5 -> {
            _version = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All six fields are required. If "positionInMs" is missing, for example, missingField
      // throws, even when the other five were read.
      return OnPlayerPlayStateChangedSubscription.PlayState(
        __typename = __typename ?: missingField(reader, "__typename"),
        lastUpdatedAt = _lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"),
        playerStatus = _playerStatus ?: missingField(reader, "playerStatus"),
        positionInMs = _positionInMs ?: missingField(reader, "positionInMs"),
        serverTime = _serverTime ?: missingField(reader, "serverTime"),
        version = _version ?: missingField(reader, "version")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnPlayerPlayStateChangedSubscription.PlayState,
    ) {
      // Keys are written in this fixed order, whatever order they were read in.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("lastUpdatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.lastUpdatedAt)
      writer.name("playerStatus")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerStatus)
      writer.name("positionInMs")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.positionInMs)
      writer.name("serverTime")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.serverTime)
      writer.name("version")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.version)
    }
  }
}
