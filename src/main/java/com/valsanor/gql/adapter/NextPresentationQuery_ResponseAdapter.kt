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
import com.valsanor.gql.NextPresentationQuery
import com.valsanor.gql.type.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object NextPresentationQuery_ResponseAdapter {
  /**
   * Broadcast
   */
  object Broadcast : Adapter<NextPresentationQuery.Broadcast> {
    /**
     * Order matters. selectName returns an index into this list, and the when branches below are
     * keyed by those indices. Inserting or moving a name here without renumbering the branches
     * puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt",
        "newForUser", "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions",
        "hasAdPositionMarkers", "show", "channel")

    /**
     * Reads the fields of one object, with the reader already inside it. Fields may arrive in any
     * order. If a name repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Broadcast {
      var __typename: String? = null
      var id: String? = null
      var startsAt: String? = null
      var endsAt: String? = null
      var newForUser: Boolean? = null
      var episode: NextPresentationQuery.Episode1? = null
      var recording: NextPresentationQuery.Recording1? = null
      var isBlackout: Boolean? = null
      var playhead: NextPresentationQuery.Playhead1? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var show: NextPresentationQuery.Show1? = null
      var channel: NextPresentationQuery.Channel1? = null
      // The loop ends when selectName gives an index with no branch, which the else case turns
      // into a break.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startsAt and endsAt go through whatever adapter is registered for the DateTime scalar,
          // and that adapter has to yield a String.
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episode = Episode1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> recording = Recording1.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> playhead = Playhead1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // show and channel are read without nullable(), so a JSON null for either is not
          // accepted as null.
          11 -> show = Show1.obj().fromJson(reader, customScalarAdapters)
          12 -> channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never appeared throws through missingField, which names the field.
      // newForUser, episode, recording and playhead stay null whether they were absent or
      // explicitly null.
      return NextPresentationQuery.Broadcast(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        startsAt = startsAt ?: missingField(reader, "startsAt"),
        endsAt = endsAt ?: missingField(reader, "endsAt"),
        newForUser = newForUser,
        episode = episode,
        recording = recording,
        isBlackout = isBlackout ?: missingField(reader, "isBlackout"),
        playhead = playhead,
        hasSeekRestrictions = hasSeekRestrictions ?:
            missingField(reader, "hasSeekRestrictions"),
        hasAdPositionMarkers = hasAdPositionMarkers ?:
            missingField(reader, "hasAdPositionMarkers"),
        show = show ?: missingField(reader, "show"),
        channel = channel ?: missingField(reader, "channel")
      )
    }

    /**
     * Writes every field, nulls included, in the same order as RESPONSE_NAMES. Only names and
     * values are written here, not the surrounding braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Broadcast
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("startsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters,
          value.startsAt)

      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters,
          value.endsAt)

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
   * Broadcast
   */
  object BroadcastNextPresentation {
    /**
     * Same names and order as Broadcast.RESPONSE_NAMES, but the nested fields decode into Episode,
     * Recording, Playhead, Show and Channel instead of the numbered variants. Keep both lists and
     * their branches in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt",
        "newForUser", "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions",
        "hasAdPositionMarkers", "show", "channel")

    /**
     * This is not an Adapter. It takes the typename as a parameter, so the object can be decoded
     * even when __typename is not among the names left in the reader.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): NextPresentationQuery.BroadcastNextPresentation {
      // Seeded from the non-null parameter, so missingField for __typename cannot fire here. A
      // __typename found in the JSON still overrides it.
      var __typename: String? = typename
      var id: String? = null
      var startsAt: String? = null
      var endsAt: String? = null
      var newForUser: Boolean? = null
      var episode: NextPresentationQuery.Episode? = null
      var recording: NextPresentationQuery.Recording? = null
      var isBlackout: Boolean? = null
      var playhead: NextPresentationQuery.Playhead? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var show: NextPresentationQuery.Show? = null
      var channel: NextPresentationQuery.Channel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> recording = Recording.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> playhead = Playhead.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> show = Show.obj().fromJson(reader, customScalarAdapters)
          12 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Apart from __typename, the same required and optional rules apply as in
      // Broadcast.fromJson.
      return NextPresentationQuery.BroadcastNextPresentation(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        startsAt = startsAt ?: missingField(reader, "startsAt"),
        endsAt = endsAt ?: missingField(reader, "endsAt"),
        newForUser = newForUser,
        episode = episode,
        recording = recording,
        isBlackout = isBlackout ?: missingField(reader, "isBlackout"),
        playhead = playhead,
        hasSeekRestrictions = hasSeekRestrictions ?:
            missingField(reader, "hasSeekRestrictions"),
        hasAdPositionMarkers = hasAdPositionMarkers ?:
            missingField(reader, "hasAdPositionMarkers"),
        show = show ?: missingField(reader, "show"),
        channel = channel ?: missingField(reader, "channel")
      )
    }

    /**
     * Emits __typename from the value, so the output always carries it even if it came from the
     * parameter rather than the JSON.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.BroadcastNextPresentation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("startsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters,
          value.startsAt)

      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters,
          value.endsAt)

      writer.name("newForUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("episode")
      Episode.obj().nullable().toJson(writer, customScalarAdapters, value.episode)

      writer.name("recording")
      Recording.obj().nullable().toJson(writer, customScalarAdapters, value.recording)

      writer.name("isBlackout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlackout)

      writer.name("playhead")
      Playhead.obj().nullable().toJson(writer, customScalarAdapters, value.playhead)

      writer.name("hasSeekRestrictions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSeekRestrictions)

      writer.name("hasAdPositionMarkers")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAdPositionMarkers)

      writer.name("show")
      Show.obj().toJson(writer, customScalarAdapters, value.show)

      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Channel
   */
  object Channel : Adapter<NextPresentationQuery.Channel> {
    /**
     * Index order here drives the when branches in fromJson. displayName and images are the only
     * optional fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName",
        "callsign", "images", "isFavorite", "isStartOverDisabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Channel {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: NextPresentationQuery.Images? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // callsign is required while displayName may be null, so a channel without a display
          // name still decodes.
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          // A missing or null images object leaves images as null instead of failing the whole
          // channel.
          5 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing id, isInPlan, callsign, isFavorite or isStartOverDisabled throws through
      // missingField.
      return NextPresentationQuery.Channel(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        isInPlan = isInPlan ?: missingField(reader, "isInPlan"),
        displayName = displayName,
        callsign = callsign ?: missingField(reader, "callsign"),
        images = images,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
        isStartOverDisabled = isStartOverDisabled ?:
            missingField(reader, "isStartOverDisabled")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Channel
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
}
