/*
 * Converts the JSON response of the playback-session mutation to and from the
 * CreatePlaybackSessionMutation model classes, with one adapter object per model type. Reading
 * starts at Data and goes through CreatePlaybackSessionV2 to Node. Node reads the typename and
 * hands the object to RecordingNode, VODNode, ChannelNode or OtherNode, which descend into
 * broadcast, episode, show, channel, playhead and image adapters wrapped with obj(), nullable() or
 * array(). Most fromJson methods gather keys into nullable locals by their position in
 * RESPONSE_NAMES, then call missingField for required ones still null. Field-writing toJson
 * methods write keys in RESPONSE_NAMES order and leave the enclosing braces to their caller.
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
import com.valsanor.gql.CreatePlaybackSessionMutation
import com.valsanor.gql.type.DateTime
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.array
import com.valsanor.gql.type.PositiveInt
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Assertions
import com.apollographql.apollo3.api.json.readTypename

/**
 * Response adapters for [CreatePlaybackSessionMutation].
 */
object CreatePlaybackSessionMutation_ResponseAdapter {
  /**
   * Maps the broadcast object found under RecordingNode's broadcast key. Node1 reads the same
   * thirteen keys into its own model through the unsuffixed Episode, Recording, Playhead, Show and
   * Channel adapters, whereas this object uses Episode1, Recording1, Playhead1, Show1 and
   * Channel1. The two key lists are separate, so editing one leaves the other unchanged.
   */
  object Broadcast : Adapter<CreatePlaybackSessionMutation.Broadcast> {
    /**
     * A key's position in this list is the number of its branch in fromJson: selectName returning
     * 5 means "episode" and 12 means "channel". Reordering or inserting names without renumbering
     * those branches would store values in the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt",
        "newForUser", "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions",
        "hasAdPositionMarkers", "show", "channel")

    /**
     * Builds the model in two phases. The loop fills locals as matching keys arrive, in whatever
     * order the server sends them, and the constructor call afterwards decides which absent values
     * are fatal. Nine keys are required; newForUser, episode, recording and playhead may be
     * missing or null and stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Broadcast {
      // Every local starts at null, which lets the second phase tell an absent key from a present
      // one; a key sent twice simply overwrites the earlier value.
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
      // Each pass consumes one key and its value. selectName gives the key's index in
      // RESPONSE_NAMES, and any result outside 0 to 12 reaches else and ends the loop, which is
      // how reading stops at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startsAt is decoded by whatever adapter customScalarAdapters holds for the DateTime
          // scalar. The String type argument only fixes the static type here, while the registered
          // adapter decides the actual value, so that adapter has to yield Strings.
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts a JSON null, so newForUser is optional here. isBlackout
          // on the next branches uses BooleanAdapter instead and is also checked when the model is
          // built, which makes it required.
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around Episode1.fromJson, and nullable()
          // turns a JSON null into null without calling Episode1 at all.
          5 -> episode = Episode1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> recording = Recording1.obj().nullable().fromJson(reader, customScalarAdapters)
          // isBlackout, hasSeekRestrictions and hasAdPositionMarkers all use the non-null
          // BooleanAdapter and are all in the required set.
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> playhead = Playhead1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> hasSeekRestrictions =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          // show and channel have no nullable() wrapper and are checked when the model is built,
          // so both have to be present objects.
          11 -> show = Show1.obj().fromJson(reader, customScalarAdapters)
          12 -> channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each missingField call throws, so the constructor runs only when all nine required values
      // were read. Arguments are evaluated top to bottom, so if both id and channel are absent the
      // error names id.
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
     * Writes thirteen name and value pairs in RESPONSE_NAMES order. It opens no braces itself; the
     * caller, such as Broadcast.obj() in RecordingNode.toJson, supplies the surrounding object.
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

      // Uses the same registered DateTime adapter as fromJson, so reading and then writing a
      // broadcast reproduces startsAt only if that adapter round-trips the value.
      writer.name("startsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type)
          .toJson(writer, customScalarAdapters, value.startsAt)

      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type)
          .toJson(writer, customScalarAdapters, value.endsAt)

      writer.name("newForUser")
      // A null newForUser is written as JSON null rather than by leaving the key out, so every
      // written broadcast carries all thirteen keys.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("episode")
      // obj().nullable() writes either a nested object or JSON null, mirroring how episode was
      // read.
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
      // show is written without a nullable() wrapper, matching its required read, so the value
      // passed is handled as an object.
      Show1.obj().toJson(writer, customScalarAdapters, value.show)

      writer.name("channel")
      Channel1.obj().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Reads the broadcasts object that ChannelNode may carry. Its only field is the edges array, and
   * nothing in it is required.
   */
  object Broadcasts : Adapter<CreatePlaybackSessionMutation.Broadcasts> {
    /**
     * A single name, so branch 0 is edges and every other selectName result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges")

    /**
     * Reads and writes a JSON array of edges, each through [adapter].
     */
    private fun edgesAdapter(adapter: Adapter<CreatePlaybackSessionMutation.Edge?>):
        Adapter<Array<CreatePlaybackSessionMutation.Edge?>> =
        object : Adapter<Array<CreatePlaybackSessionMutation.Edge?>> {
          // Reads entries until hasNext reports the end of the array, gathering them in a list
          // because the count is unknown until then, and copies the list into an Array at the end.
          // An empty JSON array yields an empty Array.
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              Array<CreatePlaybackSessionMutation.Edge?> {
            val items = mutableListOf<CreatePlaybackSessionMutation.Edge?>()
            // beginArray consumes the opening bracket; the matching endArray after the loop
            // consumes the closing one so the enclosing object can go on to its next key.
            reader.beginArray()
            while (reader.hasNext()) {
              // The element adapter decides what a JSON null entry becomes; with the
              // Edge.obj().nullable() passed in by both callers it is stored as null at the same
              // index.
              items.add(adapter.fromJson(reader, customScalarAdapters))
            }
            reader.endArray()
            // toTypedArray keeps the list's order, so index 3 of the result is the fourth entry in
            // the JSON.
            return items.toTypedArray()
          }

          // Writes one element per array slot in index order, so null slots come out as JSON null
          // through the nullable element adapter rather than being dropped.
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Array<CreatePlaybackSessionMutation.Edge?>
          ) {
            writer.beginArray()
            value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
            writer.endArray()
          }
        }

    /**
     * No missingField check follows: an absent edges key and an explicit null both give a
     * Broadcasts whose edges is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Broadcasts {
      var edges: Array<CreatePlaybackSessionMutation.Edge?>? = null
      // The label only names the loop; break@loop leaves it exactly as the plain break does in the
      // other adapters.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Three layers, from inside out: each element is an Edge object that may be null,
          // edgesAdapter collects them into an Array, and the outer nullable() allows the whole
          // array to be null. For example {"edges":[{"node":null},null]} gives an Array of size 2
          // whose second slot is null. The adapter chain is rebuilt on each call.
          0 -> edges = edgesAdapter(Edge.obj().nullable()).nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // edges is passed through as read, null included.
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
      // Writes through a freshly built chain of the same shape as the read side, so a null edges
      // becomes "edges":null and null entries become JSON null inside the array.
      edgesAdapter(Edge.obj().nullable()).nullable()
          .toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Reads a channel for Node1. Channel1, used by Broadcast, and Channel2, used by VODNode, read
   * the same eight keys and differ only in their model class and in reading images through Images1
   * or Images2.
   */
  object Channel : Adapter<CreatePlaybackSessionMutation.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName",
        "callsign", "images", "isFavorite", "isStartOverDisabled")

    /**
     * Six keys are required: __typename, id, isInPlan, callsign, isFavorite and
     * isStartOverDisabled. displayName and images may be absent or null.
     */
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
          // displayName uses NullableStringAdapter, so a JSON null is accepted; callsign on the
          // next branch uses StringAdapter and is required.
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          // images is an optional nested object read by Images; a null or absent value leaves it
          // null.
          5 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws from inside the argument list, so the first absent required key in
      // argument order is the one reported, after all of the channel's keys have been read.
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
     * Writes all eight keys in RESPONSE_NAMES order, including displayName and images as JSON null
     * when they are null.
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
   * Same eight keys as Channel, read into Channel1 for Broadcast's channel key, with Images1 for
   * the nested images object.
   */
  object Channel1 : Adapter<CreatePlaybackSessionMutation.Channel1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName",
        "callsign", "images", "isFavorite", "isStartOverDisabled")

    /**
     * Required and optional keys match Channel exactly; only the images adapter and the result
     * class differ.
     */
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
          // Images1 here is what separates this adapter from Channel; the other branches match
          // Channel's branch for branch.
          5 -> images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reports the first absent required key in argument order, the same rule Channel follows.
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

    /**
     * Writes the Channel1 fields back in the order they are listed in RESPONSE_NAMES, with a null
     * displayName or images written as JSON null.
     */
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


  /**
   * Reads the channel under VODNode, with Images2 for images. Required keys are checked with
   * separate if statements before the constructor rather than with elvis operators; a missing key
   * still ends the read with missingField.
   */
  object Channel2 : Adapter<CreatePlaybackSessionMutation.Channel2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Channel2 {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: CreatePlaybackSessionMutation.Images2? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null
      while (true) {
        // Branch numbers follow the list declared at the end of this object: 5 is images and 7 is
        // isStartOverDisabled.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> images = Images2.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each missingField call throws, so once these checks pass the compiler treats the checked
      // locals as non-null and they go straight to the constructor. The checks run in list order,
      // so a missing id is reported before a missing callsign.
      if (__typename == null) missingField(reader, "__typename")

      if (id == null) missingField(reader, "id")

      if (isInPlan == null) missingField(reader, "isInPlan")

      if (callsign == null) missingField(reader, "callsign")

      if (isFavorite == null) missingField(reader, "isFavorite")

      if (isStartOverDisabled == null) missingField(reader, "isStartOverDisabled")

      // displayName and images were never checked and reach the model as read, possibly null.
      return CreatePlaybackSessionMutation.Channel2(
        __typename = __typename,
        id = id,
        isInPlan = isInPlan,
        displayName = displayName,
        callsign = callsign,
        images = images,
        isFavorite = isFavorite,
        isStartOverDisabled = isStartOverDisabled
      )
    }

    /**
     * Writes the eight keys in list order; the caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Channel2) {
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

    /**
     * Placed after the methods, this list is still initialized when Channel2 is first accessed,
     * before fromJson can read it, because an object's properties are set up during its
     * initialization.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName", "callsign", "images", "isFavorite", "isStartOverDisabled")
  }

  /**
   * Reads a node whose typename is "Channel". It is not an Adapter: its fromJson takes the
   * typename already read by Node as an extra argument, and Node is where it is called from.
   */
  object ChannelNode {
    fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        typename: String
    ): CreatePlaybackSessionMutation.ChannelNode {
      // Seeding __typename with the typename from Node keeps the value set even when the loop does
      // not meet the key again; if it does, the key's value replaces it.
      var __typename: String? = typename
      var broadcasts: CreatePlaybackSessionMutation.Broadcasts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // broadcasts is optional; obj() handles the nested object and nullable() a JSON null.
          1 -> broadcasts = Broadcasts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) missingField(reader, "__typename")

      // broadcasts is passed through unchecked, so a channel node without a broadcasts key still
      // builds.
      return CreatePlaybackSessionMutation.ChannelNode(
        __typename = __typename,
        broadcasts = broadcasts
      )
    }

    /**
     * Writes only the fields; the surrounding braces come from whatever wraps Node, here the
     * Node.obj() call in CreatePlaybackSessionV2.toJson.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.ChannelNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("broadcasts")
      Broadcasts.obj().nullable().toJson(writer, customScalarAdapters, value.broadcasts)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "broadcasts")
  }

  /**
   * Reads the createPlaybackSessionV2 object: fourteen keys including the polymorphic node, three
   * optional URL strings, an optional sharedPlaybackSession and the required drmProvider. Ten of
   * the fourteen keys are required.
   */
  object CreatePlaybackSessionV2 : Adapter<CreatePlaybackSessionMutation.CreatePlaybackSessionV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.CreatePlaybackSessionV2 {
      var __typename: String? = null
      var pid: String? = null
      var node: CreatePlaybackSessionMutation.Node? = null
      var checkAt: String? = null
      var startAtLive: Boolean? = null
      var reportingIntervalInMs: Int? = null
      var meta: String? = null
      var dashURL: String? = null
      var hlsURL: String? = null
      var dashJSONURL: String? = null
      var thumbsURL: String? = null
      var metaURL: String? = null
      var sharedPlaybackSession: CreatePlaybackSessionMutation.SharedPlaybackSession? = null
      var drmProvider: CreatePlaybackSessionMutation.DrmProvider? = null
      // Keys may come in any order; a response that lists drmProvider first fills drmProvider on
      // the first pass through branch 13.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pid = StringAdapter.fromJson(reader, customScalarAdapters)
          // node is read through Node, which looks at the typename before choosing the concrete
          // node reader. There is no nullable() wrapper, and node is in the required set.
          2 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          // checkAt uses the registered DateTime scalar adapter and is required.
          3 -> checkAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> startAtLive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // reportingIntervalInMs is read with the plain IntAdapter rather than a scalar adapter,
          // so the JSON value has to be readable as an Int.
          5 -> reportingIntervalInMs = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> meta = StringAdapter.fromJson(reader, customScalarAdapters)
          // dashURL, hlsURL and dashJSONURL each accept null and none of them is checked later, so
          // all three may be null in the same response.
          7 -> dashURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> hlsURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> dashJSONURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // thumbsURL and metaURL, by contrast, use StringAdapter and are required.
          10 -> thumbsURL = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> metaURL = StringAdapter.fromJson(reader, customScalarAdapters)
          // sharedPlaybackSession is an optional nested object; when it is present,
          // SharedPlaybackSession requires its id.
          12 -> sharedPlaybackSession = SharedPlaybackSession.obj().nullable().fromJson(reader, customScalarAdapters)
          // drmProvider has no nullable() wrapper and is checked after the loop, so it has to be a
          // present object.
          13 -> drmProvider = DrmProvider.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks follow the field order, so the first absent key in this sequence is the one
      // reported; missingField throws and ends the read.
      if (__typename == null) missingField(reader, "__typename")

      if (pid == null) missingField(reader, "pid")

      if (node == null) missingField(reader, "node")

      if (checkAt == null) missingField(reader, "checkAt")

      if (startAtLive == null) missingField(reader, "startAtLive")

      if (reportingIntervalInMs == null) missingField(reader, "reportingIntervalInMs")

      if (meta == null) missingField(reader, "meta")

      if (thumbsURL == null) missingField(reader, "thumbsURL")

      if (metaURL == null) missingField(reader, "metaURL")

      if (drmProvider == null) missingField(reader, "drmProvider")

      // The four optional values go in as read, null included.
      return CreatePlaybackSessionMutation.CreatePlaybackSessionV2(
        __typename = __typename,
        pid = pid,
        node = node,
        checkAt = checkAt,
        startAtLive = startAtLive,
        reportingIntervalInMs = reportingIntervalInMs,
        meta = meta,
        dashURL = dashURL,
        hlsURL = hlsURL,
        dashJSONURL = dashJSONURL,
        thumbsURL = thumbsURL,
        metaURL = metaURL,
        sharedPlaybackSession = sharedPlaybackSession,
        drmProvider = drmProvider
      )
    }

    /**
     * Writes all fourteen keys in RESPONSE_NAMES order; optional ones appear as JSON null rather
     * than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.CreatePlaybackSessionV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("pid")
      StringAdapter.toJson(writer, customScalarAdapters, value.pid)

      writer.name("node")
      // node is written through Node.toJson, which picks the concrete writer from the value's
      // runtime class.
      Node.obj().toJson(writer, customScalarAdapters, value.node)

      writer.name("checkAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.checkAt)

      writer.name("startAtLive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.startAtLive)

      writer.name("reportingIntervalInMs")
      IntAdapter.toJson(writer, customScalarAdapters, value.reportingIntervalInMs)

      writer.name("meta")
      StringAdapter.toJson(writer, customScalarAdapters, value.meta)

      writer.name("dashURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dashURL)

      writer.name("hlsURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hlsURL)

      writer.name("dashJSONURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dashJSONURL)

      writer.name("thumbsURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbsURL)

      writer.name("metaURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.metaURL)

      writer.name("sharedPlaybackSession")
      SharedPlaybackSession.obj().nullable().toJson(writer, customScalarAdapters, value.sharedPlaybackSession)

      writer.name("drmProvider")
      DrmProvider.obj().toJson(writer, customScalarAdapters, value.drmProvider)
    }

    /**
     * Fourteen names, indexed 0 to 13 to match the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "pid", "node", "checkAt", "startAtLive", "reportingIntervalInMs", "meta", "dashURL", "hlsURL", "dashJSONURL", "thumbsURL", "metaURL", "sharedPlaybackSession", "drmProvider")
  }

  /**
   * Root of the response: reads and writes the single createPlaybackSessionV2 key, from which the
   * other adapters are reached through nesting.
   */
  object Data : Adapter<CreatePlaybackSessionMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Data {
      var createPlaybackSessionV2: CreatePlaybackSessionMutation.CreatePlaybackSessionV2? = null
      // Only the createPlaybackSessionV2 key reaches branch 0; every other selectName result ends
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createPlaybackSessionV2 = CreatePlaybackSessionV2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A data object without the key fails here with missingField naming createPlaybackSessionV2.
      if (createPlaybackSessionV2 == null) missingField(reader, "createPlaybackSessionV2")

      return CreatePlaybackSessionMutation.Data(
        createPlaybackSessionV2 = createPlaybackSessionV2
      )
    }

    /**
     * The nested object's braces come from CreatePlaybackSessionV2.obj(); the braces around Data
     * itself are left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Data) {
      writer.name("createPlaybackSessionV2")
      CreatePlaybackSessionV2.obj().toJson(writer, customScalarAdapters, value.createPlaybackSessionV2)
    }

    val RESPONSE_NAMES: List<String> = listOf("createPlaybackSessionV2")
  }

  /**
   * Reads the drmProvider object: two required strings, a required value decoded through the
   * PositiveInt scalar adapter, and an optional array of DrmSystem entries.
   */
  object DrmProvider : Adapter<CreatePlaybackSessionMutation.DrmProvider> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.DrmProvider {
      var authURL: String? = null
      var authToken: String? = null
      var authTokenExpiryMsec: Int? = null
      var drmSystems: Array<CreatePlaybackSessionMutation.DrmSystem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // authURL and authToken use StringAdapter and are both required.
          0 -> authURL = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> authToken = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // authTokenExpiryMsec is decoded by the adapter registered for the PositiveInt scalar
          // and typed as Int; any range rule on the value lives in that registered adapter, not in
          // this loop.
          2 -> authTokenExpiryMsec = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          // Wrapper order matters: obj().array() makes an array of non-null DrmSystem objects, and
          // the outer nullable() lets the whole field be null. Unlike the edges in Broadcasts,
          // individual entries have no nullable() of their own.
          3 -> drmSystems =
              DrmSystem.obj().array().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only the first three fields are checked; drmSystems may end up null.
      if (authURL == null) missingField(reader, "authURL")

      if (authToken == null) missingField(reader, "authToken")

      if (authTokenExpiryMsec == null) missingField(reader, "authTokenExpiryMsec")

      return CreatePlaybackSessionMutation.DrmProvider(
        authURL = authURL,
        authToken = authToken,
        authTokenExpiryMsec = authTokenExpiryMsec,
        drmSystems = drmSystems
      )
    }

    /**
     * Writes the four keys in list order; a null drmSystems becomes JSON null through the outer
     * nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.DrmProvider) {
      writer.name("authURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.authURL)

      writer.name("authToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.authToken)

      writer.name("authTokenExpiryMsec")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.authTokenExpiryMsec)

      writer.name("drmSystems")
      // Uses the same obj().array().nullable() chain as the read side, so each entry is written as
      // its own object.
      DrmSystem.obj().array().nullable().toJson(writer, customScalarAdapters, value.drmSystems)
    }

    val RESPONSE_NAMES: List<String> = listOf("authURL", "authToken", "authTokenExpiryMsec", "drmSystems")
  }


  /**
   * Response adapters for the playback session mutation. The adapters here read and write the
   * fields of the DRM system, edge and episode shapes.
   */

  object DrmSystem : Adapter<CreatePlaybackSessionMutation.DrmSystem> {
    /**
     * Three keys: system and licenseURL are required, certURL may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("system", "licenseURL", "certURL")

    /**
     * Called once per element of DrmProvider's drmSystems array, each element inside its own
     * object opened by obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.DrmSystem {
      var system: String? = null
      var licenseURL: String? = null
      var certURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> system = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> licenseURL = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> certURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks follow the list order, so a missing system is reported before a missing licenseURL.
      if (system == null) {
        missingField(reader, "system")
      }
      if (licenseURL == null) {
        missingField(reader, "licenseURL")
      }
      // certURL goes in unchecked and may be null.
      return CreatePlaybackSessionMutation.DrmSystem(
        system = system,
        licenseURL = licenseURL,
        certURL = certURL
      )
    }

    /**
     * The backticks around value only quote the parameter name; they do not change its meaning.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.DrmSystem
    ) {
      writer.name("system")
      StringAdapter.toJson(writer, customScalarAdapters, value.system)

      writer.name("licenseURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.licenseURL)

      writer.name("certURL")
      // A null certURL is written as JSON null, keeping all three keys in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.certURL)

    }
  }

  /**
   * One element of the edges array in Broadcasts, holding a single optional node read through
   * Node1.
   */
  object Edge : Adapter<CreatePlaybackSessionMutation.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * No field is required, so {} and {"node":null} both give an Edge whose node is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Edge {
      var node: CreatePlaybackSessionMutation.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1 is the concrete node model used inside edges; unlike Node it does no typename
          // dispatch.
          0 -> node =
              Node1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePlaybackSessionMutation.Edge(
        node = node
      )
    }

    /**
     * Writes just the node key; a null node becomes JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.Edge
    ) {
      writer.name("node")
      Node1.obj().nullable().toJson(writer, customScalarAdapters, value.node)

    }
  }

  /**
   * Reads the episode nested in Node1. Episode1, under Broadcast, and Episode2, under VODNode,
   * share the nine keys and the required set, differing only in model class and image adapters:
   * this one uses IconicImageXl and IconicImageSmall, Episode1 the 2 variants and Episode2 the 4
   * variants.
   */
  object Episode : Adapter<CreatePlaybackSessionMutation.Episode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "longDescription",
      "subtitle",
      "newForUser",
      "episodeNum",
      "seasonNum",
      "iconicImageXl",
      "iconicImageSmall"
    )

    /**
     * Required keys are __typename, id and newForUser; longDescription, subtitle, episodeNum,
     * seasonNum and both images may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Episode {
      // The local is named typename, but it receives the "__typename" key at index 0 and is passed
      // to the model's __typename parameter.
      var typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: CreatePlaybackSessionMutation.IconicImageXl? = null
      var iconicImageSmall: CreatePlaybackSessionMutation.IconicImageSmall? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // newForUser uses BooleanAdapter here and is required, whereas Broadcast and Node1 read
          // their own newForUser with NullableBooleanAdapter and leave it optional.
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // episodeNum and seasonNum use NullableIntAdapter, so a JSON null or an absent key both
          // leave them null.
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Both image fields are optional nested objects, but inside each one every key is
          // required by the image adapter.
          7 -> iconicImageXl =
              IconicImageXl.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall =
              IconicImageSmall.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField is given "__typename", the JSON key, not the local's name, so the error names
      // the key as it appears in the response.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      // The optional fields are passed through as read, null included.
      return CreatePlaybackSessionMutation.Episode(
        __typename = typename,
        id = id,
        longDescription = longDescription,
        subtitle = subtitle,
        newForUser = newForUser,
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall
      )
    }

    /**
     * Writes the nine keys in list order, with null optional values written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.Episode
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

      // obj().nullable() mirrors the read side, writing either a nested object or JSON null.
      writer.name("iconicImageXl")
      IconicImageXl.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageSmall)

    }
  }

  /**
   * Same nine keys and required set as Episode, read into Episode1 for Broadcast, with
   * IconicImageXl2 and IconicImageSmall2 for the images.
   */
  object Episode1 : Adapter<CreatePlaybackSessionMutation.Episode1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "longDescription",
      "subtitle",
      "newForUser",
      "episodeNum",
      "seasonNum",
      "iconicImageXl",
      "iconicImageSmall"
    )

    /**
     * Differs from Episode.fromJson only in the two image adapters and the result class.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Episode1 {
      var typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: CreatePlaybackSessionMutation.IconicImageXl2? = null
      var iconicImageSmall: CreatePlaybackSessionMutation.IconicImageSmall2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // IconicImageXl2 and IconicImageSmall2 are the image adapters tied to Episode1.
          7 -> iconicImageXl =
              IconicImageXl2.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall =
              IconicImageSmall2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same three required keys as Episode; the first absent one in this order is reported.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      // Optional fields go in unchecked and may be null.
      return CreatePlaybackSessionMutation.Episode1(
        __typename = typename,
        id = id,
        longDescription = longDescription,
        subtitle = subtitle,
        newForUser = newForUser,
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall
      )
    }

    /**
     * Writes Episode1 back with the same key order and image adapters used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.Episode1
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
   * Episode shape for VODNode, using IconicImageXl4 and IconicImageSmall4 for images; keys and
   * required set match Episode.
   */
  object Episode2 : Adapter<CreatePlaybackSessionMutation.Episode2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "longDescription",
      "subtitle",
      "newForUser",
      "episodeNum",
      "seasonNum",
      "iconicImageXl",
      "iconicImageSmall"
    )

    /**
     * Reads the nine keys into locals, then requires __typename, id and newForUser.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Episode2 {
      var typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: CreatePlaybackSessionMutation.IconicImageXl4? = null
      var iconicImageSmall: CreatePlaybackSessionMutation.IconicImageSmall4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // IconicImageXl4 and IconicImageSmall4 are the image adapters tied to Episode2.
          7 -> iconicImageXl =
              IconicImageXl4.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall =
              IconicImageSmall4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename is reported under its JSON key, even though the local is named
      // typename.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      // longDescription, subtitle, episodeNum, seasonNum and both images reach the model as read.
      return CreatePlaybackSessionMutation.Episode2(
        __typename = typename,
        id = id,
        longDescription = longDescription,
        subtitle = subtitle,
        newForUser = newForUser,
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall
      )
    }

    /**
     * Writes Episode2 with the same key order and the 4-suffixed image adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.Episode2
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
      IconicImageXl4.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall4.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageSmall)

    }
  }


  /**
   * @see CreatePlaybackSessionMutation.IconicImageSmall
   */
  object IconicImageSmall : Adapter<CreatePlaybackSessionMutation.IconicImageSmall> {
    /**
     * All four keys are required strings. An image object missing url, for example, fails the
     * whole read even though the image field itself is optional in its parent.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Small image for Episode's iconicImageSmall. Every image adapter in this object, small or Xl,
     * reads these same four keys; they differ only in the model class each returns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageSmall {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The string adapter is referenced through the Adapters holder here rather than through
          // the top-level StringAdapter import used by most adapters in this object.
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are positional, so their order has to match the constructor's parameter order:
      // __typename, url, size, type. The elvis checks run in that order too.
      return CreatePlaybackSessionMutation.IconicImageSmall(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order; none of them can be null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageSmall,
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
   * @see CreatePlaybackSessionMutation.IconicImageSmall1
   */
  object IconicImageSmall1 : Adapter<CreatePlaybackSessionMutation.IconicImageSmall1> {
    /**
     * Same four required keys, here for Show's iconicImageSmall.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * A JSON null for the image as a whole is handled by the nullable() wrapper at the call site,
     * before this method is reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageSmall1 {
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
      // Positional arguments again, so the first missing key in __typename, url, size, type order
      // is reported.
      return CreatePlaybackSessionMutation.IconicImageSmall1(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    /**
     * Writes the four keys in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageSmall1,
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
   * @see CreatePlaybackSessionMutation.IconicImageSmall2
   */
  object IconicImageSmall2 : Adapter<CreatePlaybackSessionMutation.IconicImageSmall2> {
    /**
     * Same four keys, for Episode1's iconicImageSmall.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Reads the four strings, then requires all of them in the constructor call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageSmall2 {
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
      // Every field is required, so an empty image object fails with missingField naming
      // __typename.
      return CreatePlaybackSessionMutation.IconicImageSmall2(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageSmall2,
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
   * @see CreatePlaybackSessionMutation.IconicImageSmall3
   */
  object IconicImageSmall3 : Adapter<CreatePlaybackSessionMutation.IconicImageSmall3> {
    /**
     * Same four keys, for Show1's iconicImageSmall.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Fills the four locals by key index, 0 to 3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageSmall3 {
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
      // Each elvis throws through missingField when its key was absent; the first absent key in
      // argument order is reported.
      return CreatePlaybackSessionMutation.IconicImageSmall3(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageSmall3,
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
   * @see CreatePlaybackSessionMutation.IconicImageSmall4
   */
  object IconicImageSmall4 : Adapter<CreatePlaybackSessionMutation.IconicImageSmall4> {
    /**
     * Same four keys, for Episode2's iconicImageSmall.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Reads the four strings in whatever order they arrive.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageSmall4 {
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
      // All four fields are required; positional arguments follow the constructor order.
      return CreatePlaybackSessionMutation.IconicImageSmall4(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageSmall4,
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
   * @see CreatePlaybackSessionMutation.IconicImageSmall5
   */
  object IconicImageSmall5 : Adapter<CreatePlaybackSessionMutation.IconicImageSmall5> {
    /**
     * Same four keys, for Show2's iconicImageSmall.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Reads the four strings by key index.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageSmall5 {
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
      // Requires all four fields, reporting the first absent one in argument order.
      return CreatePlaybackSessionMutation.IconicImageSmall5(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageSmall5,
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
   * @see CreatePlaybackSessionMutation.IconicImageXl
   */
  object IconicImageXl : Adapter<CreatePlaybackSessionMutation.IconicImageXl> {
    /**
     * Same four keys, for Episode's iconicImageXl.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Reads the four required strings of the large image.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.IconicImageXl {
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
      // Positional constructor call; each elvis throws through missingField when its value is
      // null.
      return CreatePlaybackSessionMutation.IconicImageXl(
        __typename ?: missingField(reader, "__typename"),
        url ?: missingField(reader, "url"),
        size ?: missingField(reader, "size"),
        type ?: missingField(reader, "type"),
      )
    }

    /**
     * Writes the four keys in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.IconicImageXl,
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

  // Response adapters for the playback session mutation: the iconic image adapters and the image
  // adapters, each reading and writing its own response fields.

  object IconicImageXl1: Adapter<CreatePlaybackSessionMutation.IconicImageXl1> {
    /**
     * Same four keys as every other image adapter; the explicit String type argument does not
     * change the list.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "url", "size", "type")

    /**
     * Large image for Show's iconicImageXl. Each key is checked in its own if block before the
     * constructor rather than with elvis operators.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.IconicImageXl1 {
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
      // Checks go in list order, so the first missing key among __typename, url, size and type is
      // the one reported.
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
      // Named arguments here, so the order of the arguments need not follow the constructor's
      // parameter order.
      return CreatePlaybackSessionMutation.IconicImageXl1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four keys in list order without blank-line grouping; the output is the same as
     * for the other image writers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.IconicImageXl1) {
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
   * Large image for Episode1's iconicImageXl, with all four keys required.
   */
  object IconicImageXl2: Adapter<CreatePlaybackSessionMutation.IconicImageXl2> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "url", "size", "type")

    /**
     * Same read as IconicImageXl1, returning IconicImageXl2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.IconicImageXl2 {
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
      // Checks each required key in list order; the first missing one ends the read.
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
      // Named arguments, so their order is free.
      return CreatePlaybackSessionMutation.IconicImageXl2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.IconicImageXl2) {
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
   * Large image for Show1's iconicImageXl, with all four keys required.
   */
  object IconicImageXl3: Adapter<CreatePlaybackSessionMutation.IconicImageXl3> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "url", "size", "type")

    /**
     * Same read as IconicImageXl1, returning IconicImageXl3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.IconicImageXl3 {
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
      // The first missing key in list order is reported.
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
      return CreatePlaybackSessionMutation.IconicImageXl3(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.IconicImageXl3) {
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
   * Large image for Episode2's iconicImageXl, with all four keys required.
   */
  object IconicImageXl4: Adapter<CreatePlaybackSessionMutation.IconicImageXl4> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "url", "size", "type")

    /**
     * Same read as IconicImageXl1, returning IconicImageXl4.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.IconicImageXl4 {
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
      // The first missing key in list order is reported.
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
      return CreatePlaybackSessionMutation.IconicImageXl4(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.IconicImageXl4) {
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
   * Large image for Show2's iconicImageXl, with all four keys required.
   */
  object IconicImageXl5: Adapter<CreatePlaybackSessionMutation.IconicImageXl5> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "url", "size", "type")

    /**
     * Same read as IconicImageXl1, returning IconicImageXl5.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.IconicImageXl5 {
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
      // The first missing key in list order is reported.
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
      return CreatePlaybackSessionMutation.IconicImageXl5(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four keys in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.IconicImageXl5) {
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
   * Reads the images object under Channel: two optional strings with no checks, so an empty object
   * yields both fields null.
   */
  object Images: Adapter<CreatePlaybackSessionMutation.Images> {
    val RESPONSE_NAMES: List<String> = listOf<String>("smallWhite", "largeWhite")

    /**
     * NullableStringAdapter accepts a JSON null for either key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Images {
      var smallWhite: String? = null
      var largeWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values go in as read, null included.
      return CreatePlaybackSessionMutation.Images(
        smallWhite = smallWhite,
      largeWhite = largeWhite 
      )
    }

    /**
     * Writes both keys, null values as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Images) {
      writer.name("smallWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
      writer.name("largeWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }

  /**
   * Images shape for Channel1, with the same two optional strings.
   */
  object Images1: Adapter<CreatePlaybackSessionMutation.Images1> {
    val RESPONSE_NAMES: List<String> = listOf<String>("smallWhite", "largeWhite")

    /**
     * No field is required, so an empty object yields both fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Images1 {
      var smallWhite: String? = null
      var largeWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values go in as read.
      return CreatePlaybackSessionMutation.Images1(
        smallWhite = smallWhite,
      largeWhite = largeWhite 
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Images1) {
      writer.name("smallWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
      writer.name("largeWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }

  /**
   * Images shape for Channel2, with the same two optional strings.
   */
  object Images2: Adapter<CreatePlaybackSessionMutation.Images2> {
    val RESPONSE_NAMES: List<String> = listOf<String>("smallWhite", "largeWhite")

    /**
     * No field is required, so an empty object yields both fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Images2 {
      var smallWhite: String? = null
      var largeWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values go in as read.
      return CreatePlaybackSessionMutation.Images2(
        smallWhite = smallWhite,
      largeWhite = largeWhite 
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Images2) {
      writer.name("smallWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
      writer.name("largeWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }

  /**
   * Polymorphic node of the payload: reading dispatches on the typename and writing on the model's
   * runtime class. The Suppress annotation only silences compiler and IDE warnings and has no
   * effect at run time.
   */
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
  public object Node: Adapter<CreatePlaybackSessionMutation.Node> {
    /**
     * Has no RESPONSE_NAMES or loop of its own; the chosen concrete reader does all the field
     * reading.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Node {
      // readTypename returns the object's __typename so the branch can be chosen before any field
      // is stored; the chosen reader receives it as its starting typename.
      val __typename = reader.readTypename()
      // Matching is exact and case-sensitive: "Recording", "VOD" and "Channel" go to their
      // readers, and any other value, for example "Movie", falls to OtherNode, which keeps only
      // the typename.
      return when(__typename) {
        "Recording" -> CreatePlaybackSessionMutation_ResponseAdapter.RecordingNode.fromJson(reader,
            customScalarAdapters, __typename)
        "VOD" -> CreatePlaybackSessionMutation_ResponseAdapter.VODNode.fromJson(reader,
            customScalarAdapters, __typename)
        "Channel" -> CreatePlaybackSessionMutation_ResponseAdapter.ChannelNode.fromJson(reader,
            customScalarAdapters, __typename)
        else -> CreatePlaybackSessionMutation_ResponseAdapter.OtherNode.fromJson(reader,
            customScalarAdapters, __typename)
      }
    }

    /**
     * Chooses the writer by the value's runtime class rather than by its __typename field.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.Node
    ) {
      // Each branch passes the smart-cast value to the matching object's toJson, and each concrete
      // writer emits its own __typename key.
      when(value) {
        is CreatePlaybackSessionMutation.RecordingNode-> CreatePlaybackSessionMutation_ResponseAdapter.RecordingNode.toJson(writer,
                customScalarAdapters, value)
        is CreatePlaybackSessionMutation.VODNode-> CreatePlaybackSessionMutation_ResponseAdapter.VODNode.toJson(writer,
                customScalarAdapters, value)
        is CreatePlaybackSessionMutation.ChannelNode-> CreatePlaybackSessionMutation_ResponseAdapter.ChannelNode.toJson(writer,
                customScalarAdapters, value)
        is CreatePlaybackSessionMutation.OtherNode-> CreatePlaybackSessionMutation_ResponseAdapter.OtherNode.toJson(writer,
                customScalarAdapters, value)
      }
    }
  }

  /**
   * Concrete node inside each Broadcasts edge, with the same thirteen keys as Broadcast but the
   * unsuffixed nested adapters. It does no typename dispatch.
   */
  public object Node1: Adapter<CreatePlaybackSessionMutation.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt",
        "newForUser", "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions",
        "hasAdPositionMarkers", "show", "channel")

    /**
     * Same required set as Broadcast: __typename, id, startsAt, endsAt, isBlackout,
     * hasSeekRestrictions, hasAdPositionMarkers, show and channel.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Node1 {
      var __typename: String? = null
      var id: String? = null
      var startsAt: String? = null
      var endsAt: String? = null
      var newForUser: kotlin.Boolean? = null
      var episode: CreatePlaybackSessionMutation.Episode? = null
      var recording: CreatePlaybackSessionMutation.Recording? = null
      var isBlackout: kotlin.Boolean? = null
      var playhead: CreatePlaybackSessionMutation.Playhead? = null
      var hasSeekRestrictions: kotlin.Boolean? = null
      var hasAdPositionMarkers: kotlin.Boolean? = null
      var show: CreatePlaybackSessionMutation.Show? = null
      var channel: CreatePlaybackSessionMutation.Channel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startsAt and endsAt go through the registered DateTime scalar adapter and are both
          // required.
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          // newForUser accepts null here and is not checked, unlike the newForUser inside Episode.
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The fully qualified names refer to the adapters in this same object, for example the
          // Episode adapter rather than the model class of that name.
          5 -> episode =
              CreatePlaybackSessionMutation_ResponseAdapter.Episode.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> recording =
              CreatePlaybackSessionMutation_ResponseAdapter.Recording.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> playhead =
              CreatePlaybackSessionMutation_ResponseAdapter.Playhead.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // show and channel have no nullable() wrapper; both are checked after the loop.
          11 -> show =
              CreatePlaybackSessionMutation_ResponseAdapter.Show.obj().fromJson(reader,
              customScalarAdapters)
          12 -> channel =
              CreatePlaybackSessionMutation_ResponseAdapter.Channel.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Checks run in field order, so the error names the first absent key in this sequence.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (startsAt == null) {
        missingField(reader, "startsAt")
      }
      if (endsAt == null) {
        missingField(reader, "endsAt")
      }
      if (isBlackout == null) {
        missingField(reader, "isBlackout")
      }
      if (hasSeekRestrictions == null) {
        missingField(reader, "hasSeekRestrictions")
      }
      if (hasAdPositionMarkers == null) {
        missingField(reader, "hasAdPositionMarkers")
      }
      if (show == null) {
        missingField(reader, "show")
      }
      if (channel == null) {
        missingField(reader, "channel")
      }
      // The unchecked fields newForUser, episode, recording and playhead reach the model as read,
      // possibly null.
      return CreatePlaybackSessionMutation.Node1(
        __typename = __typename,
        id = id,
        startsAt = startsAt,
        endsAt = endsAt,
        newForUser = newForUser,
        episode = episode,
        recording = recording,
        isBlackout = isBlackout,
        playhead = playhead,
        hasSeekRestrictions = hasSeekRestrictions,
        hasAdPositionMarkers = hasAdPositionMarkers,
        show = show,
        channel = channel
      )
    }

    /**
     * Writes thirteen keys in RESPONSE_NAMES order through the same nested adapters as fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("startsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.startsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.endsAt)
      writer.name("newForUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("episode")
      // Writes episode through the unsuffixed Episode adapter, matching the type Node1 holds.
      CreatePlaybackSessionMutation_ResponseAdapter.Episode.obj().nullable().toJson(writer,
          customScalarAdapters, value.episode)
      writer.name("recording")
      CreatePlaybackSessionMutation_ResponseAdapter.Recording.obj().nullable().toJson(writer,
          customScalarAdapters, value.recording)
      writer.name("isBlackout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlackout)

      writer.name("playhead")
      CreatePlaybackSessionMutation_ResponseAdapter.Playhead.obj().nullable().toJson(writer,
          customScalarAdapters, value.playhead)
      writer.name("hasSeekRestrictions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSeekRestrictions)

      writer.name("hasAdPositionMarkers")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAdPositionMarkers)

      writer.name("show")
      CreatePlaybackSessionMutation_ResponseAdapter.Show.obj().toJson(writer,
          customScalarAdapters, value.show)
      writer.name("channel")
      CreatePlaybackSessionMutation_ResponseAdapter.Channel.obj().toJson(writer,
          customScalarAdapters, value.channel)
    }
  }

  /**
   * Fallback for any node typename other than "Recording", "VOD" or "Channel". It keeps only the
   * typename, since __typename is the one name in its RESPONSE_NAMES.
   */
  public object OtherNode {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * typename comes from Node's dispatch and becomes the starting value.
     */
    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): CreatePlaybackSessionMutation.OtherNode {
      // If the object lists __typename, the loop stores that value in place of the one from Node.
      var __typename: String? = typename
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // The result carries only the typename, whatever other keys the node had.
      return CreatePlaybackSessionMutation.OtherNode(
        __typename = __typename
      )
    }

    /**
     * Writes just __typename, so writing an OtherNode yields an object with that one key.
     */
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.OtherNode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads the playhead nested in Node1. Playhead1, under Broadcast, and Playhead2, under VODNode,
   * have the same four keys; this one and Playhead1 build their watchedRanges array adapter
   * inline, while Playhead2 uses the library array().
   */
  public object Playhead: Adapter<CreatePlaybackSessionMutation.Playhead> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds",
        "updatedAt", "watchedRanges")

    /**
     * All four keys are required; only the entries inside watchedRanges may be null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Playhead {
      var __typename: String? = null
      var positionInSeconds: kotlin.Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<CreatePlaybackSessionMutation.WatchedRange?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // positionInSeconds is a plain Int read by IntAdapter, unlike the start and end of each
          // range, which go through the PositiveInt scalar adapter.
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // updatedAt goes through the registered DateTime adapter and is required.
          2 -> updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          // This branch builds a new anonymous array adapter each time the key is met and uses it
          // once.
          3 -> {
            // Entries get obj().nullable(), so [null,{"start":0,"end":30}] keeps a null in slot 0,
            // while the array itself has no nullable() wrapper. An empty array [] yields an empty
            // Array.
            val adapter = CreatePlaybackSessionMutation_ResponseAdapter.WatchedRange.obj().nullable()
            // Reads the watched ranges as an array of nullable entries.
            watchedRanges = object : Adapter<Array<CreatePlaybackSessionMutation.WatchedRange?>> {
              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  Array<CreatePlaybackSessionMutation.WatchedRange?> {
                val list = mutableListOf<CreatePlaybackSessionMutation.WatchedRange?>()
                // Expects an array token here; the endArray below consumes the closing bracket
                // before the outer loop reads the next key.
                reader.beginArray()
                while (reader.hasNext()) {
                  // Ranges keep the order in which they appear in the JSON.
                  list.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                // The list is copied into an Array because the model holds Array rather than List.
                return list.toTypedArray()
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Array<CreatePlaybackSessionMutation.WatchedRange?>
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
      // An empty watchedRanges array passes this check; only an absent key leaves the local null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (positionInSeconds == null) {
        missingField(reader, "positionInSeconds")
      }
      if (updatedAt == null) {
        missingField(reader, "updatedAt")
      }
      // Check watchedRanges non-null
      if (watchedRanges == null) {
        missingField(reader, "watchedRanges")
      }
      // All four values are required, so each argument here has passed its check.
      return CreatePlaybackSessionMutation.Playhead(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    /**
     * Writes the three scalar fields, then watchedRanges through a second inline adapter of the
     * same shape as the read side.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.Playhead
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("watchedRanges")
      // Built fresh on each write and used only for this key; null entries are written as JSON
      // null through nullable().
      val adapter = CreatePlaybackSessionMutation_ResponseAdapter.WatchedRange.obj().nullable()
      // Writes the watched ranges as an array of nullable entries.
      object : Adapter<Array<CreatePlaybackSessionMutation.WatchedRange?>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Array<CreatePlaybackSessionMutation.WatchedRange?> {
          val list = mutableListOf<CreatePlaybackSessionMutation.WatchedRange?>()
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
          value: Array<CreatePlaybackSessionMutation.WatchedRange?>
        ) {
          // Writes each range in array order between the brackets.
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Playhead for Broadcast, with WatchedRange1 entries; otherwise it matches Playhead line for
   * line.
   */
  public object Playhead1: Adapter<CreatePlaybackSessionMutation.Playhead1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds",
        "updatedAt", "watchedRanges")

    /**
     * Requires all four keys, as Playhead does.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Playhead1 {
      var __typename: String? = null
      var positionInSeconds: kotlin.Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<CreatePlaybackSessionMutation.WatchedRange1?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          // Builds a one-off array adapter over WatchedRange1 each time the key is read.
          3 -> {
            // Entries may be null; the array as a whole has no nullable() wrapper.
            val adapter = CreatePlaybackSessionMutation_ResponseAdapter.WatchedRange1.obj().nullable()
            // Reads the watched ranges as an array of nullable entries.
            watchedRanges = object : Adapter<Array<CreatePlaybackSessionMutation.WatchedRange1?>> {
              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  Array<CreatePlaybackSessionMutation.WatchedRange1?> {
                val list = mutableListOf<CreatePlaybackSessionMutation.WatchedRange1?>()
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
                value: Array<CreatePlaybackSessionMutation.WatchedRange1?>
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
      // An empty array satisfies the watchedRanges check; only an absent key fails it.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (positionInSeconds == null) {
        missingField(reader, "positionInSeconds")
      }
      if (updatedAt == null) {
        missingField(reader, "updatedAt")
      }
      // Check watchedRanges non-null
      if (watchedRanges == null) {
        missingField(reader, "watchedRanges")
      }
      return CreatePlaybackSessionMutation.Playhead1(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    /**
     * Writes the four keys in list order, watchedRanges last through an inline array writer.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.Playhead1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("watchedRanges")
      // Built fresh for this write; null entries come out as JSON null.
      val adapter = CreatePlaybackSessionMutation_ResponseAdapter.WatchedRange1.obj().nullable()
      // Writes the watched ranges as an array of nullable entries.
      object : Adapter<Array<CreatePlaybackSessionMutation.WatchedRange1?>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Array<CreatePlaybackSessionMutation.WatchedRange1?> {
          val list = mutableListOf<CreatePlaybackSessionMutation.WatchedRange1?>()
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
          value: Array<CreatePlaybackSessionMutation.WatchedRange1?>
        ) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Reads a node whose typename is "Recording"; it is called from Node with that typename.
   */
  object RecordingNode {
    /**
     * Five keys; index 4, broadcast, is read through Broadcast.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "durationInSeconds", "lookbackEndsAt", "broadcast")

    /**
     * Requires id and durationInSeconds besides the typename; lookbackEndsAt and broadcast may be
     * null.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): CreatePlaybackSessionMutation.RecordingNode {
      // Starts from Node's typename; a __typename key met in the loop replaces it.
      var __typename: String? = typename
      var id: String? = null
      var durationInSeconds: Int? = null
      var lookbackEndsAt: String? = null
      var broadcast: CreatePlaybackSessionMutation.Broadcast? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // durationInSeconds is a plain Int read by IntAdapter and is required.
          2 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // Here nullable() wraps the registered DateTime adapter itself, so a JSON null becomes
          // null without that adapter seeing it, and lookbackEndsAt is optional.
          3 -> lookbackEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // broadcast is an optional nested object read by Broadcast.
          4 -> broadcast = Broadcast.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      // A missing id is reported before a missing durationInSeconds because the checks run in
      // field order.
      if (id == null) {
        missingField(reader, "id")
      }

      if (durationInSeconds == null) {
        missingField(reader, "durationInSeconds")
      }

      // lookbackEndsAt and broadcast go in unchecked.
      return CreatePlaybackSessionMutation.RecordingNode(
        __typename = __typename,
        id = id,
        durationInSeconds = durationInSeconds,
        lookbackEndsAt = lookbackEndsAt,
        broadcast = broadcast
      )
    }

    /**
     * Writes the five keys in list order; the caller supplies the object's braces.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.RecordingNode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("durationInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)

      writer.name("lookbackEndsAt")
      // Uses the same nullable DateTime chain as the read, so a null lookbackEndsAt becomes JSON
      // null.
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lookbackEndsAt)

      writer.name("broadcast")
      Broadcast.obj().nullable().toJson(writer, customScalarAdapters, value.broadcast)
    }
  }

  /**
   * Reads the recording object under Node1's recording key: id and type, both required, with no
   * __typename key.
   */
  object Recording : Adapter<CreatePlaybackSessionMutation.Recording> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    /**
     * Fills id from index 0 and type from index 1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Recording {
      var id: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks id before type, so when both are absent the error names id.
      if (id == null) {
        missingField(reader, "id")
      }

      if (type == null) {
        missingField(reader, "type")
      }

      // Both values are required and have passed their checks.
      return CreatePlaybackSessionMutation.Recording(
        id = id,
        type = type
      )
    }

    /**
     * Writes id then type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Recording) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Same two required keys as Recording, read into Recording1 for Broadcast.
   */
  object Recording1 : Adapter<CreatePlaybackSessionMutation.Recording1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    /**
     * Fills id and type by index, then requires both.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Recording1 {
      var id: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id is reported before a missing type.
      if (id == null) {
        missingField(reader, "id")
      }

      if (type == null) {
        missingField(reader, "type")
      }

      return CreatePlaybackSessionMutation.Recording1(
        id = id,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Recording1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * One entry of Show's ratings array, with two required strings.
   */
  object Rating : Adapter<CreatePlaybackSessionMutation.Rating> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * The local named value holds the "value" key; it has no tie to the toJson parameter of the
     * same name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Rating {
      var classification: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks classification before value, so when both are absent the error names
      // classification.
      if (classification == null) {
        missingField(reader, "classification")
      }

      if (value == null) {
        missingField(reader, "value")
      }

      return CreatePlaybackSessionMutation.Rating(
        classification = classification,
        value = value
      )
    }

    /**
     * value.value reads the model's value field from the parameter named value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Rating) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same two required keys as Rating, for entries of Show1's ratings.
   */
  object Rating1 : Adapter<CreatePlaybackSessionMutation.Rating1> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Requires classification and value, checked in that order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Rating1 {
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

      return CreatePlaybackSessionMutation.Rating1(
        classification = classification,
        value = value
      )
    }

    /**
     * Writes classification then value; value.value is the model field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Rating1) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same two required keys as Rating, for entries of Show2's ratings.
   */
  object Rating2 : Adapter<CreatePlaybackSessionMutation.Rating2> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Requires classification and value, checked in that order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Rating2 {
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

      return CreatePlaybackSessionMutation.Rating2(
        classification = classification,
        value = value
      )
    }

    /**
     * Writes classification then value; value.value is the model field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Rating2) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Playhead for VODNode. It has the same four required keys as Playhead, but watchedRanges uses
   * the library array() instead of an inline adapter.
   */
  object Playhead2 : Adapter<CreatePlaybackSessionMutation.Playhead2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt", "watchedRanges")

    /**
     * Requires all four keys; the ranges array may hold null entries.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Playhead2 {
      var __typename: String? = null
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<CreatePlaybackSessionMutation.WatchedRange2?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // Wrapper order: obj().nullable() applies to each entry and array() to the list, giving
          // a non-null array whose entries may be null, the same nullability as the inline
          // adapters in Playhead and Playhead1.
          3 -> watchedRanges = WatchedRange2.obj().nullable().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (positionInSeconds == null) {
        missingField(reader, "positionInSeconds")
      }

      if (updatedAt == null) {
        missingField(reader, "updatedAt")
      }

      // An empty array passes this check; only an absent key leaves watchedRanges null.
      if (watchedRanges == null) {
        missingField(reader, "watchedRanges")
      }

      return CreatePlaybackSessionMutation.Playhead2(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Playhead2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("watchedRanges")
      // Writes the ranges through the same chain used for reading, so null entries become JSON
      // null.
      WatchedRange2.obj().nullable().array().toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Optional object in CreatePlaybackSessionV2 holding one required id.
   */
  object SharedPlaybackSession : Adapter<CreatePlaybackSessionMutation.SharedPlaybackSession> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Reads only the id key; other keys never reach branch 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.SharedPlaybackSession {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A present sharedPlaybackSession object without id fails the whole read, although the field
      // itself is optional in its parent.
      if (id == null) {
        missingField(reader, "id")
      }

      return CreatePlaybackSessionMutation.SharedPlaybackSession(
        id = id
      )
    }

    /**
     * Writes just the id key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.SharedPlaybackSession) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * @link [CreatePlaybackSessionMutation.Show]
   */
  object Show : Adapter<CreatePlaybackSessionMutation.Show> {
    /**
     * Thirteen keys indexed 0 to 12; the trailing comma after "ratings" adds no entry.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title",
      "isInPlan",
      "hasFollow",
      "newForUser",
      "longDescription",
      "iconicImageXl",
      "iconicImageSmall",
      "movieReleaseYear",
      "movieRunTimeInSeconds",
      "type",
      "ratings",
    )

    /**
     * Reads the show under Node1. Seven keys are required: __typename, id, isInPlan, hasFollow,
     * newForUser, type and ratings. title, longDescription, both images, movieReleaseYear and
     * movieRunTimeInSeconds may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Show {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var isInPlan: Boolean? = null
      var hasFollow: Boolean? = null
      var newForUser: Boolean? = null
      var longDescription: String? = null
      var iconicImageXl: CreatePlaybackSessionMutation.IconicImageXl1? = null
      var iconicImageSmall: CreatePlaybackSessionMutation.IconicImageSmall1? = null
      // movieReleaseYear is read with NullableStringAdapter, so it is held as a String rather than
      // an Int.
      var movieReleaseYear: String? = null
      var movieRunTimeInSeconds: Int? = null
      var type: String? = null
      var ratings: Array<CreatePlaybackSessionMutation.Rating>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // IconicImageXl1 and IconicImageSmall1 are the image adapters tied to Show.
          7 -> iconicImageXl = IconicImageXl1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // ratings has no nullable() at either level: the array has to be present and every entry
          // a Rating object. An empty array gives an empty Array and passes the required check.
          12 -> ratings = Rating.obj().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Elvis checks in argument order report the first absent required key, for example type
      // before ratings when both are absent.
      return CreatePlaybackSessionMutation.Show(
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
     * Writes thirteen keys in RESPONSE_NAMES order, with null optional values as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Show) {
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
      // ratings is written through the same obj().array() chain used for reading.
      Rating.obj().array().toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  /**
   * @link [CreatePlaybackSessionMutation.Show1]
   */
  object Show1 : Adapter<CreatePlaybackSessionMutation.Show1> {
    /**
     * Same thirteen keys as Show, for Broadcast's show key.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title",
      "isInPlan",
      "hasFollow",
      "newForUser",
      "longDescription",
      "iconicImageXl",
      "iconicImageSmall",
      "movieReleaseYear",
      "movieRunTimeInSeconds",
      "type",
      "ratings",
    )

    /**
     * Uses IconicImageXl3, IconicImageSmall3 and Rating1; the required and optional fields match
     * Show.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Show1 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var isInPlan: Boolean? = null
      var hasFollow: Boolean? = null
      var newForUser: Boolean? = null
      var longDescription: String? = null
      var iconicImageXl: CreatePlaybackSessionMutation.IconicImageXl3? = null
      var iconicImageSmall: CreatePlaybackSessionMutation.IconicImageSmall3? = null
      var movieReleaseYear: String? = null
      var movieRunTimeInSeconds: Int? = null
      var type: String? = null
      var ratings: Array<CreatePlaybackSessionMutation.Rating1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // IconicImageXl3 and IconicImageSmall3 are the image adapters tied to Show1.
          7 -> iconicImageXl = IconicImageXl3.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall3.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Rating1 entries may not be null, and the array itself is required.
          12 -> ratings = Rating1.obj().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first absent required key in argument order is the one reported.
      return CreatePlaybackSessionMutation.Show1(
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
     * Writes Show1 in the same key order and with the same nested adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Show1) {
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

  // Response adapters for Show2, VODNode and the three watched-range types, which read and write the
  // mutation's response JSON.
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNCHECKED_CAST",
      "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "CanBeVal",
      "PropertyName", "EnumEntryName", "ClassName", "ObjectPropertyName", "UnnecessaryVariable")
  public object Show2 : Adapter<CreatePlaybackSessionMutation.Show2> {
    /**
     * The same thirteen names as Show and Show1; indices 0 to 12 drive the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isInPlan", "hasFollow",
        "newForUser", "longDescription", "iconicImageXl", "iconicImageSmall", "movieReleaseYear", "movieRunTimeInSeconds",
        "type", "ratings")

    /**
     * Show shape for VODNode, with IconicImageXl5, IconicImageSmall5 and Rating2. Required keys
     * are checked one by one in if blocks rather than with elvis operators.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Show2 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var isInPlan: Boolean? = null
      var hasFollow: Boolean? = null
      var newForUser: Boolean? = null
      var longDescription: String? = null
      var iconicImageXl: CreatePlaybackSessionMutation.IconicImageXl5? = null
      var iconicImageSmall: CreatePlaybackSessionMutation.IconicImageSmall5? = null
      var movieReleaseYear: String? = null
      var movieRunTimeInSeconds: Int? = null
      var type: String? = null
      var ratings: Array<CreatePlaybackSessionMutation.Rating2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl = IconicImageXl5.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall5.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> ratings = Rating2.obj().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in field order; the first absent key among __typename, id, isInPlan, hasFollow,
      // newForUser, type and ratings is the one reported.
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
      // The optional fields go in as read, null included.
      return CreatePlaybackSessionMutation.Show2(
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
     * Writes thirteen keys in list order through the 5-suffixed image adapters and Rating2.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.Show2,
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
      IconicImageXl5.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall5.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageSmall)

      writer.name("movieReleaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.movieReleaseYear)

      writer.name("movieRunTimeInSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.movieRunTimeInSeconds)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("ratings")
      // ratings is written without nullable(), matching its required read.
      Rating2.obj().array().toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  /**
   * Reads a node whose typename is "VOD" and is called from Node. Its episode, channel, show and
   * playhead are read through the 2-suffixed adapters.
   */
  public object VODNode {
    /**
     * Eleven names, indexed 0 to 10 to match the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "licenseStartsAt",
        "licenseEndsAt", "durationInSeconds", "hasSeekRestrictions", "hasAdPositionMarkers",
        "episode", "channel", "show", "playhead")

    /**
     * Required: id, licenseStartsAt, licenseEndsAt, durationInSeconds, hasSeekRestrictions,
     * hasAdPositionMarkers, channel and show. episode and playhead may be null.
     */
    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): CreatePlaybackSessionMutation.VODNode {
      // Unlike the other node readers, __typename is a non-null String here, seeded from Node's
      // typename and replaced if the key appears.
      var __typename: String = typename
      var id: String? = null
      var licenseStartsAt: String? = null
      var licenseEndsAt: String? = null
      var durationInSeconds: Int? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var episode: CreatePlaybackSessionMutation.Episode2? = null
      var channel: CreatePlaybackSessionMutation.Channel2? = null
      var show: CreatePlaybackSessionMutation.Show2? = null
      var playhead: CreatePlaybackSessionMutation.Playhead2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // licenseStartsAt and licenseEndsAt go through the registered DateTime adapter and are
          // required.
          2 -> licenseStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> licenseEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          // durationInSeconds is a plain Int read by IntAdapter.
          4 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> episode = Episode2.obj().nullable().fromJson(reader, customScalarAdapters)
          // channel and show are read without nullable() and are checked after the loop.
          8 -> channel = Channel2.obj().fromJson(reader, customScalarAdapters)
          9 -> show = Show2.obj().fromJson(reader, customScalarAdapters)
          // playhead is optional; a JSON null leaves it null.
          10 -> playhead = Playhead2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // Checks run in field order, so the first absent key in this sequence is the one reported.
      if (id == null) {
        missingField(reader, "id")
      }
      if (licenseStartsAt == null) {
        missingField(reader, "licenseStartsAt")
      }
      if (licenseEndsAt == null) {
        missingField(reader, "licenseEndsAt")
      }
      if (durationInSeconds == null) {
        missingField(reader, "durationInSeconds")
      }
      if (hasSeekRestrictions == null) {
        missingField(reader, "hasSeekRestrictions")
      }
      if (hasAdPositionMarkers == null) {
        missingField(reader, "hasAdPositionMarkers")
      }
      if (channel == null) {
        missingField(reader, "channel")
      }
      if (show == null) {
        missingField(reader, "show")
      }
      // episode and playhead go in unchecked and may be null.
      return CreatePlaybackSessionMutation.VODNode(
        __typename = __typename,
        id = id,
        licenseStartsAt = licenseStartsAt,
        licenseEndsAt = licenseEndsAt,
        durationInSeconds = durationInSeconds,
        hasSeekRestrictions = hasSeekRestrictions,
        hasAdPositionMarkers = hasAdPositionMarkers,
        episode = episode,
        channel = channel,
        show = show,
        playhead = playhead
      )
    }

    /**
     * Writes the eleven keys in RESPONSE_NAMES order; the surrounding braces come from Node.obj()
     * in CreatePlaybackSessionV2.
     */
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.VODNode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("licenseStartsAt")
      // Uses the same registered DateTime adapter as the read for both license fields.
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters,
          value.licenseStartsAt)

      writer.name("licenseEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters,
          value.licenseEndsAt)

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
      // A null playhead is written as JSON null.
      Playhead2.obj().nullable().toJson(writer, customScalarAdapters, value.playhead)
    }
  }

  /**
   * One range of Playhead's watchedRanges: start and end, both decoded by the registered
   * PositiveInt adapter as Int and both required.
   */
  public object WatchedRange : Adapter<CreatePlaybackSessionMutation.WatchedRange> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end")

    /**
     * Reads start from index 0 and end from index 1, then requires both.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.WatchedRange {
      var start: Int? = null
      var end: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any range rule on start lives in the registered PositiveInt adapter; this loop only
          // stores what it returns.
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader,
              customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A range object lacking end fails the whole read even though the range's slot in the array
      // is nullable: a JSON null entry is accepted, a partial object is not.
      if (start == null) {
        missingField(reader, "start")
      }
      if (end == null) {
        missingField(reader, "end")
      }
      return CreatePlaybackSessionMutation.WatchedRange(
        start = start,
        end = end
      )
    }

    /**
     * Writes start then end through the same PositiveInt adapter used for reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.WatchedRange,
    ) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer,
          customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer,
          customScalarAdapters, value.end)
    }
  }

  /**
   * Same two required PositiveInt fields, for entries of Playhead1's watchedRanges.
   */
  public object WatchedRange1 : Adapter<CreatePlaybackSessionMutation.WatchedRange1> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end")

    /**
     * Reads start and end through the registered PositiveInt adapter.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.WatchedRange1 {
      var start: Int? = null
      var end: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader,
              customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing start is reported before a missing end.
      if (start == null) {
        missingField(reader, "start")
      }
      if (end == null) {
        missingField(reader, "end")
      }
      return CreatePlaybackSessionMutation.WatchedRange1(
        start = start,
        end = end
      )
    }

    /**
     * Writes start then end through the PositiveInt adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.WatchedRange1,
    ) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer,
          customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer,
          customScalarAdapters, value.end)
    }
  }

  /**
   * Same two required PositiveInt fields, for entries of Playhead2's watchedRanges.
   */
  public object WatchedRange2 : Adapter<CreatePlaybackSessionMutation.WatchedRange2> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end")

    /**
     * Reads start and end through the registered PositiveInt adapter.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.WatchedRange2 {
      var start: Int? = null
      var end: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader,
              customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing start is reported before a missing end.
      if (start == null) {
        missingField(reader, "start")
      }
      if (end == null) {
        missingField(reader, "end")
      }
      return CreatePlaybackSessionMutation.WatchedRange2(
        start = start,
        end = end
      )
    }

    /**
     * Writes start then end through the PositiveInt adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.WatchedRange2,
    ) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer,
          customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer,
          customScalarAdapters, value.end)
    }
  }
}
