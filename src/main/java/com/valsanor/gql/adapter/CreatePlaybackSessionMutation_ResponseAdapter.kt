package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.CreatePlaybackSessionMutation
import com.valsanor.gql.type.DateTime

/**
 * Response adapters for [CreatePlaybackSessionMutation].
 */
object CreatePlaybackSessionMutation_ResponseAdapter {
  /**
   * Reads and writes only the fields of a broadcast. The enclosing braces come from the obj()
   * wrapper that callers apply, so the reader is already inside the object when fromJson starts.
   */
  object Broadcast : Adapter<CreatePlaybackSessionMutation.Broadcast> {
    /**
     * Each name's position here is the index selectName returns, and the when branches below
     * depend on it. Reordering or inserting a name means renumbering every branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt",
        "newForUser", "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions",
        "hasAdPositionMarkers", "show", "channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Broadcast {
      var __typename: String? = null
      var id: String? = null
      var startsAt: kotlin.String? = null
      var endsAt: kotlin.String? = null
      var newForUser: Boolean? = null
      var episode: CreatePlaybackSessionMutation.Episode1? = null
      var recording: CreatePlaybackSessionMutation.Recording1? = null
      var isBlackout: Boolean? = null
      var playhead: CreatePlaybackSessionMutation.Playhead1? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var show: CreatePlaybackSessionMutation.Show1? = null
      var channel: CreatePlaybackSessionMutation.Channel1? = null
      // Fields may arrive in any order, and a repeated name overwrites the earlier value. The loop
      // ends once selectName yields an index with no branch, for example -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime values are decoded by whatever adapter customScalarAdapters holds for that
          // scalar, which yields a String here.
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episode = Episode1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> recording = Recording1.obj().nullable().fromJson(reader, customScalarAdapters)
          // isBlackout, hasSeekRestrictions and hasAdPositionMarkers use the non-nullable
          // BooleanAdapter, so a JSON null for them is not accepted.
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> playhead = Playhead1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> hasSeekRestrictions =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          // show and channel have no nullable() wrapper. A JSON null for either fails here, and an
          // absent key fails below through missingField.
          11 -> show = Show1.obj().fromJson(reader, customScalarAdapters)
          12 -> channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields that never appeared raise missingField. newForUser, episode, recording and
      // playhead stay null when absent or null.
      return CreatePlaybackSessionMutation.Broadcast(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        startsAt = startsAt ?: missingField(reader, "startsAt"),
        endsAt = endsAt ?: missingField(reader, "endsAt"),
        newForUser = newForUser,
        episode = episode,
        recording = recording,
        isBlackout = isBlackout ?: missingField(reader, "isBlackout"),
        playhead = playhead,
        hasSeekRestrictions = hasSeekRestrictions ?: missingField(reader,
            "hasSeekRestrictions"),
        hasAdPositionMarkers = hasAdPositionMarkers ?: missingField(reader,
            "hasAdPositionMarkers"),
        show = show ?: missingField(reader, "show"),
        channel = channel ?: missingField(reader, "channel")
      )
    }

    /**
     * Writes every field, nulls included, as name/value pairs in RESPONSE_NAMES order, inside an
     * object the caller has already opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.Broadcast
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("startsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type)
          .toJson(writer, customScalarAdapters, value.startsAt)

      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type)
          .toJson(writer, customScalarAdapters, value.endsAt)

      writer.name("newForUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("episode")
      Episode1.obj().nullable().toJson(writer, customScalarAdapters, value.episode)

      writer.name("recording")
      Recording1.obj().nullable().toJson(writer, customScalarAdapters, value.recording)

      writer.name("isBlackout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlackout)

      writer.name("playhead")
      Playhead1.obj().nullable().toJson(writer, customScalarAdapters, value.playhead)

      writer.name("hasSeekRestrictions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSeekRestrictions)

      writer.name("hasAdPositionMarkers")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAdPositionMarkers)

      writer.name("show")
      Show1.obj().toJson(writer, customScalarAdapters, value.show)

      writer.name("channel")
      Channel1.obj().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Adapter for the broadcasts connection; its only field is the edges list.
   */
  object Broadcasts : Adapter<CreatePlaybackSessionMutation.Broadcasts> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    /**
     * Reads and writes a JSON array of edges, each through [adapter].
     */
    private fun edgesAdapter(adapter: Adapter<CreatePlaybackSessionMutation.Edge?>):
        Adapter<Array<CreatePlaybackSessionMutation.Edge?>> =
        object : Adapter<Array<CreatePlaybackSessionMutation.Edge?>> {
          // Collects into a list first because the array length is unknown until endArray. An
          // empty JSON array yields an empty Array, not null.
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              Array<CreatePlaybackSessionMutation.Edge?> {
            val items = mutableListOf<CreatePlaybackSessionMutation.Edge?>()
            reader.beginArray()
            while (reader.hasNext()) {
              // Each element goes through adapter, so null elements are kept in their positions.
              items.add(adapter.fromJson(reader, customScalarAdapters))
            }
            reader.endArray()
            return items.toTypedArray()
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Array<CreatePlaybackSessionMutation.Edge?>
          ) {
            writer.beginArray()
            // Elements are written in stored order, nulls included.
            value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
            writer.endArray()
          }
        }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Broadcasts {
      // Stays null when "edges" is absent or null, so Broadcasts never fails on a missing edges
      // key.
      var edges: Array<CreatePlaybackSessionMutation.Edge?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Two nullability layers: the outer nullable() lets the whole list be null, and
          // Edge.obj().nullable() lets each element be null.
          0 -> edges = edgesAdapter(Edge.obj().nullable()).nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreatePlaybackSessionMutation.Broadcasts(
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.Broadcasts
    ) {
      writer.name("edges")
      // Mirrors the reading side, so a null list is written as JSON null rather than an empty
      // array.
      edgesAdapter(Edge.obj().nullable()).nullable()
          .toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Same field list as Channel1; the two differ only in the images type, Images here and Images1
   * there.
   */
  object Channel : Adapter<CreatePlaybackSessionMutation.Channel> {
    /**
     * Index order must match the when branches in fromJson, as in Broadcast.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName",
        "callsign", "images", "isFavorite", "isStartOverDisabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Channel {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: CreatePlaybackSessionMutation.Images? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // displayName and images are optional; every other field must be present and non-null, or
      // missingField is raised.
      return CreatePlaybackSessionMutation.Channel(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        isInPlan = isInPlan ?: missingField(reader, "isInPlan"),
        displayName = displayName,
        callsign = callsign ?: missingField(reader, "callsign"),
        images = images,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
        isStartOverDisabled = isStartOverDisabled ?: missingField(reader,
            "isStartOverDisabled")
      )
    }

    /**
     * Writes name/value pairs only; the object braces belong to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.Channel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("callsign")
      StringAdapter.toJson(writer, customScalarAdapters, value.callsign)

      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)

      writer.name("isStartOverDisabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStartOverDisabled)
    }
  }

  /**
   * Same fields as Channel, but images is read through Images1.
   */
  object Channel1 : Adapter<CreatePlaybackSessionMutation.Channel1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName",
        "callsign", "images", "isFavorite", "isStartOverDisabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Channel1 {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: CreatePlaybackSessionMutation.Images1? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same required and optional split as Channel: only displayName and images may be missing or
      // null.
      return CreatePlaybackSessionMutation.Channel1(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        isInPlan = isInPlan ?: missingField(reader, "isInPlan"),
        displayName = displayName,
        callsign = callsign ?: missingField(reader, "callsign"),
        images = images,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
        isStartOverDisabled = isStartOverDisabled ?: missingField(reader,
            "isStartOverDisabled")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.Channel1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("callsign")
      StringAdapter.toJson(writer, customScalarAdapters, value.callsign)

      writer.name("images")
      Images1.obj().nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)

      writer.name("isStartOverDisabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStartOverDisabled)
    }
  }
}
