/*
 * Converts the JSON response of the next-presentation query into NextPresentationQuery models and
 * writes those models back out, with one adapter object for each response shape. Data reads
 * nextPresentation. NextPresentation reads __typename and passes the rest of that object to the
 * Broadcast, Recording, VOD or fallback member adapter, which then calls the adapters of its
 * nested objects. Numeric suffixes give each branch its own copy: the VOD presentation uses
 * Episode2, Channel2, Show2 and Playhead2, while the broadcast inside a recording uses the
 * suffix-1 copies. No adapter keeps mutable state between calls.
 */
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
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Assertions
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.valsanor.gql.type.PositiveInt

/**
 * Every fromJson below follows one pattern. Nullable locals are filled from reader.selectName over
 * the object's RESPONSE_NAMES until the object ends, then absent required fields are rejected
 * through missingField before the model is built. Nested objects are reached through obj(), which
 * opens and closes the JSON object around the inner fromJson and toJson, so none of these methods
 * call beginObject or endObject themselves. Inside this object, names such as Episode or Show
 * refer to the adapters, so model classes are always written as NextPresentationQuery.X.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object NextPresentationQuery_ResponseAdapter {
  /**
   * Broadcast
   */
  object Broadcast : Adapter<NextPresentationQuery.Broadcast> {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order. Moving "show" away from slot 11 without renumbering its branch would
     * send its value to another field's adapter. Keys absent from the list are skipped by
     * selectName. toJson does not read this list but writes the fields in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt",
        "newForUser", "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions",
        "hasAdPositionMarkers", "show", "channel")

    /**
     * Reads the broadcast that sits inside a recording presentation and hands its nested objects
     * to the suffix-1 adapters. Each key met sets its local, and a key repeated in the JSON
     * overwrites the earlier value. newForUser, episode, recording and playhead may end up null.
     * Every other field must arrive with a value, or missingField throws and names the field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Broadcast {
      // Each local starts null so that an absent key can be told apart from a value that was read.
      // The required Booleans are declared Boolean? for that reason, even though BooleanAdapter
      // returns a plain Boolean.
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
      // selectName returns the index in RESPONSE_NAMES of the next known key, skipping unknown
      // keys and their values. It returns -1 once the object has no more keys, which reaches else
      // and leaves the loop. For {"id":"b1","extra":1,"isBlackout":false} it returns 1, then 7,
      // then -1, with "extra" skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startsAt and endsAt are read with the adapter that customScalarAdapters holds for the
          // DateTime scalar, requested as String. The text kept in the model is therefore whatever
          // that registered adapter produces.
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // newForUser is the only scalar here read with a nullable adapter, so a JSON null is
          // kept as null. On Episode and Show the same name is required.
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // episode, recording and playhead pass through obj().nullable(). A JSON null yields a
          // null property; anything else is opened as an object and read by the suffix-1 adapter.
          5 -> episode = Episode1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> recording = Recording1.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> playhead = Playhead1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // show and channel have no nullable() wrapper, so their values are read as objects and
          // the results are non-null. If either key never appears, the missingField checks below
          // reject the broadcast.
          11 -> show = Show1.obj().fromJson(reader, customScalarAdapters)
          12 -> channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor arguments double as the required-field checks. missingField returns
      // Nothing, so each ?: either throws for an absent field or narrows the local to non-null.
      // Arguments are evaluated in the order written, so a broadcast lacking both id and show
      // fails on id.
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
     * Writes each property as a name followed by its value, in RESPONSE_NAMES order, inside the
     * braces supplied by the enclosing obj() wrapper. Nullable children use the same nullable()
     * wrappers as fromJson, so a null episode is written as "episode": null rather than left out.
     * fromJson can therefore read the output back into the same values.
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

      // The DateTime adapter is looked up in customScalarAdapters on every call. Writing thus uses
      // the same registration that reading did, when both receive the same CustomScalarAdapters.
      writer.name("startsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters,
          value.startsAt)

      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters,
          value.endsAt)

      writer.name("newForUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      // A null episode, recording or playhead is written as JSON null through nullable(). The
      // non-null show and channel below go straight to obj().
      writer.name("episode")
      Episode1.obj().nullable().toJson(writer, customScalarAdapters, value.episode)

      writer.name("recording")
      Recording1.obj().nullable().toJson(writer, customScalarAdapters, value.recording)

      writer.name("isBlackout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlackout)

      writer.name("playhead")
      Playhead1.obj().nullable().toJson(writer, customScalarAdapters, value.playhead)

      // hasSeekRestrictions and hasAdPositionMarkers are written with BooleanAdapter, matching
      // their non-null model properties.
      writer.name("hasSeekRestrictions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSeekRestrictions)

      writer.name("hasAdPositionMarkers")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAdPositionMarkers)

      // show and channel are written through obj() alone, because the model never holds null for
      // them.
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
     * Same thirteen names and order as Broadcast. This list serves a top-level presentation whose
     * __typename was "Broadcast", while Broadcast's list serves the broadcast nested in a
     * recording.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt",
        "newForUser", "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions",
        "hasAdPositionMarkers", "show", "channel")

    /**
     * This is not an Adapter, because it takes a third argument: the typename that
     * NextPresentation.fromJson has already read to choose this branch. Its nested objects go to
     * the unsuffixed Episode, Recording, Playhead, Show and Channel adapters. Which fields are
     * required or optional matches Broadcast exactly.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): NextPresentationQuery.BroadcastNextPresentation {
      // Seeded with the caller's typename, so __typename holds a value even when the key is not
      // met again in the loop. If selectName does return 0, the value read replaces the seed.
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
      // Same scan as in Broadcast. Known keys fill locals in whatever order they arrive, unknown
      // keys are skipped, and -1 at the end of the object ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // These three obj().nullable() reads mirror Broadcast's, but they build Episode,
          // Recording and Playhead models rather than the suffix-1 ones.
          5 -> episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> recording = Recording.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> playhead = Playhead.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Show and Channel here are the adapter objects in this file, not the model classes.
          // Their results are NextPresentationQuery.Show and NextPresentationQuery.Channel.
          11 -> show = Show.obj().fromJson(reader, customScalarAdapters)
          12 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Constructs the presentation with the elvis checks in argument order, so the first absent
      // required field in this list is the one reported.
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
     * Called by NextPresentation.toJson once it has matched this model type. It writes __typename
     * as an ordinary field, which NextPresentation.fromJson needs to pick this adapter again when
     * the output is read back. The remaining fields follow, written with the unsuffixed child
     * adapters.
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
     * Eight names. displayName and images are the only optional ones; the other six are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName",
        "callsign", "images", "isFavorite", "isStartOverDisabled")

    /**
     * Reads the channel of a top-level broadcast presentation. isInPlan, isFavorite and
     * isStartOverDisabled use BooleanAdapter and must be present. displayName goes through
     * NullableStringAdapter and images through Images.obj().nullable(), so both stay null when the
     * JSON has null or lacks the key.
     */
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
          // callsign is required and read with StringAdapter, unlike displayName on the line
          // above, which accepts null.
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A channel missing both callsign and isFavorite is reported for callsign, because the named
      // arguments are evaluated in the order written.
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

    /**
     * Writes the channel fields in list order. The nullable displayName and images come out as
     * JSON null when unset, so every key appears in the output.
     */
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

  // Response adapters for the channel, data and episode types of the next-presentation query.
  object Channel1 : Adapter<NextPresentationQuery.Channel1> {
    /**
     * Same names and order as Channel. This copy reads the channel of the broadcast nested in a
     * recording, and its images use Images1.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename",
        "id",
        "isInPlan",
        "displayName",
        "callsign",
        "images",
        "isFavorite",
        "isStartOverDisabled")

    /**
     * Splits reading and checking into two phases: the loop fills locals, then separate if blocks
     * call missingField for each absent required field. Since missingField returns Nothing, each
     * checked local is known to be non-null afterwards, which lets the constructor take it
     * directly. The checks run top to bottom, so a channel missing id and callsign fails on id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.Channel1 {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: NextPresentationQuery.Images1? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null

      while (true) {
        // The when branches use the same indexes as Channel's. Editing RESPONSE_NAMES therefore
        // means renumbering these branches as well.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six checks, one per required field. displayName and images are left out because their
      // model properties accept null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (isInPlan == null) {
        missingField(reader, "isInPlan")
      }

      if (callsign == null) {
        missingField(reader, "callsign")
      }

      if (isFavorite == null) {
        missingField(reader, "isFavorite")
      }

      if (isStartOverDisabled == null) {
        missingField(reader, "isStartOverDisabled")
      }

      // displayName and images are passed through, possibly null. The other six locals were
      // checked just above.
      return NextPresentationQuery.Channel1(
        __typename = __typename,
        id = id,
        isInPlan = isInPlan!!,
        displayName = displayName,
        callsign = callsign,
        images = images,
        isFavorite = isFavorite,
        isStartOverDisabled = isStartOverDisabled!!
      )
    }

    /**
     * Writes the eight properties in list order with the same scalar and object adapters that
     * fromJson reads them with, so the output can be read back by fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.Channel1,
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

  /**
   * Channel adapter for the VOD presentation. It is read and written exactly as Channel1, except
   * that images go through Images2.
   */
  object Channel2 : Adapter<NextPresentationQuery.Channel2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename",
        "id",
        "isInPlan",
        "displayName",
        "callsign",
        "images",
        "isFavorite",
        "isStartOverDisabled")

    /**
     * Applies the same two-phase read as Channel1: scan the object, then reject absent required
     * fields one by one in list order before building NextPresentationQuery.Channel2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.Channel2 {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: NextPresentationQuery.Images2? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          // Images2 is the only adapter in this object that differs from Channel1. An absent
          // images key leaves the property null.
          5 -> images = Images2.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"__typename":"Channel","id":"c9","isInPlan":true,"callsign":"X"}, the first four
      // checks pass and the check for isFavorite throws.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (isInPlan == null) {
        missingField(reader, "isInPlan")
      }

      if (callsign == null) {
        missingField(reader, "callsign")
      }

      if (isFavorite == null) {
        missingField(reader, "isFavorite")
      }

      if (isStartOverDisabled == null) {
        missingField(reader, "isStartOverDisabled")
      }

      return NextPresentationQuery.Channel2(
        __typename = __typename,
        id = id,
        isInPlan = isInPlan!!,
        displayName = displayName,
        callsign = callsign,
        images = images,
        isFavorite = isFavorite,
        isStartOverDisabled = isStartOverDisabled!!
      )
    }

    /**
     * Writes the VOD channel back with Images2, keeping JSON null for an absent displayName or
     * images.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.Channel2,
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
      Images2.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
      writer.name("isStartOverDisabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStartOverDisabled)
    }
  }

  /**
   * Root adapter for the data object of the response. It holds only the nextPresentation field.
   */
  object Data : Adapter<NextPresentationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("nextPresentation")

    /**
     * Never calls missingField, so a JSON null and an absent key both give Data with
     * nextPresentation = null. A present object is opened by obj() and handed to NextPresentation,
     * which chooses the member adapter from its __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.Data {
      var nextPresentation: NextPresentationQuery.NextPresentation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nextPresentation = NextPresentation.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NextPresentationQuery.Data(
        nextPresentation = nextPresentation
      )
    }

    /**
     * Always writes the nextPresentation key, with JSON null when the property is null, so the
     * output has the shape that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.Data,
    ) {
      writer.name("nextPresentation")
      NextPresentation.obj().nullable().toJson(writer, customScalarAdapters,
          value.nextPresentation)
    }
  }

  /**
   * Episode adapter for the top-level broadcast presentation. Episode1 and Episode2 read the same
   * fields for the broadcast inside a recording and for the VOD presentation.
   */
  object Episode : Adapter<NextPresentationQuery.Episode> {
    /**
     * Nine names. __typename, id and newForUser are required; the rest accept null or absence.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename",
        "id",
        "longDescription",
        "subtitle",
        "newForUser",
        "episodeNum",
        "seasonNum",
        "iconicImageXl",
        "iconicImageSmall")

    /**
     * episodeNum and seasonNum go through NullableIntAdapter, so a JSON null stays null. The two
     * images are read by IconicImageXl and IconicImageSmall under obj().nullable(). Unlike on
     * Broadcast, newForUser uses BooleanAdapter and must be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.Episode {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: NextPresentationQuery.IconicImageXl? = null
      var iconicImageSmall: NextPresentationQuery.IconicImageSmall? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl = IconicImageXl.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Checks run in the order __typename, id, newForUser. For
      // {"__typename":"Episode","id":"e1"}, the first two pass and the third throws for
      // newForUser.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (newForUser == null) {
        missingField(reader, "newForUser")
      }

      // Only the three checked fields are required. longDescription, subtitle, the two numbers and
      // both images are passed on as they were read, possibly null.
      return NextPresentationQuery.Episode(
        __typename = __typename,
        id = id,
        longDescription = longDescription,
        subtitle = subtitle,
        newForUser = newForUser!!,
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall
      )
    }

    /**
     * Writes all nine keys in list order. Nullable fields are written as JSON null rather than
     * left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.Episode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("episodeNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)
      writer.name("seasonNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)
      writer.name("iconicImageXl")
      IconicImageXl.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageXl)
      writer.name("iconicImageSmall")
      IconicImageSmall.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageSmall)
    }
  }

  /**
   * Episode adapter for the broadcast inside a recording, used by Broadcast. Its images are read
   * by IconicImageXl2 and IconicImageSmall2.
   */
  object Episode1 : Adapter<NextPresentationQuery.Episode1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename",
        "id",
        "longDescription",
        "subtitle",
        "newForUser",
        "episodeNum",
        "seasonNum",
        "iconicImageXl",
        "iconicImageSmall")

    /**
     * Same reading rules as Episode: nine keys, of which only __typename, id and newForUser are
     * required. The result type and the two image adapters are the only differences.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.Episode1 {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: NextPresentationQuery.IconicImageXl2? = null
      var iconicImageSmall: NextPresentationQuery.IconicImageSmall2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // IconicImageXl2 and IconicImageSmall2 build the image models whose types the locals
          // above declare. A JSON null for either image leaves its local null.
          7 -> iconicImageXl = IconicImageXl2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing newForUser is reported only after __typename and id have been checked.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (newForUser == null) {
        missingField(reader, "newForUser")
      }

      return NextPresentationQuery.Episode1(
        __typename = __typename,
        id = id,
        longDescription = longDescription,
        subtitle = subtitle,
        newForUser = newForUser!!,
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall
      )
    }

    /**
     * Mirrors fromJson key for key, using IconicImageXl2 and IconicImageSmall2 for the nested
     * images.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.Episode1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("episodeNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)
      writer.name("seasonNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)
      writer.name("iconicImageXl")
      IconicImageXl2.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageXl)
      writer.name("iconicImageSmall")
      IconicImageSmall2.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageSmall)
    }
  }


  /**
   * Episode adapter for the VOD presentation. Its images are read by IconicImageXl4 and
   * IconicImageSmall4.
   */
  object Episode2 : Adapter<NextPresentationQuery.Episode2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "longDescription",
        "subtitle", "newForUser", "episodeNum", "seasonNum", "iconicImageXl", "iconicImageSmall")

    /**
     * Uses the scalar adapters on the Adapters object rather than the top-level names used by
     * Episode and Episode1. The required-field checks sit inside the constructor call as elvis
     * expressions, which throw through missingField for an absent __typename, id or newForUser.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.Episode2 {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: NextPresentationQuery.IconicImageXl4? = null
      var iconicImageSmall: NextPresentationQuery.IconicImageSmall4? = null
      // Keys the query did not select are skipped by selectName, so they never reach these
      // branches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl = IconicImageXl4.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // longDescription, subtitle, the two numbers and both images pass through unchecked and may
      // be null.
      return NextPresentationQuery.Episode2(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        longDescription = longDescription,
        subtitle = subtitle,
        newForUser = newForUser ?: missingField(reader, "newForUser"),
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall
      )
    }

    /**
     * Writes the nine keys with the Adapters scalar adapters and the suffix-4 image adapters, the
     * same ones fromJson reads with.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.Episode2
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("longDescription")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("subtitle")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("newForUser")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("episodeNum")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)

      writer.name("seasonNum")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)

      writer.name("iconicImageXl")
      IconicImageXl4.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall4.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageSmall)
    }
  }

  /**
   * Small image for Episode. The other IconicImageSmall and IconicImageXl adapters read the same
   * four-field shape for other parents.
   */
  object IconicImageSmall : Adapter<NextPresentationQuery.IconicImageSmall> {
    /**
     * Four names, all required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * All four fields are read with StringAdapter and are required, so an image lacking any of
     * them makes the read fail. Whether the image as a whole may be null is decided by the
     * caller's nullable() wrapper, not here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageSmall {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With url present but size absent, the url check passes and the size check throws, because
      // the checks follow argument order.
      return NextPresentationQuery.IconicImageSmall(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes the four strings in list order. No field can be null, so nothing here writes a JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.IconicImageSmall
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Small image for Show, in the top-level broadcast presentation.
   */
  object IconicImageSmall1 : Adapter<NextPresentationQuery.IconicImageSmall1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Reading rules are identical to IconicImageSmall; only the model type it builds differs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageSmall1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextPresentationQuery.IconicImageSmall1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes __typename, url, size and type in that order, the same four keys fromJson requires.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.IconicImageSmall1
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Small image for Episode1, the episode of the broadcast inside a recording.
   */
  object IconicImageSmall2 : Adapter<NextPresentationQuery.IconicImageSmall2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Reads the four required strings. An unknown key in the image object is skipped rather than
     * rejected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageSmall2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextPresentationQuery.IconicImageSmall2(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes the four keys that fromJson needs, so the output reads back without a missing field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.IconicImageSmall2
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Small image for Show1, the show of the broadcast inside a recording.
   */
  object IconicImageSmall3 : Adapter<NextPresentationQuery.IconicImageSmall3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Same four-field read. A repeated key, such as two "url" entries, keeps the later value
     * because each match reassigns the local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageSmall3 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextPresentationQuery.IconicImageSmall3(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes the image back with the Adapters StringAdapter for every field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.IconicImageSmall3
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Small image for Episode2, the episode of the VOD presentation.
   */
  object IconicImageSmall4 : Adapter<NextPresentationQuery.IconicImageSmall4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Reads __typename, url, size and type, all through the Adapters object's StringAdapter, and
     * rejects the image if any of them is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageSmall4 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextPresentationQuery.IconicImageSmall4(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes the VOD episode's small image in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextPresentationQuery.IconicImageSmall4
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  // Response adapters for the NextPresentationQuery image types, each reading and writing the
  // same four string fields.
  object IconicImageSmall5 : Adapter<NextPresentationQuery.IconicImageSmall5> {
    /**
     * Same four names as the other image adapters. This copy serves Show2, the show of the VOD
     * presentation.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    /**
     * Checks the required fields in separate if blocks that call Assertions.missingField, instead
     * of using elvis expressions. After each block the local is known to be non-null, so the
     * constructor can take it unchanged.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageSmall5 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in list order, so an image missing both url and type is reported for url.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      
      return NextPresentationQuery.IconicImageSmall5(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageSmall5
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
  
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
  
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Large image for Episode, read and written the same way as IconicImageSmall.
   */
  object IconicImageXl : Adapter<NextPresentationQuery.IconicImageXl> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    /**
     * Gathers the four strings, then rejects the image for the first absent one in list order,
     * using Assertions.missingField in separate if blocks.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageXl {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      
      return NextPresentationQuery.IconicImageXl(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes all four keys, so fromJson on the output yields the same values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageXl
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
  
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
  
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Large image for Show in the top-level broadcast presentation.
   */
  object IconicImageXl1 : Adapter<NextPresentationQuery.IconicImageXl1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    /**
     * Same checks as IconicImageXl; only the model class built at the end differs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageXl1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      
      return NextPresentationQuery.IconicImageXl1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the show's large image with the four required keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageXl1
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
  
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
  
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Large image for Episode1, in the broadcast inside a recording.
   */
  object IconicImageXl2 : Adapter<NextPresentationQuery.IconicImageXl2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    /**
     * An image object with extra keys still reads, since selectName skips names missing from
     * RESPONSE_NAMES. A missing size, however, ends in Assertions.missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageXl2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      
      return NextPresentationQuery.IconicImageXl2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes __typename, url, size and type for Episode1's large image.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageXl2
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
  
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
  
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Large image for Show1, in the broadcast inside a recording.
   */
  object IconicImageXl3 : Adapter<NextPresentationQuery.IconicImageXl3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    /**
     * Collects the four strings, then checks __typename, url, size and type in that order before
     * building the model.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageXl3 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      
      return NextPresentationQuery.IconicImageXl3(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes Show1's large image back in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageXl3
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
  
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
  
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Large image for Episode2 in the VOD presentation.
   */
  object IconicImageXl4 : Adapter<NextPresentationQuery.IconicImageXl4> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    /**
     * Same rules as the other large images: four required strings, checked in list order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageXl4 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      
      return NextPresentationQuery.IconicImageXl4(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes Episode2's large image with the Adapters StringAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageXl4
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
  
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
  
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Large image for Show2 in the VOD presentation.
   */
  object IconicImageXl5 : Adapter<NextPresentationQuery.IconicImageXl5> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    /**
     * For {"__typename":"Image","url":"u"}, the first two checks pass and the size check throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.IconicImageXl5 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      
      return NextPresentationQuery.IconicImageXl5(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes Show2's large image in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.IconicImageXl5
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
  
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
  
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

    /**
     * Logo pair for Channel: two nullable strings, with no __typename and no required fields, so
     * {} reads as Images with both properties null. Images1 and Images2 serve Channel1 and
     * Channel2.
     */
    object Images : Adapter<NextPresentationQuery.Images> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Images {
            var _smallWhite: kotlin.String? = null
            var _largeWhite: kotlin.String? = null
            while (true) {
                // RESPONSE_NAMES is declared below the methods. As an object property it is
                // initialised with the object, before any of its methods can run, so this lookup
                // sees the list.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No missingField calls here. Whatever was read, including nothing at all, is passed
            // straight to the model.
            return NextPresentationQuery.Images(
                smallWhite = _smallWhite,
                largeWhite = _largeWhite
            )
        }

        /**
         * Writes both keys, with JSON null for an unset logo, so the output has the two names
         * fromJson looks for.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Images) {
            writer.name("smallWhite")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

            writer.name("largeWhite")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
        }

        val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")
    }

    /**
     * Logo pair for Channel1, read and written like Images.
     */
    object Images1 : Adapter<NextPresentationQuery.Images1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Images1 {
            var _smallWhite: kotlin.String? = null
            var _largeWhite: kotlin.String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As with Images, an empty object gives a model with both logos null.
            return NextPresentationQuery.Images1(
                smallWhite = _smallWhite,
                largeWhite = _largeWhite
            )
        }

        /**
         * Writes both logo keys, using JSON null for unset ones.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Images1) {
            writer.name("smallWhite")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

            writer.name("largeWhite")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
        }

        val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")
    }

    /**
     * Logo pair for Channel2 in the VOD presentation.
     */
    object Images2 : Adapter<NextPresentationQuery.Images2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Images2 {
            var _smallWhite: kotlin.String? = null
            var _largeWhite: kotlin.String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No field is required, so an absent key never throws here.
            return NextPresentationQuery.Images2(
                smallWhite = _smallWhite,
                largeWhite = _largeWhite
            )
        }

        /**
         * Writes smallWhite then largeWhite, null or not.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Images2) {
            writer.name("smallWhite")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

            writer.name("largeWhite")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
        }

        val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")
    }

    /**
     * Polymorphic adapter for the nextPresentation field. The model class is picked from the
     * __typename in the JSON rather than fixed by the field's type.
     */
    object NextPresentation : Adapter<NextPresentationQuery.NextPresentation> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.NextPresentation {
          // readTypename fetches the __typename value before any field is read into a model. The
          // when then sends "Broadcast", "Recording" and "VOD" to their member adapters, and any
          // other string, for example "Trailer", to OtherNextPresentation, so an unlisted type
          // still reads instead of failing. The typename is passed along as each member's starting
          // __typename.
          val __typename = reader.readTypename()
          when (__typename) {
            "Broadcast" -> return BroadcastNextPresentation.fromJson(reader, customScalarAdapters, __typename)
            "Recording" -> return RecordingNextPresentation.fromJson(reader, customScalarAdapters, __typename)
            "VOD" -> return VODNextPresentation.fromJson(reader, customScalarAdapters, __typename)
            else -> return OtherNextPresentation.fromJson(reader, customScalarAdapters, __typename)
          }
        }

        /**
         * Chooses the member adapter from the runtime class of the model, the mirror of fromJson.
         * Each member writes __typename first, so reading the output back selects the same branch.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.NextPresentation) {
          when(value) {
            is NextPresentationQuery.BroadcastNextPresentation -> BroadcastNextPresentation.toJson(writer, customScalarAdapters, value)
            is NextPresentationQuery.RecordingNextPresentation -> RecordingNextPresentation.toJson(writer, customScalarAdapters, value)
            is NextPresentationQuery.VODNextPresentation -> VODNextPresentation.toJson(writer, customScalarAdapters, value)
            is NextPresentationQuery.OtherNextPresentation -> OtherNextPresentation.toJson(writer, customScalarAdapters, value)
          }
        }
    }

    /**
     * Fallback member for presentation types with no dedicated adapter. It keeps only __typename
     * and lets selectName skip every other key of the object.
     */
    object OtherNextPresentation {
        /**
         * For {"__typename":"Trailer","id":"t1"}, the typename comes in as the argument, "id" is
         * skipped, and the result is OtherNextPresentation(__typename = "Trailer").
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): NextPresentationQuery.OtherNextPresentation {
            var ___typename: kotlin.String? = typename
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NextPresentationQuery.OtherNextPresentation(
                __typename = ___typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * Writes only __typename. Other fields of the original object were dropped on reading and
         * cannot be reproduced.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.OtherNextPresentation) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Playback position for the top-level broadcast presentation. Playhead1 serves the broadcast
     * inside a recording and Playhead2 the VOD presentation, each paired with its own WatchedRange
     * variant.
     */
    object Playhead : Adapter<NextPresentationQuery.Playhead> {
        /**
         * All four fields are required. positionInSeconds uses IntAdapter, updatedAt uses the
         * registered DateTime adapter, and watchedRanges is an Array built by the inline adapter
         * in branch 3.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Playhead {
            var ___typename: kotlin.String? = null
            var _positionInSeconds: Int? = null
            var _updatedAt: kotlin.String? = null
            // Held as an Array of nullable ranges, matching the element adapter
            // WatchedRange.obj().nullable() used below.
            var _watchedRanges: kotlin.Array<com.valsanor.gql.NextPresentationQuery.WatchedRange?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _updatedAt = customScalarAdapters.responseAdapterFor<kotlin.String>(DateTime.type).fromJson(reader, customScalarAdapters)
                    // Each element goes through WatchedRange.obj().nullable(), so the array may
                    // hold nulls. An empty JSON list gives an empty array, which is non-null and
                    // passes the required check. For [{"start":0,"end":30},null], the array has
                    // two entries and the second is null.
                    3 -> {
                        val adapter = WatchedRange.obj().nullable()
                        // Reads the JSON list of ranges into an array
                        _watchedRanges = object : Adapter<kotlin.Array<NextPresentationQuery.WatchedRange?>> {
                            override fun fromJson(jsonReader: JsonReader, scalarAdapters: CustomScalarAdapters): kotlin.Array<NextPresentationQuery.WatchedRange?> {
                                val items = ArrayList<NextPresentationQuery.WatchedRange?>()
                                jsonReader.beginArray()
                                while (jsonReader.hasNext()) {
                                    items.add(adapter.fromJson(jsonReader, scalarAdapters))
                                }
                                jsonReader.endArray()
                                return items.toTypedArray()
                            }

                            override fun toJson(jsonWriter: JsonWriter, scalarAdapters: CustomScalarAdapters, value: kotlin.Array<NextPresentationQuery.WatchedRange?>) {
                                jsonWriter.beginArray()
                                value.forEach { adapter.toJson(jsonWriter, scalarAdapters, it) }
                                jsonWriter.endArray()
                            }
                        }.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // positionInSeconds and watchedRanges must be present even when they would be 0 or
            // empty. Only an absent key leaves the local null and fails here.
            return NextPresentationQuery.Playhead(
                __typename = ___typename ?: missingField(reader, "__typename"),
                positionInSeconds = _positionInSeconds ?: missingField(reader, "positionInSeconds"),
                updatedAt = _updatedAt ?: missingField(reader, "updatedAt"),
                watchedRanges = _watchedRanges ?: missingField(reader, "watchedRanges")
            )
        }

        /**
         * Writes watchedRanges through an inline adapter of the same shape used for reading.
         * Elements go one by one through the nullable WatchedRange adapter, so null entries come
         * out as JSON null inside the list.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Playhead) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("positionInSeconds")
            IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

            writer.name("updatedAt")
            // updatedAt is written with the same registered DateTime adapter that fromJson reads
            // it with.
            customScalarAdapters.responseAdapterFor<kotlin.String>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

            writer.name("watchedRanges")
            val adapter = WatchedRange.obj().nullable()
            // Writes the array of ranges as a JSON list
            object : Adapter<kotlin.Array<NextPresentationQuery.WatchedRange?>> {
                override fun fromJson(jsonReader: JsonReader, scalarAdapters: CustomScalarAdapters): kotlin.Array<NextPresentationQuery.WatchedRange?> {
                    val items = ArrayList<NextPresentationQuery.WatchedRange?>()
                    jsonReader.beginArray()
                    while (jsonReader.hasNext()) {
                        items.add(adapter.fromJson(jsonReader, scalarAdapters))
                    }
                    jsonReader.endArray()
                    return items.toTypedArray()
                }

                override fun toJson(jsonWriter: JsonWriter, scalarAdapters: CustomScalarAdapters, value: kotlin.Array<NextPresentationQuery.WatchedRange?>) {
                    jsonWriter.beginArray()
                    value.forEach { adapter.toJson(jsonWriter, scalarAdapters, it) }
                    jsonWriter.endArray()
                }
            }.toJson(writer, customScalarAdapters, value.watchedRanges)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt", "watchedRanges")
    }

    /**
     * Playhead for the broadcast inside a recording, with ranges read by WatchedRange1.
     */
    object Playhead1 : Adapter<NextPresentationQuery.Playhead1> {
        /**
         * Same rules as Playhead: four required fields, and ranges collected into an array that
         * may contain nulls.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Playhead1 {
            var ___typename: kotlin.String? = null
            var _positionInSeconds: Int? = null
            var _updatedAt: kotlin.String? = null
            var _watchedRanges: kotlin.Array<com.valsanor.gql.NextPresentationQuery.WatchedRange1?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _updatedAt = customScalarAdapters.responseAdapterFor<kotlin.String>(DateTime.type).fromJson(reader, customScalarAdapters)
                    3 -> {
                        val adapter = WatchedRange1.obj().nullable()
                        // Reads the JSON list of ranges into an array
                        _watchedRanges = object : Adapter<kotlin.Array<NextPresentationQuery.WatchedRange1?>> {
                            override fun fromJson(jsonReader: JsonReader, scalarAdapters: CustomScalarAdapters): kotlin.Array<NextPresentationQuery.WatchedRange1?> {
                                val items = ArrayList<NextPresentationQuery.WatchedRange1?>()
                                jsonReader.beginArray()
                                while (jsonReader.hasNext()) {
                                    items.add(adapter.fromJson(jsonReader, scalarAdapters))
                                }
                                jsonReader.endArray()
                                return items.toTypedArray()
                            }

                            override fun toJson(jsonWriter: JsonWriter, scalarAdapters: CustomScalarAdapters, value: kotlin.Array<NextPresentationQuery.WatchedRange1?>) {
                                jsonWriter.beginArray()
                                value.forEach { adapter.toJson(jsonWriter, scalarAdapters, it) }
                                jsonWriter.endArray()
                            }
                        }.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Because the checks follow argument order, an absent updatedAt is reported only if
            // __typename and positionInSeconds were present.
            return NextPresentationQuery.Playhead1(
                __typename = ___typename ?: missingField(reader, "__typename"),
                positionInSeconds = _positionInSeconds ?: missingField(reader, "positionInSeconds"),
                updatedAt = _updatedAt ?: missingField(reader, "updatedAt"),
                watchedRanges = _watchedRanges ?: missingField(reader, "watchedRanges")
            )
        }

        /**
         * Writes the four fields in list order, with the ranges as a JSON list of WatchedRange1
         * objects or nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Playhead1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("positionInSeconds")
            IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

            writer.name("updatedAt")
            customScalarAdapters.responseAdapterFor<kotlin.String>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

            writer.name("watchedRanges")
            val adapter = WatchedRange1.obj().nullable()
            // Writes the array of ranges as a JSON list
            object : Adapter<kotlin.Array<NextPresentationQuery.WatchedRange1?>> {
                override fun fromJson(jsonReader: JsonReader, scalarAdapters: CustomScalarAdapters): kotlin.Array<NextPresentationQuery.WatchedRange1?> {
                    val items = ArrayList<NextPresentationQuery.WatchedRange1?>()
                    jsonReader.beginArray()
                    while (jsonReader.hasNext()) {
                        items.add(adapter.fromJson(jsonReader, scalarAdapters))
                    }
                    jsonReader.endArray()
                    return items.toTypedArray()
                }

                override fun toJson(jsonWriter: JsonWriter, scalarAdapters: CustomScalarAdapters, value: kotlin.Array<NextPresentationQuery.WatchedRange1?>) {
                    jsonWriter.beginArray()
                    value.forEach { adapter.toJson(jsonWriter, scalarAdapters, it) }
                    jsonWriter.endArray()
                }
            }.toJson(writer, customScalarAdapters, value.watchedRanges)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt", "watchedRanges")
    }

    /**
     * Playhead for the VOD presentation, with ranges read by WatchedRange2.
     */
    object Playhead2 : Adapter<NextPresentationQuery.Playhead2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Playhead2 {
            var ___typename: kotlin.String? = null
            var _positionInSeconds: Int? = null
            var _updatedAt: kotlin.String? = null
            var _watchedRanges: kotlin.Array<com.valsanor.gql.NextPresentationQuery.WatchedRange2?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _updatedAt = customScalarAdapters.responseAdapterFor<kotlin.String>(DateTime.type).fromJson(reader, customScalarAdapters)
                    // Branch 3 reads a JSON list. An empty list gives an empty array and still
                    // counts as present.
                    3 -> {
                        val adapter = WatchedRange2.obj().nullable()
                        // Reads the JSON list of ranges into an array
                        _watchedRanges = object : Adapter<kotlin.Array<NextPresentationQuery.WatchedRange2?>> {
                            override fun fromJson(jsonReader: JsonReader, scalarAdapters: CustomScalarAdapters): kotlin.Array<NextPresentationQuery.WatchedRange2?> {
                                val items = ArrayList<NextPresentationQuery.WatchedRange2?>()
                                jsonReader.beginArray()
                                while (jsonReader.hasNext()) {
                                    items.add(adapter.fromJson(jsonReader, scalarAdapters))
                                }
                                jsonReader.endArray()
                                return items.toTypedArray()
                            }

                            override fun toJson(jsonWriter: JsonWriter, scalarAdapters: CustomScalarAdapters, value: kotlin.Array<NextPresentationQuery.WatchedRange2?>) {
                                jsonWriter.beginArray()
                                value.forEach { adapter.toJson(jsonWriter, scalarAdapters, it) }
                                jsonWriter.endArray()
                            }
                        }.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Builds Playhead2 only when all four keys were met. The array is stored as read, in
            // list order.
            return NextPresentationQuery.Playhead2(
                __typename = ___typename ?: missingField(reader, "__typename"),
                positionInSeconds = _positionInSeconds ?: missingField(reader, "positionInSeconds"),
                updatedAt = _updatedAt ?: missingField(reader, "updatedAt"),
                watchedRanges = _watchedRanges ?: missingField(reader, "watchedRanges")
            )
        }

        /**
         * Writes the VOD playhead with the same adapters that read it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Playhead2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("positionInSeconds")
            IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

            writer.name("updatedAt")
            customScalarAdapters.responseAdapterFor<kotlin.String>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

            writer.name("watchedRanges")
            val adapter = WatchedRange2.obj().nullable()
            // Writes the array of ranges as a JSON list
            object : Adapter<kotlin.Array<NextPresentationQuery.WatchedRange2?>> {
                override fun fromJson(jsonReader: JsonReader, scalarAdapters: CustomScalarAdapters): kotlin.Array<NextPresentationQuery.WatchedRange2?> {
                    val items = ArrayList<NextPresentationQuery.WatchedRange2?>()
                    jsonReader.beginArray()
                    while (jsonReader.hasNext()) {
                        items.add(adapter.fromJson(jsonReader, scalarAdapters))
                    }
                    jsonReader.endArray()
                    return items.toTypedArray()
                }

                override fun toJson(jsonWriter: JsonWriter, scalarAdapters: CustomScalarAdapters, value: kotlin.Array<NextPresentationQuery.WatchedRange2?>) {
                    jsonWriter.beginArray()
                    value.forEach { adapter.toJson(jsonWriter, scalarAdapters, it) }
                    jsonWriter.endArray()
                }
            }.toJson(writer, customScalarAdapters, value.watchedRanges)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt", "watchedRanges")
    }


  /**
   * Rating adapters hold two required strings: Rating serves Show, Rating1 serves Show1 and
   * Rating2 serves Show2. The suppressions here only silence warnings and do not change how the
   * adapters run.
   */
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
          "RedundantExplicitType", "LocalVariableType")
  object Rating : Adapter<NextPresentationQuery.Rating> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Both fields use StringAdapter and are required. A rating lacking both classification and
     * value is reported for classification first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Rating {
      var classification: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (classification == null) {
        missingField(reader, "classification")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return NextPresentationQuery.Rating(
        classification = classification,
        value = value
      )
    }

    /**
     * Writes classification, then value. The parameter named value and the model property
     * value.value are different things.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Rating,
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Rating for Show1, which reads it through list().
   */
  object Rating1 : Adapter<NextPresentationQuery.Rating1> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Same two required strings as Rating. Checks run classification first, then value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Rating1 {
      var classification: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (classification == null) {
        missingField(reader, "classification")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return NextPresentationQuery.Rating1(
        classification = classification,
        value = value
      )
    }

    /**
     * Writes one Rating1 object's two fields; list() in Show1 supplies the surrounding array.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Rating1,
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Rating for Show2 in the VOD presentation.
   */
  object Rating2 : Adapter<NextPresentationQuery.Rating2> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Reads classification and value and throws through missingField if either key is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Rating2 {
      var classification: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (classification == null) {
        missingField(reader, "classification")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return NextPresentationQuery.Rating2(
        classification = classification,
        value = value
      )
    }

    /**
     * Writes classification, then value, for each rating in Show2's list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Rating2,
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Recording summary on the top-level broadcast presentation: id and type, both required strings.
   * Recording1 serves the broadcast nested in a recording.
   */
  object Recording : Adapter<NextPresentationQuery.Recording> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    /**
     * No __typename is read here. The object needs only id and type, and extra keys are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Recording {
      var id: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"id":"r1"}, the id check passes and the type check throws.
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return NextPresentationQuery.Recording(
        id = id,
        type = type
      )
    }

    /**
     * Writes id, then type.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Recording,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Recording summary for the broadcast inside a recording presentation, read by Broadcast.
   */
  object Recording1 : Adapter<NextPresentationQuery.Recording1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    /**
     * Same rules as Recording: id and type are required and are checked in that order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Recording1 {
      var id: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return NextPresentationQuery.Recording1(
        id = id,
        type = type
      )
    }

    /**
     * Writes id, then type, for the nested recording.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Recording1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Member adapter for __typename "Recording", called from NextPresentation with the typename
   * already read.
   */
  object RecordingNextPresentation {
    /**
     * Five names. lookbackEndsAt and broadcast are optional; the other three are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "durationInSeconds",
        "lookbackEndsAt", "broadcast")

    /**
     * durationInSeconds is required and read with IntAdapter. lookbackEndsAt wraps the DateTime
     * adapter in nullable(), so a JSON null stays null. broadcast is read by the Broadcast
     * adapter, whose children use the suffix-1 adapters.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): NextPresentationQuery.RecordingNextPresentation {
      // Seeded with the caller's typename, in the same way as BroadcastNextPresentation.
      var __typename: String? = typename
      var id: String? = null
      var durationInSeconds: Int? = null
      var lookbackEndsAt: String? = null
      var broadcast: NextPresentationQuery.Broadcast? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() is applied to the DateTime adapter itself here, so a JSON null is read as
          // null rather than passed to the scalar adapter.
          3 -> lookbackEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> broadcast = Broadcast.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks cover __typename, id and durationInSeconds. lookbackEndsAt and broadcast are
      // left null when absent.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (durationInSeconds == null) {
        missingField(reader, "durationInSeconds")
      }
      return NextPresentationQuery.RecordingNextPresentation(
        __typename = __typename,
        id = id,
        durationInSeconds = durationInSeconds,
        lookbackEndsAt = lookbackEndsAt,
        broadcast = broadcast
      )
    }

    /**
     * Writes the five fields. A null broadcast is written as JSON null; a present one goes through
     * Broadcast.toJson inside braces from obj().
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.RecordingNextPresentation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("durationInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)

      writer.name("lookbackEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lookbackEndsAt)

      writer.name("broadcast")
      Broadcast.obj().nullable().toJson(writer, customScalarAdapters, value.broadcast)
    }
  }

  /**
   * Show adapter for the top-level broadcast presentation. Show1 serves the broadcast inside a
   * recording and Show2 the VOD presentation.
   */
  object Show : Adapter<NextPresentationQuery.Show> {
    /**
     * Thirteen names whose positions match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isInPlan",
        "hasFollow", "newForUser", "longDescription", "iconicImageXl", "iconicImageSmall",
        "movieReleaseYear", "movieRunTimeInSeconds", "type", "ratings")

    /**
     * title, longDescription, movieReleaseYear, movieRunTimeInSeconds and the two images may be
     * null; the other seven fields must be present. movieReleaseYear is held as a String and
     * movieRunTimeInSeconds as an Int.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Show {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var isInPlan: Boolean? = null
      var hasFollow: Boolean? = null
      var newForUser: Boolean? = null
      var longDescription: String? = null
      var iconicImageXl: NextPresentationQuery.IconicImageXl1? = null
      var iconicImageSmall: NextPresentationQuery.IconicImageSmall1? = null
      var movieReleaseYear: String? = null
      var movieRunTimeInSeconds: Int? = null
      var type: String? = null
      var ratings: Array<NextPresentationQuery.Rating>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl = IconicImageXl1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Elements go through Rating.obj() without nullable(), so the array's element type is
          // non-null Rating. An empty JSON list gives an empty array, which still counts as
          // present for the ratings check.
          12 -> {
            val adapter = Rating.obj()
            // Reads the JSON list of ratings into an array
            ratings = object : Adapter<Array<NextPresentationQuery.Rating>> {
              // These parameters shadow the outer reader and customScalarAdapters, which the
              // NAME_SHADOWING suppression allows. The call below passes the outer ones in, so
              // both names refer to the same objects.
              override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
              ): Array<NextPresentationQuery.Rating> {
                val list = mutableListOf<NextPresentationQuery.Rating>()
                reader.beginArray()
                while (reader.hasNext()) {
                  list.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return list.toTypedArray()
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Array<NextPresentationQuery.Rating>,
              ) {
                writer.beginArray()
                value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
                writer.endArray()
              }
            }.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Seven checks in list order. For a show with everything except hasFollow and type, the
      // hasFollow check throws first.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (isInPlan == null) {
        missingField(reader, "isInPlan")
      }
      if (hasFollow == null) {
        missingField(reader, "hasFollow")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (ratings == null) {
        missingField(reader, "ratings")
      }
      // Every required local has been checked above, so each is passed as non-null. The six
      // optional ones go through as read.
      return NextPresentationQuery.Show(
        __typename = __typename,
        id = id,
        title = title,
        isInPlan = isInPlan,
        hasFollow = hasFollow,
        newForUser = newForUser,
        longDescription = longDescription,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall,
        movieReleaseYear = movieReleaseYear,
        movieRunTimeInSeconds = movieRunTimeInSeconds,
        type = type,
        ratings = ratings
      )
    }

    /**
     * Writes the thirteen keys in list order. Nullable fields come out as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Show,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)

      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)

      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("iconicImageXl")
      IconicImageXl1.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall1.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageSmall)

      writer.name("movieReleaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieReleaseYear)

      writer.name("movieRunTimeInSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.movieRunTimeInSeconds)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("ratings")
      // The ratings array is written through an inline adapter that puts each Rating in its own
      // object with Rating.obj(), all inside one JSON list.
      val adapter = Rating.obj()
      // Writes the ratings array as a JSON list
      object : Adapter<Array<NextPresentationQuery.Rating>> {
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): Array<NextPresentationQuery.Rating> {
          val list = mutableListOf<NextPresentationQuery.Rating>()
          reader.beginArray()
          while (reader.hasNext()) {
            list.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return list.toTypedArray()
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Array<NextPresentationQuery.Rating>,
        ) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  /**
   * Show adapter for the broadcast inside a recording. Its images go through IconicImageXl3 and
   * IconicImageSmall3, and its ratings through Rating1.
   */
  object Show1 : Adapter<NextPresentationQuery.Show1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isInPlan", "hasFollow", "newForUser", "longDescription", "iconicImageXl", "iconicImageSmall", "movieReleaseYear", "movieRunTimeInSeconds", "type", "ratings")

    /**
     * Same fields and rules as Show, but the required fields are checked inside the constructor
     * call with elvis expressions instead of separate if blocks.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Show1 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var isInPlan: Boolean? = null
      var hasFollow: Boolean? = null
      var newForUser: Boolean? = null
      var longDescription: String? = null
      var iconicImageXl: NextPresentationQuery.IconicImageXl3? = null
      var iconicImageSmall: NextPresentationQuery.IconicImageSmall3? = null
      var movieReleaseYear: String? = null
      var movieRunTimeInSeconds: Int? = null
      var type: String? = null
      var ratings: Array<NextPresentationQuery.Rating1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl = IconicImageXl3.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall3.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads ratings with the library's list() wrapper and copies the resulting List into an
          // Array, the type the model stores. [] becomes an empty array.
          12 -> ratings = Rating1.obj().list().fromJson(reader, customScalarAdapters).toTypedArray()
          else -> break
        }
      }

      return NextPresentationQuery.Show1(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        title = title,
        isInPlan = isInPlan ?: missingField(reader, "isInPlan"),
        hasFollow = hasFollow ?: missingField(reader, "hasFollow"),
        newForUser = newForUser ?: missingField(reader, "newForUser"),
        longDescription = longDescription,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall,
        movieReleaseYear = movieReleaseYear,
        movieRunTimeInSeconds = movieRunTimeInSeconds,
        type = type ?: missingField(reader, "type"),
        ratings = ratings ?: missingField(reader, "ratings")
      )
    }

    /**
     * Writes the fields in list order with the adapters that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Show1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)
      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)
      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("iconicImageXl")
      IconicImageXl3.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageXl)
      writer.name("iconicImageSmall")
      IconicImageSmall3.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageSmall)
      writer.name("movieReleaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieReleaseYear)
      writer.name("movieRunTimeInSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.movieRunTimeInSeconds)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("ratings")
      // toList turns the array back into a List for list(), which writes it as a JSON array of
      // Rating1 objects.
      Rating1.obj().list().toJson(writer, customScalarAdapters, value.ratings.toList())
    }
  }

  /**
   * Show adapter for the VOD presentation. Its images go through IconicImageXl5 and
   * IconicImageSmall5, and its ratings through Rating2.
   */
  object Show2 : Adapter<NextPresentationQuery.Show2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isInPlan", "hasFollow", "newForUser", "longDescription", "iconicImageXl", "iconicImageSmall", "movieReleaseYear", "movieRunTimeInSeconds", "type", "ratings")

    /**
     * Reading rules match Show1: seven required fields checked in argument order, and six optional
     * ones passed through.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Show2 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var isInPlan: Boolean? = null
      var hasFollow: Boolean? = null
      var newForUser: Boolean? = null
      var longDescription: String? = null
      var iconicImageXl: NextPresentationQuery.IconicImageXl5? = null
      var iconicImageSmall: NextPresentationQuery.IconicImageSmall5? = null
      var movieReleaseYear: String? = null
      var movieRunTimeInSeconds: Int? = null
      var type: String? = null
      var ratings: Array<NextPresentationQuery.Rating2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl = IconicImageXl5.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall5.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list read by Rating2.obj().list() is copied into an array, so a JSON list with one
          // rating gives a one-element array.
          12 -> ratings = Rating2.obj().list().fromJson(reader, customScalarAdapters).toTypedArray()
          else -> break
        }
      }

      return NextPresentationQuery.Show2(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        title = title,
        isInPlan = isInPlan ?: missingField(reader, "isInPlan"),
        hasFollow = hasFollow ?: missingField(reader, "hasFollow"),
        newForUser = newForUser ?: missingField(reader, "newForUser"),
        longDescription = longDescription,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall,
        movieReleaseYear = movieReleaseYear,
        movieRunTimeInSeconds = movieRunTimeInSeconds,
        type = type ?: missingField(reader, "type"),
        ratings = ratings ?: missingField(reader, "ratings")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPresentationQuery.Show2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)
      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)
      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("iconicImageXl")
      IconicImageXl5.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageXl)
      writer.name("iconicImageSmall")
      IconicImageSmall5.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageSmall)
      writer.name("movieReleaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieReleaseYear)
      writer.name("movieRunTimeInSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.movieRunTimeInSeconds)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("ratings")
      // ratings.toList() converts the stored array so that list() can write it.
      Rating2.obj().list().toJson(writer, customScalarAdapters, value.ratings.toList())
    }
  }

  /**
   * Each adapter here turns one JSON object of the NextPresentationQuery response into its model and
   * back, keyed by the field names in its RESPONSE_NAMES.
   */
  // Polymorphic member adapter: the caller has already read __typename and passes it in.
  object VODNextPresentation {
    /**
     * Eleven names in the order of the when branches below. Only episode and playhead are
     * optional, and the required channel and show use non-nullable obj() reads.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "id",
          "licenseStartsAt",
          "licenseEndsAt",
          "durationInSeconds",
          "hasSeekRestrictions",
          "hasAdPositionMarkers",
          "episode",
          "channel",
          "show",
          "playhead"
        )

    /**
     * Member adapter for __typename "VOD". licenseStartsAt and licenseEndsAt are required DateTime
     * values read through the registered adapter, and durationInSeconds is required as well.
     * Nested objects use the suffix-2 adapters Episode2, Channel2, Show2 and Playhead2, so the VOD
     * shapes are read separately from the broadcast ones.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): NextPresentationQuery.VODNextPresentation {
      // Seeded with the typename passed in from NextPresentation.fromJson. Branch 0 overwrites it
      // if the key is met.
      var __typename: String? = typename
      var id: String? = null
      var licenseStartsAt: String? = null
      var licenseEndsAt: String? = null
      var durationInSeconds: Int? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var episode: NextPresentationQuery.Episode2? = null
      var channel: NextPresentationQuery.Channel2? = null
      var show: NextPresentationQuery.Show2? = null
      var playhead: NextPresentationQuery.Playhead2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> licenseStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> licenseEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> episode = Episode2.obj().nullable().fromJson(reader, customScalarAdapters)
          // channel and show have no nullable() wrapper, and the checks below reject the
          // presentation when either key is absent.
          8 -> channel = Channel2.obj().fromJson(reader, customScalarAdapters)
          9 -> show = Show2.obj().fromJson(reader, customScalarAdapters)
          10 -> playhead = Playhead2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated in order, so a VOD object lacking licenseEndsAt and channel is
      // reported for licenseEndsAt.
      return NextPresentationQuery.VODNextPresentation(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        licenseStartsAt = licenseStartsAt ?: missingField(reader, "licenseStartsAt"),
        licenseEndsAt = licenseEndsAt ?: missingField(reader, "licenseEndsAt"),
        durationInSeconds = durationInSeconds ?: missingField(reader, "durationInSeconds"),
        hasSeekRestrictions = hasSeekRestrictions ?: missingField(reader, "hasSeekRestrictions"),
        hasAdPositionMarkers = hasAdPositionMarkers ?: missingField(reader, "hasAdPositionMarkers"),
        episode = episode,
        channel = channel ?: missingField(reader, "channel"),
        show = show ?: missingField(reader, "show"),
        playhead = playhead
      )
    }

    /**
     * Writes the eleven keys in list order, __typename first, so NextPresentation.fromJson can
     * route the output back to this adapter.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.VODNextPresentation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("licenseStartsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.licenseStartsAt)

      writer.name("licenseEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.licenseEndsAt)

      writer.name("durationInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)

      writer.name("hasSeekRestrictions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSeekRestrictions)

      writer.name("hasAdPositionMarkers")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAdPositionMarkers)

      writer.name("episode")
      Episode2.obj().nullable().toJson(writer, customScalarAdapters, value.episode)

      writer.name("channel")
      Channel2.obj().toJson(writer, customScalarAdapters, value.channel)

      writer.name("show")
      Show2.obj().toJson(writer, customScalarAdapters, value.show)

      writer.name("playhead")
      Playhead2.obj().nullable().toJson(writer, customScalarAdapters, value.playhead)
    }
  }

  /**
   * One watched interval: start and end, both read as Int through the adapter that
   * customScalarAdapters holds for the PositiveInt scalar. Used by Playhead; WatchedRange1 and
   * WatchedRange2 serve Playhead1 and Playhead2.
   */
  object WatchedRange : Adapter<NextPresentationQuery.WatchedRange> {
    val RESPONSE_NAMES: List<String> = listOf(
          "start",
          "end"
        )

    /**
     * Both ends are required. {"start":0} reads start, then fails because end is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.WatchedRange {
      var start: Int? = null
      var end: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NextPresentationQuery.WatchedRange(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    /**
     * Writes start, then end, through the PositiveInt adapter, the same one that reads them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.WatchedRange,
    ) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * Interval type for Playhead1's ranges, read and written like WatchedRange.
   */
  object WatchedRange1 : Adapter<NextPresentationQuery.WatchedRange1> {
    val RESPONSE_NAMES: List<String> = listOf(
          "start",
          "end"
        )

    /**
     * Any value the PositiveInt adapter returns is stored as given. The only check in this method
     * is that both keys appear.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.WatchedRange1 {
      var start: Int? = null
      var end: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NextPresentationQuery.WatchedRange1(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    /**
     * Writes start and end for one entry of Playhead1's range list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.WatchedRange1,
    ) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * Interval type for Playhead2's ranges in the VOD presentation.
   */
  object WatchedRange2 : Adapter<NextPresentationQuery.WatchedRange2> {
    val RESPONSE_NAMES: List<String> = listOf(
          "start",
          "end"
        )

    /**
     * Collects start and end, then the elvis checks reject a range that lacks either one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.WatchedRange2 {
      var start: Int? = null
      var end: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NextPresentationQuery.WatchedRange2(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    /**
     * Writes start, then end, with the registered PositiveInt adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.WatchedRange2,
    ) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }
}
