/*
 * Converts the JSON response of PreviousPresentationQuery into its Kotlin model objects and back.
 * Reading starts at Data, which hands the previousPresentation object to PreviousPresentation.
 * That adapter reads __typename first and routes to the Broadcast, Recording or VOD variant
 * reader, or to OtherPreviousPresentation for any other type name. Each variant then descends into
 * per-field adapters for episodes, shows, channels, playheads, images and ratings, each filling
 * local variables in a name-matching loop, building the model, and failing through missingField
 * when a required field never appeared. The toJson side mirrors this, writing fields in each
 * RESPONSE_NAMES order and leaving object braces to the obj() wrappers used at each nesting level.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PreviousPresentationQuery
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

/**
 * Adapters come in parallel families that differ only by the numeric suffix of the model they
 * build. The unsuffixed Episode, Show, Channel, Playhead, Images, WatchedRange, Rating and
 * Recording adapters serve BroadcastPreviousPresentation. The suffix 1 ones serve the Broadcast
 * nested inside RecordingPreviousPresentation, and the suffix 2 ones serve
 * VODPreviousPresentation. Image adapters are numbered separately: IconicImage 0, 2 and 4 belong
 * to Episode, Episode1 and Episode2, while 1, 3 and 5 belong to Show, Show1 and Show2. A field
 * change in one selection therefore means checking each member of its family.
 */
public object PreviousPresentationQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data object; it reads and writes only the previousPresentation
   * key.
   */
  public object Data : Adapter<PreviousPresentationQuery.Data> {
    /**
     * Position 0 in this list is what selectName returns for the previousPresentation key, and the
     * when branch below depends on that position.
     */
    public val RESPONSE_NAMES: List<String> = listOf("previousPresentation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Data {
      // Starts as null and stays null if the key never appears, because previousPresentation is
      // optional here and no missingField check follows.
      var _previousPresentation: PreviousPresentationQuery.PreviousPresentation? = null

      // Keys are accepted in whatever order the server sends them. selectName maps each name to
      // its index in RESPONSE_NAMES, and any result other than a listed branch number ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the JSON object around PreviousPresentation. nullable() turns a
          // JSON null into a null result instead of calling into the wrapped adapter.
          0 -> _previousPresentation = PreviousPresentation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"previousPresentation": null} and {} both give Data(previousPresentation =
      // null).
      return PreviousPresentationQuery.Data(
        previousPresentation = _previousPresentation
      )
    }

    /**
     * The key is written even when the value is null, so the output carries previousPresentation
     * either as null or as an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Data,
    ) {
      writer.name("previousPresentation")
      PreviousPresentation.obj().nullable().toJson(writer, customScalarAdapters, value.previousPresentation)
    }
  }

  /**
   * Polymorphic entry point: picks which variant model to build from the object's __typename, and
   * which variant writer to use on output.
   */
  public object PreviousPresentation : Adapter<PreviousPresentationQuery.PreviousPresentation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.PreviousPresentation {
      // The type name is taken before any other field, since it decides which RESPONSE_NAMES list
      // the rest of the object is matched against.
      val __typename = reader.readTypename()
      // Matching is exact and case-sensitive. "Broadcast", "Recording" and "VOD" get their own
      // readers; any other name, for example "Clip", becomes an OtherPreviousPresentation holding
      // only that name.
      return when (__typename) {
        "Broadcast" -> BroadcastPreviousPresentation.fromJson(reader, customScalarAdapters, __typename)
        "Recording" -> RecordingPreviousPresentation.fromJson(reader, customScalarAdapters, __typename)
        "VOD" -> VODPreviousPresentation.fromJson(reader, customScalarAdapters, __typename)
        else -> OtherPreviousPresentation.fromJson(reader, customScalarAdapters, __typename)
      }
    }

    /**
     * Writing does not consult __typename: the branch is picked by the Kotlin class of value, and
     * each variant writer then emits its own __typename field first.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.PreviousPresentation,
    ) {
      // A new variant needs a matching string in fromJson as well as a class check here; without
      // the string, its JSON is read back as OtherPreviousPresentation.
      when (value) {
        is PreviousPresentationQuery.BroadcastPreviousPresentation -> BroadcastPreviousPresentation.toJson(writer, customScalarAdapters, value)
        is PreviousPresentationQuery.RecordingPreviousPresentation -> RecordingPreviousPresentation.toJson(writer, customScalarAdapters, value)
        is PreviousPresentationQuery.VODPreviousPresentation -> VODPreviousPresentation.toJson(writer, customScalarAdapters, value)
        is PreviousPresentationQuery.OtherPreviousPresentation -> OtherPreviousPresentation.toJson(writer, customScalarAdapters, value)
      }
    }
  }

  /**
   * Reads and writes the broadcast object nested under RecordingPreviousPresentation.broadcast. It
   * builds the suffix 1 models for its episode, recording, playhead, show and channel.
   */
  public object Broadcast : Adapter<PreviousPresentationQuery.Broadcast> {
    /**
     * There are thirteen names. Branch numbers 0 to 12 in fromJson must stay aligned with these
     * positions, so inserting a name means renumbering every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt", "newForUser", "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions", "hasAdPositionMarkers", "show", "channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Broadcast {
      // Unlike BroadcastPreviousPresentation, this starts as null, so the JSON must contain
      // __typename itself or missingField fails at the end.
      var ___typename: String? = null
      var _id: String? = null
      var _startsAt: String? = null
      var _endsAt: String? = null
      var _newForUser: Boolean? = null
      var _episode: PreviousPresentationQuery.Episode1? = null
      var _recording: PreviousPresentationQuery.Recording1? = null
      var _isBlackout: Boolean? = null
      var _playhead: PreviousPresentationQuery.Playhead1? = null
      var _hasSeekRestrictions: Boolean? = null
      var _hasAdPositionMarkers: Boolean? = null
      var _show: PreviousPresentationQuery.Show1? = null
      var _channel: PreviousPresentationQuery.Channel1? = null

      while (true) {
        // Example: "isBlackout" sits at position 7, so selectName returns 7 and BooleanAdapter
        // reads its value. A repeated key simply overwrites the value read earlier.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startsAt and endsAt stay Strings in the model; the adapter that customScalarAdapters
          // supplies for DateTime decides how their JSON is read.
          2 -> _startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // newForUser is the only optional scalar of this object. It is read with
          // NullableBooleanAdapter, so a JSON null is accepted and kept as null.
          4 -> _newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // episode, recording and playhead may be null or absent; each is parsed as a nested
          // object only when a non-null value is present.
          5 -> _episode = Episode1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _recording = Recording1.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _playhead = Playhead1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // show and channel have no nullable() wrapper, so they must be objects; if either key is
          // absent, missingField catches it below.
          11 -> _show = Show1.obj().fromJson(reader, customScalarAdapters)
          12 -> _channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked in argument order. When several are missing, the error names
      // the first one in this list, so __typename is reported before id, and so on.
      return PreviousPresentationQuery.Broadcast(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        startsAt = _startsAt ?: missingField(reader, "startsAt"),
        endsAt = _endsAt ?: missingField(reader, "endsAt"),
        newForUser = _newForUser,
        episode = _episode,
        recording = _recording,
        isBlackout = _isBlackout ?: missingField(reader, "isBlackout"),
        playhead = _playhead,
        hasSeekRestrictions = _hasSeekRestrictions ?: missingField(reader, "hasSeekRestrictions"),
        hasAdPositionMarkers = _hasAdPositionMarkers ?: missingField(reader, "hasAdPositionMarkers"),
        show = _show ?: missingField(reader, "show"),
        channel = _channel ?: missingField(reader, "channel")
      )
    }

    /**
     * Emits the fields in RESPONSE_NAMES order without opening an object; the Broadcast.obj() call
     * in RecordingPreviousPresentation supplies the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Broadcast,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("startsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.startsAt)

      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)

      // Null optional values are written as explicit JSON nulls rather than left out, here and for
      // episode, recording and playhead below.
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
      // show and channel are written without nullable(), matching their non-null model types.
      Show1.obj().toJson(writer, customScalarAdapters, value.show)

      writer.name("channel")
      Channel1.obj().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Reader and writer for the Broadcast variant of previousPresentation. It is not an Adapter
   * itself, because its fromJson needs the type name that PreviousPresentation has already read.
   */
  public object BroadcastPreviousPresentation {
    /**
     * Same thirteen names as Broadcast, so the two read identical field sets; they differ in the
     * model classes built for nested objects.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt", "newForUser", "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions", "hasAdPositionMarkers", "show", "channel")

    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): PreviousPresentationQuery.BroadcastPreviousPresentation {
      // Seeded with the type name already read, so __typename need not appear again. If it does,
      // branch 0 replaces the seed with the JSON value.
      var ___typename: String? = typename
      var _id: String? = null
      var _startsAt: String? = null
      var _endsAt: String? = null
      var _newForUser: Boolean? = null
      var _episode: PreviousPresentationQuery.Episode? = null
      var _recording: PreviousPresentationQuery.Recording? = null
      var _isBlackout: Boolean? = null
      var _playhead: PreviousPresentationQuery.Playhead? = null
      var _hasSeekRestrictions: Boolean? = null
      var _hasAdPositionMarkers: Boolean? = null
      var _show: PreviousPresentationQuery.Show? = null
      var _channel: PreviousPresentationQuery.Channel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Nested objects here use the unsuffixed Episode, Recording, Playhead, Show and Channel
          // adapters, which build the models belonging to this variant.
          5 -> _episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _recording = Recording.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _playhead = Playhead.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _show = Show.obj().fromJson(reader, customScalarAdapters)
          12 -> _channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"Broadcast","id":"b1",...} with no "episode" key yields episode =
      // null, while a missing "channel" stops parsing with missingField for "channel".
      return PreviousPresentationQuery.BroadcastPreviousPresentation(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        startsAt = _startsAt ?: missingField(reader, "startsAt"),
        endsAt = _endsAt ?: missingField(reader, "endsAt"),
        newForUser = _newForUser,
        episode = _episode,
        recording = _recording,
        isBlackout = _isBlackout ?: missingField(reader, "isBlackout"),
        playhead = _playhead,
        hasSeekRestrictions = _hasSeekRestrictions ?: missingField(reader, "hasSeekRestrictions"),
        hasAdPositionMarkers = _hasAdPositionMarkers ?: missingField(reader, "hasAdPositionMarkers"),
        show = _show ?: missingField(reader, "show"),
        channel = _channel ?: missingField(reader, "channel")
      )
    }

    /**
     * Runs inside the object opened by the obj() wrapper around PreviousPresentation. __typename
     * is written first, ahead of the variant's other fields.
     */
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.BroadcastPreviousPresentation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("startsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.startsAt)

      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)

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
   * Channel selection used by BroadcastPreviousPresentation.channel. Channel1 and Channel2 read
   * the same eight names for the other two branches.
   */
  public object Channel : Adapter<PreviousPresentationQuery.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName", "callsign", "images", "isFavorite", "isStartOverDisabled")

    /**
     * Required: __typename, id, isInPlan, callsign, isFavorite and isStartOverDisabled. Optional:
     * displayName and images.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Channel {
      var ___typename: String? = null
      var _id: String? = null
      var _isInPlan: Boolean? = null
      var _displayName: String? = null
      var _callsign: String? = null
      var _images: PreviousPresentationQuery.Images? = null
      var _isFavorite: Boolean? = null
      var _isStartOverDisabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // displayName uses the nullable string adapter while callsign next to it does not. A
          // channel with a null or missing name still parses, but a missing callsign fails at
          // missingField.
          3 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          // images goes through Images, whose fields are all optional, so even an empty images
          // object yields a value.
          5 -> _images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example:
      // {"__typename":"Channel","id":"c1","isInPlan":true,"callsign":"ABC","isFavorite":false,"isStartOverDisabled":false}
      // builds a Channel with displayName and images both null.
      return PreviousPresentationQuery.Channel(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        isInPlan = _isInPlan ?: missingField(reader, "isInPlan"),
        displayName = _displayName,
        callsign = _callsign ?: missingField(reader, "callsign"),
        images = _images,
        isFavorite = _isFavorite ?: missingField(reader, "isFavorite"),
        isStartOverDisabled = _isStartOverDisabled ?: missingField(reader, "isStartOverDisabled")
      )
    }

    /**
     * Writes all eight names, giving JSON nulls for displayName or images when they are absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Channel,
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
   * Channel selection for the Broadcast nested in RecordingPreviousPresentation. It reads the same
   * fields as Channel but builds Channel1, with Images1 inside.
   */
  public object Channel1 : Adapter<PreviousPresentationQuery.Channel1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName", "callsign", "images", "isFavorite", "isStartOverDisabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Channel1 {
      var ___typename: String? = null
      var _id: String? = null
      var _isInPlan: Boolean? = null
      var _displayName: String? = null
      var _callsign: String? = null
      var _images: PreviousPresentationQuery.Images1? = null
      var _isFavorite: Boolean? = null
      var _isStartOverDisabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          // Images1 rather than Images keeps the nested model inside the Channel1 family.
          5 -> _images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required and optional fields match Channel exactly, so any payload Channel accepts is
      // accepted here too.
      return PreviousPresentationQuery.Channel1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        isInPlan = _isInPlan ?: missingField(reader, "isInPlan"),
        displayName = _displayName,
        callsign = _callsign ?: missingField(reader, "callsign"),
        images = _images,
        isFavorite = _isFavorite ?: missingField(reader, "isFavorite"),
        isStartOverDisabled = _isStartOverDisabled ?: missingField(reader, "isStartOverDisabled")
      )
    }

    /**
     * Output order follows RESPONSE_NAMES, with images written through Images1.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Channel1,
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
   * Channel selection for VODPreviousPresentation.channel, building Channel2 with Images2 inside.
   */
  public object Channel2 : Adapter<PreviousPresentationQuery.Channel2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName", "callsign", "images", "isFavorite", "isStartOverDisabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Channel2 {
      var ___typename: String? = null
      var _id: String? = null
      var _isInPlan: Boolean? = null
      var _displayName: String? = null
      var _callsign: String? = null
      var _images: PreviousPresentationQuery.Images2? = null
      var _isFavorite: Boolean? = null
      var _isStartOverDisabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          // Under a VOD presentation the channel itself is required, but its images may still be
          // null.
          5 -> _images = Images2.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All checks happen at construction, after the whole object has been read. A missing
      // isStartOverDisabled, for example, is reported only once every other key has been consumed.
      return PreviousPresentationQuery.Channel2(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        isInPlan = _isInPlan ?: missingField(reader, "isInPlan"),
        displayName = _displayName,
        callsign = _callsign ?: missingField(reader, "callsign"),
        images = _images,
        isFavorite = _isFavorite ?: missingField(reader, "isFavorite"),
        isStartOverDisabled = _isStartOverDisabled ?: missingField(reader, "isStartOverDisabled")
      )
    }

    /**
     * Mirror of fromJson: same names, same order, with Images2 for the nested object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Channel2,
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
   * Episode selection for BroadcastPreviousPresentation.episode, using IconicImageXl and
   * IconicImageSmall for its two images.
   */
  public object Episode : Adapter<PreviousPresentationQuery.Episode> {
    /**
     * Nine names, numbered 0 to 8 in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "longDescription", "subtitle", "newForUser", "episodeNum", "seasonNum", "iconicImageXl", "iconicImageSmall")

    /**
     * Only __typename, id and newForUser are required. The descriptions, the episode and season
     * numbers and both images may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Episode {
      var ___typename: String? = null
      var _id: String? = null
      var _longDescription: String? = null
      var _subtitle: String? = null
      var _newForUser: Boolean? = null
      var _episodeNum: Int? = null
      var _seasonNum: Int? = null
      var _iconicImageXl: PreviousPresentationQuery.IconicImageXl? = null
      var _iconicImageSmall: PreviousPresentationQuery.IconicImageSmall? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // newForUser is required on an episode but optional on a broadcast, so the two readers
          // use different Boolean adapters for it.
          4 -> _newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // episodeNum and seasonNum are read with NullableIntAdapter, so an episode that sends
          // null or leaves them out has both as null.
          5 -> _episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Both images are nested objects, parsed only when present and non-null; each then
          // requires all four of its own fields.
          7 -> _iconicImageXl = IconicImageXl.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _iconicImageSmall = IconicImageSmall.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"Episode","id":"e1","newForUser":false,"episodeNum":3} gives
      // episodeNum = 3, seasonNum = null and both images null.
      return PreviousPresentationQuery.Episode(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        longDescription = _longDescription,
        subtitle = _subtitle,
        newForUser = _newForUser ?: missingField(reader, "newForUser"),
        episodeNum = _episodeNum,
        seasonNum = _seasonNum,
        iconicImageXl = _iconicImageXl,
        iconicImageSmall = _iconicImageSmall
      )
    }

    /**
     * Writes nine pairs in list order; the nullable adapters emit JSON null for the optional ones.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Episode,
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
   * Episode selection inside the Broadcast nested in a recording, paired with IconicImageXl2 and
   * IconicImageSmall2.
   */
  public object Episode1 : Adapter<PreviousPresentationQuery.Episode1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "longDescription", "subtitle", "newForUser", "episodeNum", "seasonNum", "iconicImageXl", "iconicImageSmall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Episode1 {
      var ___typename: String? = null
      var _id: String? = null
      var _longDescription: String? = null
      var _subtitle: String? = null
      var _newForUser: Boolean? = null
      var _episodeNum: Int? = null
      var _seasonNum: Int? = null
      var _iconicImageXl: PreviousPresentationQuery.IconicImageXl2? = null
      var _iconicImageSmall: PreviousPresentationQuery.IconicImageSmall2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The suffix here is 2, not 1, because IconicImageXl1 belongs to Show; the even numbers
          // follow the Episode adapters.
          7 -> _iconicImageXl = IconicImageXl2.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _iconicImageSmall = IconicImageSmall2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Construction rules match Episode: only __typename, id and newForUser can trigger
      // missingField.
      return PreviousPresentationQuery.Episode1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        longDescription = _longDescription,
        subtitle = _subtitle,
        newForUser = _newForUser ?: missingField(reader, "newForUser"),
        episodeNum = _episodeNum,
        seasonNum = _seasonNum,
        iconicImageXl = _iconicImageXl,
        iconicImageSmall = _iconicImageSmall
      )
    }

    /**
     * Output mirrors the read order, writing the images through IconicImageXl2 and
     * IconicImageSmall2.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Episode1,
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
      IconicImageXl2.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall2.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageSmall)
    }
  }

  /**
   * Episode selection for VODPreviousPresentation.episode, using IconicImageXl4 and
   * IconicImageSmall4.
   */
  public object Episode2 : Adapter<PreviousPresentationQuery.Episode2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "longDescription", "subtitle", "newForUser", "episodeNum", "seasonNum", "iconicImageXl", "iconicImageSmall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Episode2 {
      var ___typename: String? = null
      var _id: String? = null
      var _longDescription: String? = null
      var _subtitle: String? = null
      var _newForUser: Boolean? = null
      var _episodeNum: Int? = null
      var _seasonNum: Int? = null
      var _iconicImageXl: PreviousPresentationQuery.IconicImageXl4? = null
      var _iconicImageSmall: PreviousPresentationQuery.IconicImageSmall4? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The fourth pair of image adapters, reached as VODPreviousPresentation, then Episode2,
          // then IconicImageXl4.
          7 -> _iconicImageXl = IconicImageXl4.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _iconicImageSmall = IconicImageSmall4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A VOD episode may be absent entirely, since VODPreviousPresentation reads it with
      // nullable(). Once present, its id and newForUser are required.
      return PreviousPresentationQuery.Episode2(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        longDescription = _longDescription,
        subtitle = _subtitle,
        newForUser = _newForUser ?: missingField(reader, "newForUser"),
        episodeNum = _episodeNum,
        seasonNum = _seasonNum,
        iconicImageXl = _iconicImageXl,
        iconicImageSmall = _iconicImageSmall
      )
    }

    /**
     * Same order and null handling as the other Episode writers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Episode2,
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
      IconicImageXl4.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall4.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageSmall)
    }
  }

  /**
   * Image reference used by Episode.iconicImageSmall. All four fields are required strings, kept
   * exactly as read; url, size and type are not parsed further.
   */
  public object IconicImageSmall : Adapter<PreviousPresentationQuery.IconicImageSmall> {
    /**
     * Positions: __typename 0, url 1, size 2, type 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.IconicImageSmall {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every field uses StringAdapter, so none of them has a null form in the model.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"Image","url":"u","size":"s"} lacks type and fails with
      // missingField for "type". The error propagates, so the whole enclosing Episode and
      // previousPresentation read fail too.
      return PreviousPresentationQuery.IconicImageSmall(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes the four strings in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.IconicImageSmall,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Small image for Show.iconicImageSmall, with the same four required strings as
   * IconicImageSmall.
   */
  public object IconicImageSmall1 : Adapter<PreviousPresentationQuery.IconicImageSmall1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.IconicImageSmall1 {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of the four keys missing stops parsing of the enclosing Show.
      return PreviousPresentationQuery.IconicImageSmall1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.IconicImageSmall1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Small image reached through RecordingPreviousPresentation, then Broadcast, then Episode1.
   */
  public object IconicImageSmall2 : Adapter<PreviousPresentationQuery.IconicImageSmall2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.IconicImageSmall2 {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same all-required rule; the built model has no nullable fields.
      return PreviousPresentationQuery.IconicImageSmall2(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.IconicImageSmall2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Small image for Show1, the show inside the Broadcast nested in a recording.
   */
  public object IconicImageSmall3 : Adapter<PreviousPresentationQuery.IconicImageSmall3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.IconicImageSmall3 {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.IconicImageSmall3(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.IconicImageSmall3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Small image for Episode2 under a VOD presentation.
   */
  public object IconicImageSmall4 : Adapter<PreviousPresentationQuery.IconicImageSmall4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.IconicImageSmall4 {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.IconicImageSmall4(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.IconicImageSmall4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Small image for Show2 under a VOD presentation; the last of the six small-image adapters.
   */
  public object IconicImageSmall5 : Adapter<PreviousPresentationQuery.IconicImageSmall5> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.IconicImageSmall5 {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.IconicImageSmall5(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.IconicImageSmall5,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Large image for Episode.iconicImageXl. Field list and rules are the same as in the small-image
   * adapters; only the target class differs.
   */
  public object IconicImageXl : Adapter<PreviousPresentationQuery.IconicImageXl> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.IconicImageXl {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing url, size, type or __typename aborts with missingField naming that key.
      return PreviousPresentationQuery.IconicImageXl(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.IconicImageXl,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Large image for Show.iconicImageXl, paired with IconicImageSmall1.
   */
  public object IconicImageXl1 : Adapter<PreviousPresentationQuery.IconicImageXl1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.IconicImageXl1 {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.IconicImageXl1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.IconicImageXl1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Large image for Episode1, inside the broadcast of a recording.
   */
  public object IconicImageXl2 : Adapter<PreviousPresentationQuery.IconicImageXl2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.IconicImageXl2 {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.IconicImageXl2(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.IconicImageXl2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Large image for Show1, inside the broadcast of a recording.
   */
  public object IconicImageXl3 : Adapter<PreviousPresentationQuery.IconicImageXl3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.IconicImageXl3 {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.IconicImageXl3(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.IconicImageXl3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Large image for Episode2 under a VOD presentation.
   */
  public object IconicImageXl4 : Adapter<PreviousPresentationQuery.IconicImageXl4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.IconicImageXl4 {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.IconicImageXl4(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.IconicImageXl4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Large image for Show2 under a VOD presentation.
   */
  public object IconicImageXl5 : Adapter<PreviousPresentationQuery.IconicImageXl5> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.IconicImageXl5 {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Reached through VODPreviousPresentation, then Show2, so a bad image here fails the whole
      // previousPresentation read.
      return PreviousPresentationQuery.IconicImageXl5(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.IconicImageXl5,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Channel images for Channel.images. Unlike most objects here, this selection has no __typename.
   */
  public object Images : Adapter<PreviousPresentationQuery.Images> {
    /**
     * Two names only, and both are optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")

    /**
     * Example: {} and {"smallWhite":"s"} both parse. The first gives Images(null, null); the
     * second leaves largeWhite null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Images {
      var _smallWhite: String? = null
      var _largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField check here, so absent keys never make this constructor call fail.
      return PreviousPresentationQuery.Images(
        smallWhite = _smallWhite,
        largeWhite = _largeWhite
      )
    }

    /**
     * Writes both keys every time, whether or not they are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Images,
    ) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

      writer.name("largeWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }

  /**
   * Images for Channel1, with the same two optional strings.
   */
  public object Images1 : Adapter<PreviousPresentationQuery.Images1> {
    public val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Images1 {
      var _smallWhite: String? = null
      var _largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.Images1(
        smallWhite = _smallWhite,
        largeWhite = _largeWhite
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Images1,
    ) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

      writer.name("largeWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }

  /**
   * Images for Channel2, completing the three Images variants.
   */
  public object Images2 : Adapter<PreviousPresentationQuery.Images2> {
    public val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Images2 {
      var _smallWhite: String? = null
      var _largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.Images2(
        smallWhite = _smallWhite,
        largeWhite = _largeWhite
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Images2,
    ) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

      writer.name("largeWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }

  /**
   * Fallback for any __typename other than Broadcast, Recording or VOD. It keeps the type name and
   * nothing else.
   */
  public object OtherPreviousPresentation {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Like the other variant readers, it receives the type name already read by
     * PreviousPresentation.
     */
    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): PreviousPresentationQuery.OtherPreviousPresentation {
      // Because of this seed, an unknown type still yields a value even if __typename is not seen
      // again in the loop.
      var ___typename: String? = typename

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: __typename "Clip" gives OtherPreviousPresentation(__typename = "Clip").
      return PreviousPresentationQuery.OtherPreviousPresentation(
        __typename = ___typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Output is a single __typename pair. Reading it back through PreviousPresentation lands in
     * this fallback again for the same name.
     */
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.OtherPreviousPresentation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Playback position for BroadcastPreviousPresentation.playhead, with its watched ranges read by
   * WatchedRange.
   */
  public object Playhead : Adapter<PreviousPresentationQuery.Playhead> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt", "watchedRanges")

    /**
     * All four fields are required, but the elements inside watchedRanges may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Playhead {
      var ___typename: String? = null
      var _positionInSeconds: Int? = null
      var _updatedAt: String? = null
      var _watchedRanges: Array<PreviousPresentationQuery.WatchedRange?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // positionInSeconds is a plain Int read with IntAdapter, unlike the range bounds, which
          // go through the PositiveInt scalar adapter.
          1 -> _positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // updatedAt is a DateTime held as a String, read by the adapter customScalarAdapters
          // supplies for DateTime.
          2 -> _updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // Read from the outside in: array() expects a JSON array, nullable() lets each element
          // be null, and obj() handles each element's braces. For example,
          // [{"start":10,"end":30},null] gives a two-element array whose second entry is null.
          3 -> _watchedRanges = WatchedRange.obj().nullable().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty watchedRanges array is accepted as an empty Array; only a missing key triggers
      // missingField.
      return PreviousPresentationQuery.Playhead(
        __typename = ___typename ?: missingField(reader, "__typename"),
        positionInSeconds = _positionInSeconds ?: missingField(reader, "positionInSeconds"),
        updatedAt = _updatedAt ?: missingField(reader, "updatedAt"),
        watchedRanges = _watchedRanges ?: missingField(reader, "watchedRanges")
      )
    }

    /**
     * Writes the four fields in order, with watchedRanges as a JSON array that keeps any null
     * entries.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Playhead,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("watchedRanges")
      WatchedRange.obj().nullable().array().toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Playhead for the Broadcast nested in a recording, building WatchedRange1 elements.
   */
  public object Playhead1 : Adapter<PreviousPresentationQuery.Playhead1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt", "watchedRanges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Playhead1 {
      var ___typename: String? = null
      var _positionInSeconds: Int? = null
      var _updatedAt: String? = null
      var _watchedRanges: Array<PreviousPresentationQuery.WatchedRange1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // Same array-of-nullable-objects shape as in Playhead, with WatchedRange1 for each
          // element.
          3 -> _watchedRanges = WatchedRange1.obj().nullable().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.Playhead1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        positionInSeconds = _positionInSeconds ?: missingField(reader, "positionInSeconds"),
        updatedAt = _updatedAt ?: missingField(reader, "updatedAt"),
        watchedRanges = _watchedRanges ?: missingField(reader, "watchedRanges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Playhead1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("watchedRanges")
      WatchedRange1.obj().nullable().array().toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Playhead for VODPreviousPresentation.playhead, building WatchedRange2 elements.
   */
  public object Playhead2 : Adapter<PreviousPresentationQuery.Playhead2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt", "watchedRanges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Playhead2 {
      var ___typename: String? = null
      var _positionInSeconds: Int? = null
      var _updatedAt: String? = null
      var _watchedRanges: Array<PreviousPresentationQuery.WatchedRange2?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // The playhead itself may be missing on a VOD presentation, but once present its
          // watchedRanges array is required.
          3 -> _watchedRanges = WatchedRange2.obj().nullable().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.Playhead2(
        __typename = ___typename ?: missingField(reader, "__typename"),
        positionInSeconds = _positionInSeconds ?: missingField(reader, "positionInSeconds"),
        updatedAt = _updatedAt ?: missingField(reader, "updatedAt"),
        watchedRanges = _watchedRanges ?: missingField(reader, "watchedRanges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Playhead2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("watchedRanges")
      WatchedRange2.obj().nullable().array().toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Content rating pair used in Show.ratings; no __typename is selected.
   */
  public object Rating : Adapter<PreviousPresentationQuery.Rating> {
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Rating {
      var _classification: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both classification and value are required, so a rating object without either fails the
      // enclosing Show.
      return PreviousPresentationQuery.Rating(
        classification = _classification ?: missingField(reader, "classification"),
        value = _value ?: missingField(reader, "value")
      )
    }

    /**
     * Writes classification, then value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Rating,
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Rating for Show1's ratings array.
   */
  public object Rating1 : Adapter<PreviousPresentationQuery.Rating1> {
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Rating1 {
      var _classification: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.Rating1(
        classification = _classification ?: missingField(reader, "classification"),
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Rating1,
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Rating for Show2's ratings array.
   */
  public object Rating2 : Adapter<PreviousPresentationQuery.Rating2> {
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Rating2 {
      var _classification: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.Rating2(
        classification = _classification ?: missingField(reader, "classification"),
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Rating2,
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Recording reference on BroadcastPreviousPresentation.recording: an id and a type string, both
   * required, with no __typename.
   */
  public object Recording : Adapter<PreviousPresentationQuery.Recording> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Recording {
      var _id: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"r1"} fails with missingField for "type".
      return PreviousPresentationQuery.Recording(
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Recording,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Recording reference for the Broadcast nested in a recording, building Recording1.
   */
  public object Recording1 : Adapter<PreviousPresentationQuery.Recording1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Recording1 {
      var _id: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.Recording1(
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Recording1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reader and writer for the Recording variant. Its nested broadcast goes through the standalone
   * Broadcast adapter, so it uses the suffix 1 family.
   */
  public object RecordingPreviousPresentation {
    /**
     * Five names: the variant's own id, duration and lookback end, plus the broadcast object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "durationInSeconds", "lookbackEndsAt", "broadcast")

    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): PreviousPresentationQuery.RecordingPreviousPresentation {
      // Seeded with the routed type name, as in the other variant readers.
      var ___typename: String? = typename
      var _id: String? = null
      var _durationInSeconds: Int? = null
      var _lookbackEndsAt: String? = null
      var _broadcast: PreviousPresentationQuery.Broadcast? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // durationInSeconds is required and read as a plain Int.
          2 -> _durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // lookbackEndsAt wraps the DateTime adapter in nullable(), so a JSON null is stored as
          // null without reaching the scalar adapter. Every other DateTime field in this file is
          // required.
          3 -> _lookbackEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // broadcast is optional. When present it is a full Broadcast, which itself needs
          // __typename, id, startsAt, endsAt, show and channel, among others.
          4 -> _broadcast = Broadcast.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"Recording","id":"r1","durationInSeconds":1800} gives
      // lookbackEndsAt = null and broadcast = null.
      return PreviousPresentationQuery.RecordingPreviousPresentation(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        durationInSeconds = _durationInSeconds ?: missingField(reader, "durationInSeconds"),
        lookbackEndsAt = _lookbackEndsAt,
        broadcast = _broadcast
      )
    }

    /**
     * Writes five pairs. broadcast goes through Broadcast.obj(), which opens the nested object
     * before Broadcast.toJson writes its fields.
     */
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.RecordingPreviousPresentation,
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
   * Show selection for BroadcastPreviousPresentation.show, using IconicImageXl1, IconicImageSmall1
   * and Rating.
   */
  public object Show : Adapter<PreviousPresentationQuery.Show> {
    /**
     * Thirteen names at positions 0 to 12, with ratings last at 12.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isInPlan", "hasFollow", "newForUser", "longDescription", "iconicImageXl", "iconicImageSmall", "movieReleaseYear", "movieRunTimeInSeconds", "type", "ratings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Show {
      var ___typename: String? = null
      var _id: String? = null
      var _title: String? = null
      var _isInPlan: Boolean? = null
      var _hasFollow: Boolean? = null
      var _newForUser: Boolean? = null
      var _longDescription: String? = null
      var _iconicImageXl: PreviousPresentationQuery.IconicImageXl1? = null
      var _iconicImageSmall: PreviousPresentationQuery.IconicImageSmall1? = null
      var _movieReleaseYear: String? = null
      var _movieRunTimeInSeconds: Int? = null
      var _type: String? = null
      // ratings is an array of non-null Rating values, in contrast to watchedRanges, whose
      // elements may be null.
      var _ratings: Array<PreviousPresentationQuery.Rating>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title is optional on a show, so a show without a title still parses.
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _iconicImageXl = IconicImageXl1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _iconicImageSmall = IconicImageSmall1.obj().nullable().fromJson(reader, customScalarAdapters)
          // movieReleaseYear is a nullable String rather than a number, and is kept exactly as the
          // server sends it.
          9 -> _movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // movieRunTimeInSeconds uses NullableIntAdapter, so it stays null for shows that send
          // null or leave it out.
          10 -> _movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() sits between array() and obj(), so each element maps to a non-null
          // Rating.
          12 -> _ratings = Rating.obj().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required here: __typename, id, isInPlan, hasFollow, newForUser, type and ratings. An empty
      // ratings array is fine; a missing one is not.
      return PreviousPresentationQuery.Show(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        title = _title,
        isInPlan = _isInPlan ?: missingField(reader, "isInPlan"),
        hasFollow = _hasFollow ?: missingField(reader, "hasFollow"),
        newForUser = _newForUser ?: missingField(reader, "newForUser"),
        longDescription = _longDescription,
        iconicImageXl = _iconicImageXl,
        iconicImageSmall = _iconicImageSmall,
        movieReleaseYear = _movieReleaseYear,
        movieRunTimeInSeconds = _movieRunTimeInSeconds,
        type = _type ?: missingField(reader, "type"),
        ratings = _ratings ?: missingField(reader, "ratings")
      )
    }

    /**
     * Writes all thirteen pairs in list order, with ratings as a JSON array of objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Show,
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
      IconicImageXl1.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall1.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageSmall)

      writer.name("movieReleaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieReleaseYear)

      writer.name("movieRunTimeInSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.movieRunTimeInSeconds)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("ratings")
      Rating.obj().array().toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  /**
   * Show selection for the Broadcast nested in a recording, using IconicImageXl3,
   * IconicImageSmall3 and Rating1.
   */
  public object Show1 : Adapter<PreviousPresentationQuery.Show1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isInPlan", "hasFollow", "newForUser", "longDescription", "iconicImageXl", "iconicImageSmall", "movieReleaseYear", "movieRunTimeInSeconds", "type", "ratings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Show1 {
      var ___typename: String? = null
      var _id: String? = null
      var _title: String? = null
      var _isInPlan: Boolean? = null
      var _hasFollow: Boolean? = null
      var _newForUser: Boolean? = null
      var _longDescription: String? = null
      var _iconicImageXl: PreviousPresentationQuery.IconicImageXl3? = null
      var _iconicImageSmall: PreviousPresentationQuery.IconicImageSmall3? = null
      var _movieReleaseYear: String? = null
      var _movieRunTimeInSeconds: Int? = null
      var _type: String? = null
      var _ratings: Array<PreviousPresentationQuery.Rating1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _iconicImageXl = IconicImageXl3.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _iconicImageSmall = IconicImageSmall3.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Rating1 for each element keeps the ratings inside the Show1 family.
          12 -> _ratings = Rating1.obj().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same required set as Show, so the same payload rules apply under a recording.
      return PreviousPresentationQuery.Show1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        title = _title,
        isInPlan = _isInPlan ?: missingField(reader, "isInPlan"),
        hasFollow = _hasFollow ?: missingField(reader, "hasFollow"),
        newForUser = _newForUser ?: missingField(reader, "newForUser"),
        longDescription = _longDescription,
        iconicImageXl = _iconicImageXl,
        iconicImageSmall = _iconicImageSmall,
        movieReleaseYear = _movieReleaseYear,
        movieRunTimeInSeconds = _movieRunTimeInSeconds,
        type = _type ?: missingField(reader, "type"),
        ratings = _ratings ?: missingField(reader, "ratings")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Show1,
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
      Rating1.obj().array().toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  /**
   * Show selection for VODPreviousPresentation.show, using IconicImageXl5, IconicImageSmall5 and
   * Rating2.
   */
  public object Show2 : Adapter<PreviousPresentationQuery.Show2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isInPlan", "hasFollow", "newForUser", "longDescription", "iconicImageXl", "iconicImageSmall", "movieReleaseYear", "movieRunTimeInSeconds", "type", "ratings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.Show2 {
      var ___typename: String? = null
      var _id: String? = null
      var _title: String? = null
      var _isInPlan: Boolean? = null
      var _hasFollow: Boolean? = null
      var _newForUser: Boolean? = null
      var _longDescription: String? = null
      var _iconicImageXl: PreviousPresentationQuery.IconicImageXl5? = null
      var _iconicImageSmall: PreviousPresentationQuery.IconicImageSmall5? = null
      var _movieReleaseYear: String? = null
      var _movieRunTimeInSeconds: Int? = null
      var _type: String? = null
      var _ratings: Array<PreviousPresentationQuery.Rating2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _iconicImageXl = IconicImageXl5.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _iconicImageSmall = IconicImageSmall5.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Rating2 for each element, the VOD counterpart of Rating.
          12 -> _ratings = Rating2.obj().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.Show2(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        title = _title,
        isInPlan = _isInPlan ?: missingField(reader, "isInPlan"),
        hasFollow = _hasFollow ?: missingField(reader, "hasFollow"),
        newForUser = _newForUser ?: missingField(reader, "newForUser"),
        longDescription = _longDescription,
        iconicImageXl = _iconicImageXl,
        iconicImageSmall = _iconicImageSmall,
        movieReleaseYear = _movieReleaseYear,
        movieRunTimeInSeconds = _movieRunTimeInSeconds,
        type = _type ?: missingField(reader, "type"),
        ratings = _ratings ?: missingField(reader, "ratings")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.Show2,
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
      Rating2.obj().array().toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  /**
   * Reader and writer for the VOD variant; its nested objects use the suffix 2 family.
   */
  public object VODPreviousPresentation {
    /**
     * Eleven names. episode, channel, show and playhead appear in a different order than in the
     * Broadcast lists; that is fine, because branches match by position in this list alone.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "licenseStartsAt", "licenseEndsAt", "durationInSeconds", "hasSeekRestrictions", "hasAdPositionMarkers", "episode", "channel", "show", "playhead")

    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): PreviousPresentationQuery.VODPreviousPresentation {
      // Seeded with the routed type name; a later __typename key in the object replaces it.
      var ___typename: String? = typename
      var _id: String? = null
      var _licenseStartsAt: String? = null
      var _licenseEndsAt: String? = null
      var _durationInSeconds: Int? = null
      var _hasSeekRestrictions: Boolean? = null
      var _hasAdPositionMarkers: Boolean? = null
      var _episode: PreviousPresentationQuery.Episode2? = null
      var _channel: PreviousPresentationQuery.Channel2? = null
      var _show: PreviousPresentationQuery.Show2? = null
      var _playhead: PreviousPresentationQuery.Playhead2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The license window is two required DateTime values, held as Strings.
          2 -> _licenseStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _licenseEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // durationInSeconds is required and read as a plain Int, as it is on recordings.
          4 -> _durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _episode = Episode2.obj().nullable().fromJson(reader, customScalarAdapters)
          // channel and show are required objects here, while episode and playhead on either side
          // of them are optional.
          8 -> _channel = Channel2.obj().fromJson(reader, customScalarAdapters)
          9 -> _show = Show2.obj().fromJson(reader, customScalarAdapters)
          10 -> _playhead = Playhead2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a VOD object without "playhead" parses with playhead = null, but one without
      // "licenseEndsAt" fails with missingField for "licenseEndsAt".
      return PreviousPresentationQuery.VODPreviousPresentation(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        licenseStartsAt = _licenseStartsAt ?: missingField(reader, "licenseStartsAt"),
        licenseEndsAt = _licenseEndsAt ?: missingField(reader, "licenseEndsAt"),
        durationInSeconds = _durationInSeconds ?: missingField(reader, "durationInSeconds"),
        hasSeekRestrictions = _hasSeekRestrictions ?: missingField(reader, "hasSeekRestrictions"),
        hasAdPositionMarkers = _hasAdPositionMarkers ?: missingField(reader, "hasAdPositionMarkers"),
        episode = _episode,
        channel = _channel ?: missingField(reader, "channel"),
        show = _show ?: missingField(reader, "show"),
        playhead = _playhead
      )
    }

    /**
     * Writes eleven pairs in list order, inside the object opened around PreviousPresentation.
     */
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.VODPreviousPresentation,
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
   * One watched interval of a Playhead: start and end, both required.
   */
  public object WatchedRange : Adapter<PreviousPresentationQuery.WatchedRange> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.WatchedRange {
      var _start: Int? = null
      var _end: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both bounds go through the adapter customScalarAdapters supplies for the PositiveInt
          // scalar and are held as Int.
          0 -> _start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> _end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"start":10,"end":30} gives WatchedRange(start = 10, end = 30), while
      // {"start":10} fails with missingField for "end". No ordering between start and end is
      // checked here.
      return PreviousPresentationQuery.WatchedRange(
        start = _start ?: missingField(reader, "start"),
        end = _end ?: missingField(reader, "end")
      )
    }

    /**
     * Writes start, then end, with the same PositiveInt adapter used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.WatchedRange,
    ) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * Watched interval for Playhead1's ranges.
   */
  public object WatchedRange1 : Adapter<PreviousPresentationQuery.WatchedRange1> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.WatchedRange1 {
      var _start: Int? = null
      var _end: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> _end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.WatchedRange1(
        start = _start ?: missingField(reader, "start"),
        end = _end ?: missingField(reader, "end")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.WatchedRange1,
    ) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * Watched interval for Playhead2's ranges, under a VOD presentation.
   */
  public object WatchedRange2 : Adapter<PreviousPresentationQuery.WatchedRange2> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousPresentationQuery.WatchedRange2 {
      var _start: Int? = null
      var _end: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> _end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousPresentationQuery.WatchedRange2(
        start = _start ?: missingField(reader, "start"),
        end = _end ?: missingField(reader, "end")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousPresentationQuery.WatchedRange2,
    ) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }
}
