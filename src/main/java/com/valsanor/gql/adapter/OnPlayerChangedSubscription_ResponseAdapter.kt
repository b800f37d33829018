/*
 * Converts the JSON payload of a player-changed subscription event into nested
 * OnPlayerChangedSubscription objects and back. Data holds one PlayerChanged, which holds a type
 * string and an optional Player; a Player may hold a SharedPlaybackSession, which holds a
 * RequestedAsset and a PlayedAsset, each only an id. Each fromJson loops selectName over its
 * RESPONSE_NAMES, hands each value to a scalar adapter or to a child object's adapter wrapped in
 * obj(), then calls missingField for each required key that never appeared. Each toJson writes its
 * fields in RESPONSE_NAMES order, so output key order is fixed.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.OnPlayerChangedSubscription
import com.valsanor.gql.type.DateTime

object OnPlayerChangedSubscription_ResponseAdapter {
  object Data : Adapter<OnPlayerChangedSubscription.Data> {
    /**
     * A key's position in this list is the number selectName returns for it, and each when branch
     * below relies on that position.
     */
    public val RESPONSE_NAMES: List<String> = listOf("playerChanged")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnPlayerChangedSubscription.Data {
      var playerChanged: OnPlayerChangedSubscription.PlayerChanged? = null
      // The reader is already inside the object here, because the obj() wrapper used by callers
      // opens and closes the braces; this loop only consumes names and values, and any result
      // outside the list's indices ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the PlayerChanged adapter enter and leave the nested object around its own
          // field loop; no nullable() wrapper is applied, so the value must be an object.
          0 -> playerChanged = PlayerChanged.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so Data is only built when playerChanged arrived.
      if (playerChanged == null) {
        missingField(reader, "playerChanged")
      }
      return OnPlayerChangedSubscription.Data(
        playerChanged = playerChanged
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnPlayerChangedSubscription.Data
    ) {
      // Only the name and value are written here; the braces of the enclosing object come from the
      // caller.
      writer.name("playerChanged")
      PlayerChanged.obj().toJson(writer, customScalarAdapters, value.playerChanged)
    }
  }

  /**
   * Same shape as RequestedAsset: one required id read and written with StringAdapter.
   */
  object PlayedAsset : Adapter<OnPlayerChangedSubscription.PlayedAsset> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnPlayerChangedSubscription.PlayedAsset {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return OnPlayerChangedSubscription.PlayedAsset(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnPlayerChangedSubscription.PlayedAsset
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Player : Adapter<OnPlayerChangedSubscription.Player> {
    /**
     * Thirteen keys whose positions 0 to 12 match the when branches in fromJson, so inserting a
     * name here shifts every later index and must be mirrored there.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isActive", "uuid",
        "nickname", "deviceName", "deviceType", "deviceIcon", "sharedPlaybackSession",
        "lastTargetedAt", "lastUpdatedAt", "isTargetable", "targetPlayerId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnPlayerChangedSubscription.Player {
      // Every local starts null so the checks after the loop can tell which keys were absent.
      var __typename: String? = null
      var id: String? = null
      var isActive: Boolean? = null
      var uuid: String? = null
      var nickname: String? = null
      var deviceName: String? = null
      var deviceType: String? = null
      var deviceIcon: String? = null
      var sharedPlaybackSession: OnPlayerChangedSubscription.SharedPlaybackSession? = null
      var lastTargetedAt: String? = null
      var lastUpdatedAt: String? = null
      var isTargetable: Boolean? = null
      var targetPlayerId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> deviceName = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> deviceType = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> deviceIcon = StringAdapter.fromJson(reader, customScalarAdapters)
          // sharedPlaybackSession, lastTargetedAt and targetPlayerId accept JSON null and have no
          // missingField check below, so they stay null when absent; lastTargetedAt and
          // lastUpdatedAt share the DateTime adapter, but only lastTargetedAt is wrapped in
          // nullable().
          8 -> sharedPlaybackSession = SharedPlaybackSession.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> lastTargetedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> lastUpdatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          11 -> isTargetable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> targetPlayerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Ten of the thirteen keys are required, and since missingField throws, the first absent key
      // in this chain is the one reported; for example, a Player lacking both uuid and deviceIcon
      // fails on uuid.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (isActive == null) {
        missingField(reader, "isActive")
      }
      if (uuid == null) {
        missingField(reader, "uuid")
      }
      if (nickname == null) {
        missingField(reader, "nickname")
      }
      if (deviceName == null) {
        missingField(reader, "deviceName")
      }
      if (deviceType == null) {
        missingField(reader, "deviceType")
      }
      if (deviceIcon == null) {
        missingField(reader, "deviceIcon")
      }
      if (lastUpdatedAt == null) {
        missingField(reader, "lastUpdatedAt")
      }
      if (isTargetable == null) {
        missingField(reader, "isTargetable")
      }
      return OnPlayerChangedSubscription.Player(
        __typename = __typename, 
        id = id, 
        isActive = isActive, 
        uuid = uuid, 
        nickname = nickname, 
        deviceName = deviceName, 
        deviceType = deviceType, 
        deviceIcon = deviceIcon, 
        sharedPlaybackSession = sharedPlaybackSession, 
        lastTargetedAt = lastTargetedAt, 
        lastUpdatedAt = lastUpdatedAt, 
        isTargetable = isTargetable, 
        targetPlayerId = targetPlayerId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnPlayerChangedSubscription.Player
    ) {
      // __typename is written first, matching its position in RESPONSE_NAMES.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)

      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)

      writer.name("deviceName")
      StringAdapter.toJson(writer, customScalarAdapters, value.deviceName)

      writer.name("deviceType")
      StringAdapter.toJson(writer, customScalarAdapters, value.deviceType)

      writer.name("deviceIcon")
      StringAdapter.toJson(writer, customScalarAdapters, value.deviceIcon)

      writer.name("sharedPlaybackSession")
      // nullable() writes a JSON null when there is no shared session instead of calling the
      // object adapter.
      SharedPlaybackSession.obj().nullable().toJson(writer, customScalarAdapters, value.sharedPlaybackSession)

      writer.name("lastTargetedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastTargetedAt)

      writer.name("lastUpdatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.lastUpdatedAt)

      writer.name("isTargetable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTargetable)

      writer.name("targetPlayerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetPlayerId)
    }
  }

  object PlayerChanged : Adapter<OnPlayerChangedSubscription.PlayerChanged> {
    /**
     * Two keys: type at index 0 and player at index 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnPlayerChangedSubscription.PlayerChanged {
      // For {"type":"X","player":null}, type becomes X and player stays null, which is valid; only
      // an absent type makes this fromJson throw.
      var type: String? = null
      var player: OnPlayerChangedSubscription.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike playerChanged in Data, player is wrapped in nullable(), so an event may carry a
          // type without a player.
          1 -> player = Player.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return OnPlayerChangedSubscription.PlayerChanged(
        type = type, 
        player = player
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnPlayerChangedSubscription.PlayerChanged
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("player")
      // A null player is written as JSON null, mirroring what fromJson accepts.
      Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Same shape as PlayedAsset: one required string id.
   */
  object RequestedAsset : Adapter<OnPlayerChangedSubscription.RequestedAsset> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnPlayerChangedSubscription.RequestedAsset {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return OnPlayerChangedSubscription.RequestedAsset(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnPlayerChangedSubscription.RequestedAsset
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object SharedPlaybackSession : Adapter<OnPlayerChangedSubscription.SharedPlaybackSession> {
    /**
     * All three keys are required; both asset keys use obj() without nullable(), so each must be a
     * nested object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "requestedAsset", "playedAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnPlayerChangedSubscription.SharedPlaybackSession {
      var id: String? = null
      var requestedAsset: OnPlayerChangedSubscription.RequestedAsset? = null
      var playedAsset: OnPlayerChangedSubscription.PlayedAsset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> requestedAsset = RequestedAsset.obj().fromJson(reader, customScalarAdapters)
          2 -> playedAsset = PlayedAsset.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in key order, so a session missing both assets reports requestedAsset.
      if (id == null) {
        missingField(reader, "id")
      }
      if (requestedAsset == null) {
        missingField(reader, "requestedAsset")
      }
      if (playedAsset == null) {
        missingField(reader, "playedAsset")
      }
      return OnPlayerChangedSubscription.SharedPlaybackSession(
        id = id, 
        requestedAsset = requestedAsset, 
        playedAsset = playedAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnPlayerChangedSubscription.SharedPlaybackSession
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("requestedAsset")
      // Both asset adapters write through obj(), which adds the braces that their own toJson
      // leaves out.
      RequestedAsset.obj().toJson(writer, customScalarAdapters, value.requestedAsset)

      writer.name("playedAsset")
      PlayedAsset.obj().toJson(writer, customScalarAdapters, value.playedAsset)
    }
  }
}
