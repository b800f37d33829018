/*
 * Converts the JSON response of the player-registration mutation into nested model objects and
 * back, with one adapter per level: Data holds RegisterPlayerV2, which holds Player, which may
 * hold a SharedPlaybackSession with two asset references. Each fromJson reads keys through
 * selectName against its RESPONSE_NAMES list and keeps the latest value per key in a local. After
 * the loop it builds the model, calling missingField for any required key that never appeared.
 * Nested levels are reached through obj(), which supplies the enclosing JSON object, so these
 * adapters only read and write the fields inside it. Each toJson writes its keys in the same order
 * as RESPONSE_NAMES.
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
import com.valsanor.gql.RegisterPlayerV2Mutation
import com.valsanor.gql.type.DateTime

/**
 * The adapters are object declarations with no state of their own, so one instance is shared by
 * every parse and write.
 */
public object RegisterPlayerV2Mutation_ResponseAdapter {
  /**
   * The type-specific data for the operation's result
   */
  public object Data : Adapter<RegisterPlayerV2Mutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the list must line up
     * with the branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("registerPlayerV2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterPlayerV2Mutation.Data {
      // Stays null until the key is read; a null after the loop means the response lacked the
      // field.
      var _registerPlayerV2: RegisterPlayerV2Mutation.RegisterPlayerV2? = null
      while(true) {
        // Index 0 stores the nested object; any other result, including the end-of-object signal,
        // leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerPlayerV2 = RegisterPlayerV2.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField is typed Nothing and never returns normally, so a response without
      // registerPlayerV2 fails here instead of producing a partial Data.
      return RegisterPlayerV2Mutation.Data(
        registerPlayerV2 = _registerPlayerV2 ?: missingField(reader, "registerPlayerV2")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterPlayerV2Mutation.Data,
    ) {
      // There is no beginObject here, because the caller, through obj(), has already opened the
      // enclosing object.
      writer.name("registerPlayerV2")
      RegisterPlayerV2.obj().toJson(writer, customScalarAdapters,
          value.registerPlayerV2)
    }
  }

  /**
   * Uses the same read-then-validate pattern as Data one level down, with player as its only and
   * required field.
   */
  public object RegisterPlayerV2 : Adapter<RegisterPlayerV2Mutation.RegisterPlayerV2> {
    val RESPONSE_NAMES: List<String> = listOf("player")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterPlayerV2Mutation.RegisterPlayerV2 {
      var _player: RegisterPlayerV2Mutation.Player? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A key repeated in the input overwrites the earlier value, so the last occurrence wins.
          0 -> _player = Player.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterPlayerV2Mutation.RegisterPlayerV2(
        player = _player ?: missingField(reader, "player")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterPlayerV2Mutation.RegisterPlayerV2,
    ) {
      writer.name("player")
      Player.obj().toJson(writer, customScalarAdapters, value.player)
    }
  }

  public object Player : Adapter<RegisterPlayerV2Mutation.Player> {
    /**
     * Thirteen keys map to indexes 0 to 12; for example, "isTargetable" yields 11 and lands in
     * isTargetable, so inserting a name shifts every later index and the when branches must move
     * with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isActive", "uuid", "nickname",
        "deviceName", "deviceType", "deviceIcon", "sharedPlaybackSession", "lastTargetedAt",
        "lastUpdatedAt", "isTargetable", "targetPlayerId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterPlayerV2Mutation.Player {
      // Every local starts null, and the constructor call below decides for each field whether
      // null is allowed or is reported as missing.
      var __typename: String? = null
      var _id: String? = null
      var isActive: Boolean? = null
      var _uuid: String? = null
      var _nickname: String? = null
      var deviceName: String? = null
      var deviceType: String? = null
      var deviceIcon: String? = null
      var _sharedPlaybackSession: RegisterPlayerV2Mutation.SharedPlaybackSession? = null
      var _lastTargetedAt: String? = null
      var _lastUpdatedAt: String? = null
      var isTargetable: Boolean? = null
      var targetPlayerId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> deviceName = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> deviceType = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> deviceIcon = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null pass through as a Kotlin null instead of handing it to the
          // object adapter.
          8 -> _sharedPlaybackSession =
              SharedPlaybackSession.obj().nullable().fromJson(reader, customScalarAdapters)
          // DateTime values are read through whatever adapter customScalarAdapters holds for that
          // scalar, typed as String; this one accepts null, unlike lastUpdatedAt on the next line.
          9 -> _lastTargetedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> _lastUpdatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          11 -> isTargetable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null, so targetPlayerId may be null even when the
          // key is present.
          12 -> targetPlayerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Three fields are optional: sharedPlaybackSession, lastTargetedAt and targetPlayerId are
      // passed through as read, so an explicit null and an absent key both give null, while the
      // other ten go through missingField.
      return RegisterPlayerV2Mutation.Player(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        isActive = isActive ?: missingField(reader, "isActive"),
        uuid = _uuid ?: missingField(reader, "uuid"),
        nickname = _nickname ?: missingField(reader, "nickname"),
        deviceName = deviceName ?: missingField(reader, "deviceName"),
        deviceType = deviceType ?: missingField(reader, "deviceType"),
        deviceIcon = deviceIcon ?: missingField(reader, "deviceIcon"),
        sharedPlaybackSession = _sharedPlaybackSession,
        lastTargetedAt = _lastTargetedAt,
        lastUpdatedAt = _lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"),
        isTargetable = isTargetable ?: missingField(reader, "isTargetable"),
        targetPlayerId = targetPlayerId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterPlayerV2Mutation.Player,
    ) {
      // Keys are written in RESPONSE_NAMES order, and optional fields are written as JSON null
      // rather than skipped, so the output always carries all thirteen keys.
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
      SharedPlaybackSession.obj().nullable().toJson(writer, customScalarAdapters, value.sharedPlaybackSession)
      writer.name("lastTargetedAt")
      // Looks up the DateTime adapter the same way fromJson does, so both directions go through
      // one registered conversion.
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastTargetedAt)
      writer.name("lastUpdatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.lastUpdatedAt)
      writer.name("isTargetable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTargetable)
      writer.name("targetPlayerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetPlayerId)
    }
  }

  /**
   * Runs only when the player's sharedPlaybackSession is non-null; inside it, id and both asset
   * objects are required.
   */
  public object SharedPlaybackSession : Adapter<RegisterPlayerV2Mutation.SharedPlaybackSession> {
    val RESPONSE_NAMES: List<String> = listOf("id", "requestedAsset", "playedAsset")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterPlayerV2Mutation.SharedPlaybackSession {
      var _id: String? = null
      var _requestedAsset: RegisterPlayerV2Mutation.RequestedAsset? = null
      var _playedAsset: RegisterPlayerV2Mutation.PlayedAsset? = null
      // Each asset is a nested object read through obj(), so the asset adapters see only its inner
      // keys.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _requestedAsset = RequestedAsset.obj().fromJson(reader,
              customScalarAdapters)
          2 -> _playedAsset = PlayedAsset.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A session missing either asset fails the whole parse, even though the session itself is
      // optional on Player.
      return RegisterPlayerV2Mutation.SharedPlaybackSession(
        id = _id ?: missingField(reader, "id"),
        requestedAsset = _requestedAsset ?: missingField(reader, "requestedAsset"),
        playedAsset = _playedAsset ?: missingField(reader, "playedAsset")
      )
    }

    /**
     * Follows the fromJson key order: id, then the requested asset, then the played asset.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterPlayerV2Mutation.SharedPlaybackSession,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("requestedAsset")
      RequestedAsset.obj().toJson(writer, customScalarAdapters, value.requestedAsset)
      writer.name("playedAsset")
      PlayedAsset.obj().toJson(writer, customScalarAdapters, value.playedAsset)
    }
  }

  /**
   * Holds only the asset id; RequestedAsset and PlayedAsset read and write identical JSON but
   * produce distinct model types.
   */
  public object RequestedAsset : Adapter<RegisterPlayerV2Mutation.RequestedAsset> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterPlayerV2Mutation.RequestedAsset {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterPlayerV2Mutation.RequestedAsset(
        id = _id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterPlayerV2Mutation.RequestedAsset,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object PlayedAsset : Adapter<RegisterPlayerV2Mutation.PlayedAsset> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterPlayerV2Mutation.PlayedAsset {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An asset object without id fails through missingField, which aborts the enclosing session
      // and player parse.
      return RegisterPlayerV2Mutation.PlayedAsset(
        id = _id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterPlayerV2Mutation.PlayedAsset,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
