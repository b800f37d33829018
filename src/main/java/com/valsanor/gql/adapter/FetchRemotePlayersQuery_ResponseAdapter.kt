/*
 * Converts the JSON response of a remote-players query into the FetchRemotePlayersQuery model
 * classes, and writes those classes back out as JSON. Each nested object has a stateless adapter
 * pair. Its fromJson reads keys in whatever order they arrive, matching them against
 * RESPONSE_NAMES, and its toJson writes the same keys in a fixed order. Parsing goes from Data
 * through User into two arrays of player entries, and each entry may carry a playback session with
 * requested and played asset ids. Nested objects are reached through obj(), which supplies the
 * object's opening and closing, so these adapters only read or write the fields inside.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.FetchRemotePlayersQuery
import com.valsanor.gql.type.DateTime

/**
 * Holds no state; every adapter is a singleton object, so one instance serves every parse and
 * write.
 */
public object FetchRemotePlayersQuery_ResponseAdapter {
  public object Data : Adapter<FetchRemotePlayersQuery.Data> {
    /**
     * Order matters: selectName returns the position of a matched key in this list, and the when
     * branches in fromJson are keyed by those positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user")

    /**
     * Loops over the object's keys. selectName passes over keys not in RESPONSE_NAMES and returns
     * -1 once the object has no more names, which hits the else branch and ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchRemotePlayersQuery.Data {
      var user: FetchRemotePlayersQuery.User? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated "user" key overwrites the earlier value, so the last one wins.
          0 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Builds Data only after every key has been read; if "user" never appeared,
      // missingField(reader, "user") fails the parse instead of handing a null to the non-null
      // field.
      return FetchRemotePlayersQuery.Data(
        user = user ?: missingField(reader, "user")
      )
    }

    /**
     * Writes only the key and the nested value; the braces around the nested user come from the
     * User.obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FetchRemotePlayersQuery.Data) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<FetchRemotePlayersQuery.User> {
    /**
     * Position 0 is targetablePlayers and position 1 is activePlayers, matching the branches in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("targetablePlayers", "activePlayers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchRemotePlayersQuery.User {
      // Kept as nullable locals so an absent key can be told apart from a parsed array; the arrays
      // themselves may also hold null entries.
      var targetablePlayers: Array<FetchRemotePlayersQuery.TargetablePlayer?>? = null
      var activePlayers: Array<FetchRemotePlayersQuery.ActivePlayer?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain works from the inside out: obj() reads one player object, nullable()
          // lets an element be JSON null, and array() collects the JSON list into an Array. For
          // example, [{...}, null] becomes a two-element array whose second element is null.
          0 -> targetablePlayers =
              TargetablePlayer.obj().nullable().array().fromJson(reader, customScalarAdapters)
          1 -> activePlayers =
              ActivePlayer.obj().nullable().array().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both lists must be present, though either may be empty; a key that never appeared fails
      // through missingField.
      return FetchRemotePlayersQuery.User(
        targetablePlayers = targetablePlayers ?: missingField(reader, "targetablePlayers"),
        activePlayers = activePlayers ?: missingField(reader, "activePlayers")
      )
    }

    /**
     * Uses the same adapter chains as fromJson, so a null element is written back as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FetchRemotePlayersQuery.User) {
      writer.name("targetablePlayers")
      TargetablePlayer.obj().nullable().array().toJson(writer, customScalarAdapters, value.targetablePlayers)
      writer.name("activePlayers")
      ActivePlayer.obj().nullable().array().toJson(writer, customScalarAdapters, value.activePlayers)
    }
  }

  public object TargetablePlayer : Adapter<FetchRemotePlayersQuery.TargetablePlayer> {
    /**
     * Thirteen names; positions 0 to 12 line up with the when branches in fromJson, so inserting
     * or reordering a name requires renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isActive", "uuid",
        "nickname", "deviceName", "deviceType", "deviceIcon", "sharedPlaybackSession",
        "lastTargetedAt", "lastUpdatedAt", "isTargetable", "targetPlayerId")

    /**
     * Each key fills its own local; keys may arrive in any order, and required ones are checked
     * only after the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchRemotePlayersQuery.TargetablePlayer {
      var __typename: String? = null
      var id: String? = null
      var isActive: Boolean? = null
      var uuid: String? = null
      var nickname: String? = null
      var deviceName: String? = null
      var deviceType: String? = null
      var deviceIcon: String? = null
      // Only this field, lastTargetedAt and targetPlayerId are allowed to stay null; every other
      // local must be filled by the time the loop ends.
      var sharedPlaybackSession: FetchRemotePlayersQuery.SharedPlaybackSession? = null
      var lastTargetedAt: String? = null
      var lastUpdatedAt: String? = null
      var isTargetable: Boolean? = null
      var targetPlayerId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> deviceName = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> deviceType = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> deviceIcon = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper accepts a JSON null for the session, and obj() reads it only
          // when an object is present.
          8 -> sharedPlaybackSession =
              SharedPlaybackSession.obj().nullable().fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar, so its adapter is looked up in customScalarAdapters and
          // read as a String. The nullable() wrapper accepts JSON null here, while lastUpdatedAt
          // below is read without that wrapper.
          9 -> lastTargetedAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> lastUpdatedAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          11 -> isTargetable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null directly, unlike the StringAdapter used for
          // the required strings.
          12 -> targetPlayerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A required field that was never seen fails through missingField, which names the key. The
      // three optional fields pass through as null whether their key was absent or held JSON null;
      // for example, a player with no "sharedPlaybackSession" key still parses, with a null
      // session.
      return FetchRemotePlayersQuery.TargetablePlayer(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        isActive = isActive ?: missingField(reader, "isActive"),
        uuid = uuid ?: missingField(reader, "uuid"),
        nickname = nickname ?: missingField(reader, "nickname"),
        deviceName = deviceName ?: missingField(reader, "deviceName"),
        deviceType = deviceType ?: missingField(reader, "deviceType"),
        deviceIcon = deviceIcon ?: missingField(reader, "deviceIcon"),
        sharedPlaybackSession = sharedPlaybackSession,
        lastTargetedAt = lastTargetedAt,
        lastUpdatedAt = lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"),
        isTargetable = isTargetable ?: missingField(reader, "isTargetable"),
        targetPlayerId = targetPlayerId
      )
    }

    /**
     * Emits all thirteen keys in RESPONSE_NAMES order, including optional ones that are null, so
     * every written player has the same shape; the braces come from obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FetchRemotePlayersQuery.TargetablePlayer) {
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
      // The nullable() wrapper is what lets a player without a session be written, as JSON null.
      SharedPlaybackSession.obj().nullable().toJson(writer, customScalarAdapters, value.sharedPlaybackSession)
      writer.name("lastTargetedAt")
      // Looks up the same DateTime adapter as fromJson, so a written timestamp takes the form that
      // the registered adapter reads back.
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.lastTargetedAt)
      writer.name("lastUpdatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters,
          value.lastUpdatedAt)
      writer.name("isTargetable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTargetable)
      writer.name("targetPlayerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetPlayerId)
    }
  }

  public object SharedPlaybackSession : Adapter<FetchRemotePlayersQuery.SharedPlaybackSession> {
    /**
     * Positions 0, 1 and 2 match the branches in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "requestedAsset", "playedAsset")

    /**
     * Unlike the player's session field, all three fields here are required, so a session object
     * that lacks any of them fails the parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchRemotePlayersQuery.SharedPlaybackSession {
      var id: String? = null
      var requestedAsset: FetchRemotePlayersQuery.RequestedAsset? = null
      var playedAsset: FetchRemotePlayersQuery.PlayedAsset? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() here, so the requested asset is read as an object rather than accepted
          // as JSON null.
          1 -> requestedAsset = RequestedAsset.obj().fromJson(reader, customScalarAdapters)
          2 -> playedAsset = PlayedAsset.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField is reached only for a key that never appeared in the session object.
      return FetchRemotePlayersQuery.SharedPlaybackSession(
        id = id ?: missingField(reader, "id"),
        requestedAsset = requestedAsset ?: missingField(reader, "requestedAsset"),
        playedAsset = playedAsset ?: missingField(reader, "playedAsset")
      )
    }

    /**
     * Each nested asset goes through obj(), so it is written with its own braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FetchRemotePlayersQuery.SharedPlaybackSession) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("requestedAsset")
      RequestedAsset.obj().toJson(writer, customScalarAdapters, value.requestedAsset)
      writer.name("playedAsset")
      PlayedAsset.obj().toJson(writer, customScalarAdapters, value.playedAsset)
    }
  }

  public object RequestedAsset : Adapter<FetchRemotePlayersQuery.RequestedAsset> {
    /**
     * One key, so selectName returns either 0 or -1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Reads just the asset id; any other key in the asset object is passed over by selectName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchRemotePlayersQuery.RequestedAsset {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An asset without "id" fails through missingField.
      return FetchRemotePlayersQuery.RequestedAsset(
        id = id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes the id as a string under the same key that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FetchRemotePlayersQuery.RequestedAsset) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object PlayedAsset : Adapter<FetchRemotePlayersQuery.PlayedAsset> {
    /**
     * Same single-key layout as RequestedAsset.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Reads in the same way as RequestedAsset.fromJson but produces a PlayedAsset.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchRemotePlayersQuery.PlayedAsset {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An asset without "id" fails through missingField.
      return FetchRemotePlayersQuery.PlayedAsset(
        id = id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes the id back under the key that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FetchRemotePlayersQuery.PlayedAsset) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Mirrors TargetablePlayer field for field; the only difference is that the session is read into
   * SharedPlaybackSession1 and its own asset types, so each player list is built from its own
   * model classes.
   */
  public object ActivePlayer : Adapter<FetchRemotePlayersQuery.ActivePlayer> {
    /**
     * Same thirteen names as TargetablePlayer, so if either list changes, keep both lists and
     * their when branches aligned.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isActive", "uuid",
        "nickname", "deviceName", "deviceType", "deviceIcon", "sharedPlaybackSession",
        "lastTargetedAt", "lastUpdatedAt", "isTargetable", "targetPlayerId")

    /**
     * Uses the same read-then-check pattern as TargetablePlayer.fromJson: fill locals while keys
     * remain, then reject missing required ones.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchRemotePlayersQuery.ActivePlayer {
      var __typename: String? = null
      var id: String? = null
      var isActive: Boolean? = null
      var uuid: String? = null
      var nickname: String? = null
      var deviceName: String? = null
      var deviceType: String? = null
      var deviceIcon: String? = null
      // Typed as SharedPlaybackSession1, not SharedPlaybackSession, so the session adapter used
      // for active players must stay SharedPlaybackSession1.
      var sharedPlaybackSession: FetchRemotePlayersQuery.SharedPlaybackSession1? = null
      var lastTargetedAt: String? = null
      var lastUpdatedAt: String? = null
      var isTargetable: Boolean? = null
      var targetPlayerId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> deviceName = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> deviceType = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> deviceIcon = StringAdapter.fromJson(reader, customScalarAdapters)
          // As for targetable players, JSON null is accepted here and leaves the session null.
          8 -> sharedPlaybackSession =
              SharedPlaybackSession1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Same DateTime lookup as in TargetablePlayer; lastTargetedAt may be null and
          // lastUpdatedAt is read without the nullable() wrapper.
          9 -> lastTargetedAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> lastUpdatedAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          11 -> isTargetable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> targetPlayerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same required and optional split as TargetablePlayer: only sharedPlaybackSession,
      // lastTargetedAt and targetPlayerId may be null.
      return FetchRemotePlayersQuery.ActivePlayer(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        isActive = isActive ?: missingField(reader, "isActive"),
        uuid = uuid ?: missingField(reader, "uuid"),
        nickname = nickname ?: missingField(reader, "nickname"),
        deviceName = deviceName ?: missingField(reader, "deviceName"),
        deviceType = deviceType ?: missingField(reader, "deviceType"),
        deviceIcon = deviceIcon ?: missingField(reader, "deviceIcon"),
        sharedPlaybackSession = sharedPlaybackSession,
        lastTargetedAt = lastTargetedAt,
        lastUpdatedAt = lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"),
        isTargetable = isTargetable ?: missingField(reader, "isTargetable"),
        targetPlayerId = targetPlayerId
      )
    }

    /**
     * Key order and null handling match TargetablePlayer.toJson, so both player kinds serialize to
     * the same JSON shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FetchRemotePlayersQuery.ActivePlayer) {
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
      // nullable() lets a null session be written as JSON null.
      SharedPlaybackSession1.obj().nullable().toJson(writer, customScalarAdapters, value.sharedPlaybackSession)
      writer.name("lastTargetedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.lastTargetedAt)
      writer.name("lastUpdatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters,
          value.lastUpdatedAt)
      writer.name("isTargetable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTargetable)
      writer.name("targetPlayerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetPlayerId)
    }
  }

  /**
   * Same three required fields as SharedPlaybackSession, but builds SharedPlaybackSession1 from
   * RequestedAsset1 and PlayedAsset1.
   */
  public object SharedPlaybackSession1 : Adapter<FetchRemotePlayersQuery.SharedPlaybackSession1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "requestedAsset", "playedAsset")

    /**
     * Fills id and both assets in any key order, then rejects any that never appeared.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchRemotePlayersQuery.SharedPlaybackSession1 {
      var id: String? = null
      var requestedAsset: FetchRemotePlayersQuery.RequestedAsset1? = null
      var playedAsset: FetchRemotePlayersQuery.PlayedAsset1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> requestedAsset = RequestedAsset1.obj().fromJson(reader, customScalarAdapters)
          2 -> playedAsset = PlayedAsset1.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each of the three fields is required, so a partial session object fails through
      // missingField.
      return FetchRemotePlayersQuery.SharedPlaybackSession1(
        id = id ?: missingField(reader, "id"),
        requestedAsset = requestedAsset ?: missingField(reader, "requestedAsset"),
        playedAsset = playedAsset ?: missingField(reader, "playedAsset")
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order, with each asset wrapped by obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FetchRemotePlayersQuery.SharedPlaybackSession1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("requestedAsset")
      RequestedAsset1.obj().toJson(writer, customScalarAdapters, value.requestedAsset)
      writer.name("playedAsset")
      PlayedAsset1.obj().toJson(writer, customScalarAdapters, value.playedAsset)
    }
  }

  /**
   * Single-key adapter for the requested asset of an active player's session.
   */
  public object RequestedAsset1 : Adapter<FetchRemotePlayersQuery.RequestedAsset1> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Reads only "id"; other keys are passed over by selectName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchRemotePlayersQuery.RequestedAsset1 {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An asset without "id" fails through missingField.
      return FetchRemotePlayersQuery.RequestedAsset1(
        id = id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes the id under the key fromJson reads, so the value round-trips.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FetchRemotePlayersQuery.RequestedAsset1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Single-key adapter for the played asset of an active player's session.
   */
  public object PlayedAsset1 : Adapter<FetchRemotePlayersQuery.PlayedAsset1> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Same reading as RequestedAsset1.fromJson, producing a PlayedAsset1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchRemotePlayersQuery.PlayedAsset1 {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An asset without "id" fails through missingField.
      return FetchRemotePlayersQuery.PlayedAsset1(
        id = id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes the id back under the key that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FetchRemotePlayersQuery.PlayedAsset1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
