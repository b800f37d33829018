/*
 * Converts the response of the shared-playback-session join mutation between JSON and typed Kotlin
 * objects, with one adapter object for each nested shape. Reading starts at Data, goes to
 * JoinSharedPlaybackSession, and then to Node. Node reads the __typename first and picks VODNode,
 * RecordingNode, ChannelNode or OtherNode. The Node1, Broadcast and VODNode branches each use
 * their own numbered adapters for episodes, shows, channels, playheads, images and ratings. Record
 * adapters gather fields in a selectName loop and then call missingField for required fields that
 * are still null. Their toJson methods write the same names, and the obj() wrapper that callers
 * apply supplies the braces.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.JoinSharedPlaybackSessionMutation
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt
import java.io.IOException
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.array

/**
 * Acts only as a namespace and holds no state. The nested adapters refer to one another by simple
 * name, so renaming one means updating every obj() call that names it.
 */
object JoinSharedPlaybackSessionMutation_ResponseAdapter {

  /**
   * Adapter for the broadcast reached through RecordingNode.broadcast. It has the same thirteen
   * fields as Node1 but nests Episode1, Recording1, Playhead1, Show1 and Channel1, so changing one
   * path's nested shape leaves the other path untouched.
   */
  object Broadcast : Adapter<JoinSharedPlaybackSessionMutation.Broadcast> {
    /**
     * Every field starts as null and is filled in as selectName reports its index. The result is
     * built once the object has no fields left. If a name appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Broadcast {
      var __typename: String? = null
      var id: String? = null
      var startsAt: String? = null
      var endsAt: String? = null
      var newForUser: Boolean? = null
      var episode: JoinSharedPlaybackSessionMutation.Episode1? = null
      var recording: JoinSharedPlaybackSessionMutation.Recording1? = null
      var isBlackout: Boolean? = null
      var playhead: JoinSharedPlaybackSessionMutation.Playhead1? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var show: JoinSharedPlaybackSessionMutation.Show1? = null
      var channel: JoinSharedPlaybackSessionMutation.Channel1? = null

      // selectName returns the position in RESPONSE_NAMES of the next field it recognises and
      // skips fields that are not in the list. It returns -1 when the object has no fields left,
      // which falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read with the non-null StringAdapter, so a JSON null here fails inside
          // the adapter instead of reaching the missingField check below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startsAt is typed String, so the adapter that customScalarAdapters supplies for the
          // DateTime scalar has to yield a String. The value is not turned into a date anywhere in
          // this adapter.
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // newForUser is nullable here, unlike on Episode and Show. A JSON null and an absent
          // field both leave it null, and no missingField check follows.
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around Episode1.fromJson. nullable()
          // turns a JSON null into a Kotlin null without calling Episode1 at all.
          5 -> episode = Episode1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> recording = Recording1.obj().nullable().fromJson(reader, customScalarAdapters)
          // isBlackout uses the non-null BooleanAdapter, so a JSON null here is a read error
          // rather than a null value.
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The playhead may be null as a whole. When present it goes through Playhead1, which
          // requires all four of its own fields.
          8 -> playhead = Playhead1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // show and channel have no nullable() wrapper. A JSON null fails inside the object
          // adapter, while an absent field is caught below by missingField.
          11 -> show = Show1.obj().fromJson(reader, customScalarAdapters)
          12 -> channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked in argument order, and missingField throws, so the first
      // missing field in this list is the one reported. For example, a broadcast lacking both id
      // and show fails naming id, and show is never checked.
      return JoinSharedPlaybackSessionMutation.Broadcast(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        startsAt = startsAt ?: missingField(reader, "startsAt"),
        endsAt = endsAt ?: missingField(reader, "endsAt"),
        newForUser = newForUser,
        episode = episode,
        recording = recording,
        isBlackout = isBlackout ?: missingField(reader, "isBlackout"),
        playhead = playhead,
        hasSeekRestrictions = hasSeekRestrictions ?: missingField(reader, "hasSeekRestrictions"),
        hasAdPositionMarkers = hasAdPositionMarkers ?: missingField(reader, "hasAdPositionMarkers"),
        show = show ?: missingField(reader, "show"),
        channel = channel ?: missingField(reader, "channel"),
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order with the same per-field adapters fromJson uses, so
     * fromJson can read the output back. Null optional fields are written as JSON null rather than
     * left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Broadcast) {
      writer.name("__typename")
      // Only the name and value pairs are written here; the Broadcast.obj() wrapper in
      // RecordingNode.toJson opens and closes the object around them.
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
      // A null episode is written as JSON null by nullable(), and Episode1.toJson is not called
      // for it.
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

    /**
     * Index order here must match the when branches in fromJson. Moving or inserting a name shifts
     * every later index, so the branch numbers have to move with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt", "newForUser", "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions", "hasAdPositionMarkers", "show", "channel")
  }

  /**
   * Wraps the edges of a channel's broadcasts. Its only field is optional, so an object with no
   * recognised fields becomes Broadcasts(edges = null).
   */
  object Broadcasts : Adapter<JoinSharedPlaybackSessionMutation.Broadcasts> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Broadcasts {
      var edges: Array<JoinSharedPlaybackSessionMutation.Edge?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read this from the inside out: each element goes through Edge.obj() and may itself be
          // null, the elements form an Array, and the whole array may be null. For example, a
          // two-element array whose first entry is null gives a length-2 Array with a null first
          // slot.
          0 -> edges = Edge.obj().nullable().array().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JoinSharedPlaybackSessionMutation.Broadcasts(
        edges = edges,
      )
    }

    /**
     * Writes edges through the same layered adapter. A null array becomes JSON null, and null
     * elements keep their positions inside the array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Broadcasts) {
      writer.name("edges")
      Edge.obj().nullable().array().nullable().toJson(writer, customScalarAdapters, value.edges)

    }

    /**
     * Only edges is recognised, so selectName skips any other field sent inside broadcasts.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges")
  }

  /**
   * Channel reached from Node1. It has the same eight fields as Channel1 and Channel2 but nests
   * Images rather than Images1 or Images2.
   */
  object Channel : Adapter<JoinSharedPlaybackSessionMutation.Channel> {
    /**
     * displayName and images are optional. The other six fields must appear, or missingField
     * throws after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Channel {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: JoinSharedPlaybackSessionMutation.Images? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null, while callsign on the next branch uses
          // StringAdapter and fails on it.
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          // images may be absent or null, and both cases end as null. A present images object goes
          // through Images, whose fields are both optional.
          5 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a channel object holding only __typename, id and callsign fails at isInPlan, the
      // first absent required field in argument order.
      return JoinSharedPlaybackSessionMutation.Channel(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        isInPlan = isInPlan ?: missingField(reader, "isInPlan"),
        displayName = displayName,
        callsign = callsign ?: missingField(reader, "callsign"),
        images = images,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
        isStartOverDisabled = isStartOverDisabled ?: missingField(reader, "isStartOverDisabled"),
      )
    }

    /**
     * Mirrors fromJson field by field. images goes through Images.obj().nullable(), which writes
     * JSON null when the channel has no images.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Channel) {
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

    /**
     * Tied by index to the when in fromJson. Channel1 and Channel2 keep their own copies of the
     * same list, so an edit here does not reach them.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName", "callsign", "images", "isFavorite", "isStartOverDisabled")
  }

  /**
   * Channel for the Broadcast path, read from RecordingNode.broadcast.channel. Only the images
   * type, Images1, sets it apart from Channel.
   */
  object Channel1 : Adapter<JoinSharedPlaybackSessionMutation.Channel1> {
    /**
     * Same rules as Channel: six required fields, displayName and images optional, and a repeated
     * name keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Channel1 {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: JoinSharedPlaybackSessionMutation.Images1? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          // Images1.obj() produces the Images1 type declared for this local, so putting Images or
          // Images2 here would not type-check.
          5 -> images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Because missingField throws, reaching the constructor means every required value is
      // non-null. The elvis expressions also narrow the nullable locals to the non-null
      // constructor types.
      return JoinSharedPlaybackSessionMutation.Channel1(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        isInPlan = isInPlan ?: missingField(reader, "isInPlan"),
        displayName = displayName,
        callsign = callsign ?: missingField(reader, "callsign"),
        images = images,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
        isStartOverDisabled = isStartOverDisabled ?: missingField(reader, "isStartOverDisabled"),
      )
    }

    /**
     * Writes the eight fields in list order. A null displayName becomes JSON null through
     * NullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Channel1) {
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
      // Images1.obj().nullable() writes JSON null for a missing images value, matching what
      // fromJson accepts.
      Images1.obj().nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)

      writer.name("isStartOverDisabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStartOverDisabled)

    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName", "callsign", "images", "isFavorite", "isStartOverDisabled")
  }



  object Channel2 : Adapter<JoinSharedPlaybackSessionMutation.Channel2> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Channel2 {
      // The locals start as null so that a field absent from the JSON can be told apart from one
      // that was read.
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: JoinSharedPlaybackSessionMutation.Images2? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null
      // Ends when selectName returns -1. The field order in the JSON does not matter, because each
      // name maps to its own index.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          // images is typed Images2, the one difference from Channel and Channel1.
          5 -> images = Images2.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an object with __typename, id, isInPlan, callsign, isFavorite and
      // isStartOverDisabled, but without displayName and images, yields a Channel2 whose
      // displayName and images are null.
      return JoinSharedPlaybackSessionMutation.Channel2(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        isInPlan = isInPlan ?: missingField(reader, "isInPlan"),
        displayName = displayName,
        callsign = callsign ?: missingField(reader, "callsign"),
        images = images,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
        isStartOverDisabled = isStartOverDisabled ?: missingField(reader, "isStartOverDisabled")
      )
    }

    /**
     * Writes without beginObject or endObject. VODNode.toJson reaches this through Channel2.obj(),
     * which supplies them.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Channel2) {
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
     * The list matches Channel's and Channel1's, but it is a separate copy that fromJson reads by
     * index.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName", "callsign", "images", "isFavorite", "isStartOverDisabled")
  }

  /**
   * Handles the Channel branch of Node. It is a plain object rather than an Adapter because its
   * fromJson takes the typename that Node has already read.
   */
  object ChannelNode {
    @Throws(IOException::class)
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): JoinSharedPlaybackSessionMutation.ChannelNode {
      // Seeded with the typename Node read, so the result carries the dispatching type even when
      // no further __typename field follows. If one does follow, its value replaces the seed.
      var __typename: String? = typename
      var broadcasts: JoinSharedPlaybackSessionMutation.Broadcasts? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // broadcasts may be absent or JSON null, and either way the ChannelNode is built with
          // broadcasts = null.
          1 -> broadcasts = Broadcasts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JoinSharedPlaybackSessionMutation.ChannelNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        broadcasts = broadcasts
      )
    }

    /**
     * Node.toJson calls this when the value is a ChannelNode. It writes __typename and then
     * broadcasts, inside braces supplied by the obj() wrapper around Node.
     */
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.ChannelNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("broadcasts")
      Broadcasts.obj().nullable().toJson(writer, customScalarAdapters, value.broadcasts)
    }

    /**
     * Two names: index 0 lets a __typename in the remaining fields override the seed, and index 1
     * is broadcasts.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "broadcasts")
  }

  /**
   * Root adapter for the mutation's data object. Its single field is required, so a data object
   * without joinSharedPlaybackSession fails instead of yielding an empty result.
   */
  object Data : Adapter<JoinSharedPlaybackSessionMutation.Data> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Data {
      var joinSharedPlaybackSession: JoinSharedPlaybackSessionMutation.JoinSharedPlaybackSession? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // JoinSharedPlaybackSession.obj() has no nullable() wrapper, so a JSON null for this
          // field fails inside the object adapter.
          0 -> joinSharedPlaybackSession = JoinSharedPlaybackSession.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent joinSharedPlaybackSession makes missingField throw here, naming that field.
      return JoinSharedPlaybackSessionMutation.Data(
        joinSharedPlaybackSession = joinSharedPlaybackSession ?: missingField(reader, "joinSharedPlaybackSession")
      )
    }

    /**
     * Writes only the field name and value. Like the other record adapters, it relies on its
     * caller to open and close the JSON object.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Data) {
      writer.name("joinSharedPlaybackSession")
      JoinSharedPlaybackSession.obj().toJson(writer, customScalarAdapters, value.joinSharedPlaybackSession)
    }

    /**
     * The one name this adapter recognises; selectName skips any sibling field in the data object.
     */
    val RESPONSE_NAMES: List<String> = listOf("joinSharedPlaybackSession")
  }

  /**
   * Reads the DRM provider block of the joined session: three required scalars and an optional
   * array of DrmSystem entries.
   */
  object DrmProvider : Adapter<JoinSharedPlaybackSessionMutation.DrmProvider> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.DrmProvider {
      var authURL: String? = null
      var authToken: String? = null
      // authTokenExpiryMsec is read through the adapter customScalarAdapters holds for
      // PositiveInt, typed Int here. This adapter applies no range check of its own.
      var authTokenExpiryMsec: Int? = null
      var drmSystems: Array<JoinSharedPlaybackSessionMutation.DrmSystem>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // authURL and authToken use the non-null StringAdapter, so a JSON null for either fails
          // while the field is being read.
          0 -> authURL = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> authToken = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> authTokenExpiryMsec = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          // A fresh array adapter is built on every read. DrmSystem.obj() handles each element's
          // braces, the helper handles the brackets, and nullable() lets the whole array be JSON
          // null. Elements cannot be null because there is no inner nullable().
          3 -> drmSystems = drmSystemArrayAdapter(DrmSystem.obj()).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: with authURL, authToken and authTokenExpiryMsec present and drmSystems absent,
      // the result has drmSystems = null. If authToken is dropped instead, missingField reports
      // authToken.
      return JoinSharedPlaybackSessionMutation.DrmProvider(
        authURL = authURL ?: missingField(reader, "authURL"),
        authToken = authToken ?: missingField(reader, "authToken"),
        authTokenExpiryMsec = authTokenExpiryMsec ?: missingField(reader, "authTokenExpiryMsec"),
        drmSystems = drmSystems
      )
    }

    /**
     * Writes drmSystems through the same helper, so a null array becomes JSON null and an empty
     * array becomes an empty JSON array.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.DrmProvider) {
      writer.name("authURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.authURL)

      writer.name("authToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.authToken)

      writer.name("authTokenExpiryMsec")
      // Goes through the same PositiveInt scalar adapter as reading, so both directions use
      // whatever customScalarAdapters registers for that type.
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.authTokenExpiryMsec)

      writer.name("drmSystems")
      drmSystemArrayAdapter(DrmSystem.obj()).nullable().toJson(writer, customScalarAdapters, value.drmSystems)
    }

    // Reads and writes a JSON array of DRM systems using the given element adapter.
    private fun drmSystemArrayAdapter(
      adapter: Adapter<JoinSharedPlaybackSessionMutation.DrmSystem>
    ): Adapter<Array<JoinSharedPlaybackSessionMutation.DrmSystem>> =
      object : Adapter<Array<JoinSharedPlaybackSessionMutation.DrmSystem>> {
        // Collects elements in a list until hasNext reports the end of the array, then copies them
        // into a typed array. An empty JSON array yields a zero-length Array, and a null element
        // fails in DrmSystem's object adapter.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<JoinSharedPlaybackSessionMutation.DrmSystem> {
          val list = mutableListOf<JoinSharedPlaybackSessionMutation.DrmSystem>()
          // beginArray has to be paired with endArray below. Otherwise the reader would still be
          // inside the array when the caller's selectName loop resumes.
          reader.beginArray()
          while (reader.hasNext()) {
            list.add(adapter.fromJson(reader, customScalarAdapters))
          }
          // Consumes the closing bracket so the next selectName in DrmProvider.fromJson sees the
          // following field name.
          reader.endArray()
          return list.toTypedArray()
        }

        // Writes brackets around one DrmSystem object for each element, in array order.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Array<JoinSharedPlaybackSessionMutation.DrmSystem>) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }

    /**
     * Four names, with drmSystems at index 3, the branch that uses the array helper.
     */
    val RESPONSE_NAMES: List<String> = listOf("authURL", "authToken", "authTokenExpiryMsec", "drmSystems")
  }

  /**
   * One DRM system entry: system and licenseURL are required strings, and certURL is optional.
   */
  object DrmSystem : Adapter<JoinSharedPlaybackSessionMutation.DrmSystem> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.DrmSystem {
      var system: String? = null
      var licenseURL: String? = null
      var certURL: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> system = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> licenseURL = StringAdapter.fromJson(reader, customScalarAdapters)
          // certURL accepts JSON null, so an absent certURL and a null certURL both end as null.
          2 -> certURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an entry holding only system and certURL fails naming licenseURL.
      return JoinSharedPlaybackSessionMutation.DrmSystem(
        system = system ?: missingField(reader, "system"),
        licenseURL = licenseURL ?: missingField(reader, "licenseURL"),
        certURL = certURL
      )
    }

    /**
     * Writes all three names, with certURL as JSON null when it is unset.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.DrmSystem) {
      writer.name("system")
      StringAdapter.toJson(writer, customScalarAdapters, value.system)

      writer.name("licenseURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.licenseURL)

      writer.name("certURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.certURL)
    }

    /**
     * Index order matches the three branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("system", "licenseURL", "certURL")
  }

  /**
   * Wraps one entry of Broadcasts.edges. node is optional, so an edge object without a node field
   * yields Edge(node = null).
   */
  object Edge : Adapter<JoinSharedPlaybackSessionMutation.Edge> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Edge {
      var node: JoinSharedPlaybackSessionMutation.Node1? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Node1 is the broadcast shape used on the channel path, not the polymorphic Node
          // adapter, so no typename dispatch happens here.
          0 -> node = Node1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JoinSharedPlaybackSessionMutation.Edge(
        node = node
      )
    }

    /**
     * Writes node through Node1.obj().nullable(), so an edge with no node is written with node set
     * to JSON null.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Edge) {
      writer.name("node")
      Node1.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }

    /**
     * Only node is recognised; selectName skips any other field on an edge.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")
  }

  /**
   * IconicImageSmall
   */
  object IconicImageSmall1 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageSmall1> {
    /**
     * Image reached from Show.iconicImageSmall on the Node1 path. Show.iconicImageSmall itself may
     * be null, but an image object that is present must carry all four of these names.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    /**
     * Checks nulls explicitly after the loop instead of using the elvis form. Since missingField
     * throws, each check narrows its local to String, which is why the constructor can take the
     * locals directly.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageSmall1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for any of the four fields fails inside StringAdapter before the
          // missingField checks are reached.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run top to bottom, so an image holding only url reports __typename, the first
      // check that fails.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return JoinSharedPlaybackSessionMutation.IconicImageSmall1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * size and type are written back as plain strings; nothing in this adapter interprets them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.IconicImageSmall1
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
   * IconicImageSmall
   */
  object IconicImageSmall : Adapter<JoinSharedPlaybackSessionMutation.IconicImageSmall> {
    /**
     * Image for Episode.iconicImageSmall on the Node1 path. Its shape matches IconicImageSmall1,
     * but the two result types are separate, so neither adapter can stand in for the other.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )

    /**
     * A duplicate url in one object keeps the second value, because each match simply reassigns
     * the local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageSmall {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The smart casts after these checks work because the locals are function-local vars that
      // nothing else can change between the check and the constructor call.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return JoinSharedPlaybackSessionMutation.IconicImageSmall(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes all four strings in list order for Episode.toJson, which reaches this through
     * IconicImageSmall.obj().nullable().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.IconicImageSmall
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
   * Episode
   */
  object Episode : Adapter<JoinSharedPlaybackSessionMutation.Episode> {
    /**
     * Nine names. Only __typename, id and newForUser are required; both images and the episode and
     * season numbers may be null.
     */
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
     * Reached from Node1.episode. It nests IconicImageXl and IconicImageSmall, the image adapters
     * without a number suffix.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Episode {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: JoinSharedPlaybackSessionMutation.IconicImageXl? = null
      var iconicImageSmall: JoinSharedPlaybackSessionMutation.IconicImageSmall? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // longDescription and subtitle use NullableStringAdapter, so null or absent values pass
          // into the result unchecked.
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // newForUser is required on episodes, whereas the enclosing Node1 reads its own
          // newForUser as nullable.
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // episodeNum and seasonNum use NullableIntAdapter, so a JSON null and an absent field
          // both give null.
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A present iconicImageXl object must satisfy IconicImageXl's four required fields, even
          // though the image itself is optional here.
          7 -> iconicImageXl = IconicImageXl.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an episode with __typename and id but no newForUser fails on newForUser. One with
      // all three and nothing else yields nulls for the other six fields.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      return JoinSharedPlaybackSessionMutation.Episode(
        __typename = __typename,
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
     * Writes the two image objects through the same obj().nullable() chain used for reading, so a
     * missing image becomes JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.Episode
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
   * Episode
   */
  object Episode1 : Adapter<JoinSharedPlaybackSessionMutation.Episode1> {
    /**
     * Same list as Episode, for the episode under Broadcast. The mapping from index to field in
     * fromJson depends on this order.
     */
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
     * Reached from Broadcast.episode on the RecordingNode path. It differs from Episode only in
     * nesting IconicImageXl2 and IconicImageSmall2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Episode1 {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: JoinSharedPlaybackSessionMutation.IconicImageXl2? = null
      var iconicImageSmall: JoinSharedPlaybackSessionMutation.IconicImageSmall2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Uses the image adapters with suffix 2; the local's declared type decides which adapter
          // this branch needs.
          7 -> iconicImageXl = IconicImageXl2.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // longDescription, subtitle, episodeNum and seasonNum are not checked, so their nulls pass
      // straight into Episode1.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      return JoinSharedPlaybackSessionMutation.Episode1(
        __typename = __typename,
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
     * Writes the nine fields in list order, with both images going through the suffix-2 adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.Episode1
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
   * Episode
   */
  object Episode2 : Adapter<JoinSharedPlaybackSessionMutation.Episode2> {
    /**
     * Same nine names as the other episode adapters; fromJson reads its indices from this copy
     * only.
     */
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
     * Used for VODNode.episode. It nests IconicImageXl4 and IconicImageSmall4.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Episode2 {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: JoinSharedPlaybackSessionMutation.IconicImageXl4? = null
      var iconicImageSmall: JoinSharedPlaybackSessionMutation.IconicImageSmall4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // As in the other episode adapters, a JSON null for newForUser fails in BooleanAdapter
          // instead of reaching the missingField check.
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl = IconicImageXl4.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an episode object holding only id gets through the loop and then fails here
      // naming __typename, the first check.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      return JoinSharedPlaybackSessionMutation.Episode2(
        __typename = __typename,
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
     * Written by VODNode.toJson through Episode2.obj().nullable(), so a VOD without an episode
     * writes JSON null and skips this method.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.Episode2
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
   * Response adapters for the iconic image types, each reading and writing the
   * same four string fields.
   */

  object IconicImageSmall2 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageSmall2> {
    /**
     * Image under Episode1 on the Broadcast path. It reads four required strings through the
     * Adapters-qualified string adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageSmall2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here fails inside the string adapter; only a field that is missing
          // altogether reaches the missingField checks.
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every check that fails throws, and the checks that pass narrow their locals to String for
      // the constructor below.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return JoinSharedPlaybackSessionMutation.IconicImageSmall2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes four name and value pairs. The braces come from the IconicImageSmall2.obj() call in
     * Episode1.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageSmall2) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * The list sits after the methods here, but that placement does not affect which index maps to
     * which field.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }

  /**
   * Image under Show1 on the Broadcast path, with the same four required strings as the other
   * image adapters.
   */
  object IconicImageSmall3 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageSmall3> {
    /**
     * Example: an object with __typename, url and size but no type gets past the first three
     * checks and fails naming type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageSmall3 {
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
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return JoinSharedPlaybackSessionMutation.IconicImageSmall3(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Called inside Show1.toJson through IconicImageSmall3.obj().nullable(), which skips this
     * method when the image is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageSmall3) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Index order matches the four branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }

  /**
   * Image under Episode2 on the VODNode path.
   */
  object IconicImageSmall4 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageSmall4> {
    /**
     * The order of fields in the JSON does not matter, because selectName maps each name to its
     * index wherever it appears.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageSmall4 {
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
      // Reports the first missing name in the order __typename, url, size, type.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return JoinSharedPlaybackSessionMutation.IconicImageSmall4(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings for Episode2.toJson, which wraps this in
     * IconicImageSmall4.obj().nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageSmall4) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }

  /**
   * Image under Show2 on the VODNode path.
   */
  object IconicImageSmall5 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageSmall5> {
    /**
     * Two objects with the same four fields but in different JSON orders produce the same result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageSmall5 {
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
      // Any missing field stops the read, so IconicImageSmall5 is never built with a null string.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return JoinSharedPlaybackSessionMutation.IconicImageSmall5(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings for Show2.toJson through IconicImageSmall5.obj().nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageSmall5) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }

  /**
   * Extra-large image for Episode on the Node1 path, with the same four required fields as the
   * small variants.
   */
  object IconicImageXl : Adapter<JoinSharedPlaybackSessionMutation.IconicImageXl> {
    /**
     * Fields outside the four names, if the server sends any, are skipped and do not appear in the
     * result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageXl {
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
      // A missing url or size throws just like a missing __typename; none of the four is optional
      // in this adapter.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return JoinSharedPlaybackSessionMutation.IconicImageXl(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four fields back in list order for Episode.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageXl) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }

  /**
   * Extra-large image for Show on the Node1 path.
   */
  object IconicImageXl1 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageXl1> {
    /**
     * Reached through IconicImageXl1.obj().nullable() in Show.fromJson, so this method runs only
     * when the image is a JSON object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageXl1 {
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
      // The checks run in list order, so an image lacking both size and type reports size.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return JoinSharedPlaybackSessionMutation.IconicImageXl1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four fields for Show.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageXl1) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }

  /**
   * Extra-large image for Episode1 on the Broadcast path.
   */
  object IconicImageXl2 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageXl2> {
    /**
     * Same reading steps as the other image adapters, producing the IconicImageXl2 type that
     * Episode1 declares.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageXl2 {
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
      // The first missing field in list order is the one named in the failure.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return JoinSharedPlaybackSessionMutation.IconicImageXl2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four fields for Episode1.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageXl2) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
  }

  /**
   * This annotation attaches to the next declaration, IconicImageXl3, and silences the listed
   * warnings for that object alone.
   */
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveRedundantQualifierName", "RedundantVisibilityModifier",
      "UNCHECKED_CAST"
  )


  /**
   * Extra-large image for Show1 on the Broadcast path.
   */
  object IconicImageXl3 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageXl3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Here the list is declared before fromJson, which has no effect on how fields are matched.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageXl3 {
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

      // These single-line checks behave like the braced checks elsewhere: the first missing name
      // in this order is reported, and smart casts follow.
      if (__typename == null) missingField(reader, "__typename")

      if (url == null) missingField(reader, "url")

      if (size == null) missingField(reader, "size")

      if (type == null) missingField(reader, "type")

      return JoinSharedPlaybackSessionMutation.IconicImageXl3(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four fields for Show1.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageXl3) {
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
   * Extra-large image for Episode2 on the VODNode path.
   */
  object IconicImageXl4 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageXl4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Returns an IconicImageXl4 only when all four strings were read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageXl4 {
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

      // Example: an image with url, size and type but no __typename fails on this first check.
      if (__typename == null) missingField(reader, "__typename")

      if (url == null) missingField(reader, "url")

      if (size == null) missingField(reader, "size")

      if (type == null) missingField(reader, "type")

      return JoinSharedPlaybackSessionMutation.IconicImageXl4(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four fields for Episode2.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageXl4) {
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
   * Extra-large image for Show2 on the VODNode path.
   */
  object IconicImageXl5 : Adapter<JoinSharedPlaybackSessionMutation.IconicImageXl5> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Reads the four fields that Show2 nests under iconicImageXl.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.IconicImageXl5 {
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

      // The same four checks as the other image adapters, in the same order.
      if (__typename == null) missingField(reader, "__typename")

      if (url == null) missingField(reader, "url")

      if (size == null) missingField(reader, "size")

      if (type == null) missingField(reader, "type")

      return JoinSharedPlaybackSessionMutation.IconicImageXl5(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four fields for Show2.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.IconicImageXl5) {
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
   * Logo URLs for Channel on the Node1 path. Both fields are optional, so this adapter has no
   * missingField calls and an empty object gives two nulls.
   */
  object Images : Adapter<JoinSharedPlaybackSessionMutation.Images> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")

    /**
     * An images object with only largeWhite yields smallWhite = null and keeps largeWhite.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Images {
      var smallWhite: String? = null
      var largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JoinSharedPlaybackSessionMutation.Images(
        smallWhite = smallWhite,
        largeWhite = largeWhite
      )
    }

    /**
     * Writes both names, using JSON null for whichever URL is unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Images) {
      writer.name("smallWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

      writer.name("largeWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }

  /**
   * The same two optional strings, for Channel1 on the Broadcast path.
   */
  object Images1 : Adapter<JoinSharedPlaybackSessionMutation.Images1> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")

    /**
     * Nothing is required, so any images object, even one with no recognised fields, is accepted.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Images1 {
      var smallWhite: String? = null
      var largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JoinSharedPlaybackSessionMutation.Images1(
        smallWhite = smallWhite,
        largeWhite = largeWhite
      )
    }

    /**
     * Writes both names, with JSON null for a missing URL.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Images1) {
      writer.name("smallWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

      writer.name("largeWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }

  /**
   * The same two optional strings, for Channel2 on the VODNode path.
   */
  object Images2 : Adapter<JoinSharedPlaybackSessionMutation.Images2> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")

    /**
     * As with Images and Images1, nothing is required and an empty object yields two nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Images2 {
      var smallWhite: String? = null
      var largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JoinSharedPlaybackSessionMutation.Images2(
        smallWhite = smallWhite,
        largeWhite = largeWhite
      )
    }

    /**
     * Writes both names, with JSON null for a missing URL.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Images2) {
      writer.name("smallWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

      writer.name("largeWhite")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }

  /**
   * The mutation's payload: the session's node, stream URLs, timing values, DRM provider and an
   * optional shared-session link.
   */
  object JoinSharedPlaybackSession : Adapter<JoinSharedPlaybackSessionMutation.JoinSharedPlaybackSession> {
    /**
     * Fourteen names; indices 0 to 13 in fromJson follow this order exactly.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "pid", "node", "checkAt", "startAtLive",
        "reportingIntervalInMs", "meta", "dashURL", "hlsURL", "dashJSONURL", "thumbsURL", "metaURL",
        "sharedPlaybackSession", "drmProvider")

    /**
     * Of the fourteen fields, dashURL, hlsURL, dashJSONURL and sharedPlaybackSession may be null,
     * and the other ten must be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.JoinSharedPlaybackSession {
      var __typename: String? = null
      var pid: String? = null
      var node: JoinSharedPlaybackSessionMutation.Node? = null
      var checkAt: String? = null
      var startAtLive: Boolean? = null
      var reportingIntervalInMs: Int? = null
      var meta: String? = null
      var dashURL: String? = null
      var hlsURL: String? = null
      var dashJSONURL: String? = null
      var thumbsURL: String? = null
      var metaURL: String? = null
      var sharedPlaybackSession: JoinSharedPlaybackSessionMutation.SharedPlaybackSession? = null
      var drmProvider: JoinSharedPlaybackSessionMutation.DrmProvider? = null
      while(true) {
        // Qualifying the list with the object name reads the same RESPONSE_NAMES that the
        // unqualified form would.
        when(reader.selectName(JoinSharedPlaybackSession.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pid = StringAdapter.fromJson(reader, customScalarAdapters)
          // node goes through Node.obj(), so Node.fromJson runs inside the node's braces and can
          // read __typename before choosing a branch.
          2 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          // checkAt is a DateTime scalar kept as a String; the adapter that customScalarAdapters
          // provides has to yield a String.
          3 -> checkAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> startAtLive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // reportingIntervalInMs is a plain Int read through IntAdapter, not the PositiveInt
          // scalar, so no lower bound applies here.
          5 -> reportingIntervalInMs = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> meta = StringAdapter.fromJson(reader, customScalarAdapters)
          // dashURL, hlsURL and dashJSONURL are each optional, so the result may carry none of
          // them.
          7 -> dashURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> hlsURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> dashJSONURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> thumbsURL = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> metaURL = StringAdapter.fromJson(reader, customScalarAdapters)
          // sharedPlaybackSession may be absent or JSON null; when present, SharedPlaybackSession
          // requires its id.
          12 -> sharedPlaybackSession = SharedPlaybackSession.obj().nullable().fromJson(reader, customScalarAdapters)
          // drmProvider is required and not wrapped in nullable(), so a JSON null fails inside
          // DrmProvider's object adapter.
          13 -> drmProvider = DrmProvider.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a payload with every field except metaURL fails naming metaURL. One missing both
      // pid and node reports pid, the earlier argument.
      return JoinSharedPlaybackSessionMutation.JoinSharedPlaybackSession(
        __typename = __typename ?: missingField(reader, "__typename"),
        pid = pid ?: missingField(reader, "pid"),
        node = node ?: missingField(reader, "node"),
        checkAt = checkAt ?: missingField(reader, "checkAt"),
        startAtLive = startAtLive ?: missingField(reader, "startAtLive"),
        reportingIntervalInMs = reportingIntervalInMs ?: missingField(reader, "reportingIntervalInMs"),
        meta = meta ?: missingField(reader, "meta"),
        dashURL = dashURL,
        hlsURL = hlsURL,
        dashJSONURL = dashJSONURL,
        thumbsURL = thumbsURL ?: missingField(reader, "thumbsURL"),
        metaURL = metaURL ?: missingField(reader, "metaURL"),
        sharedPlaybackSession = sharedPlaybackSession,
        drmProvider = drmProvider ?: missingField(reader, "drmProvider")
      )
    }

    /**
     * Writes the node through Node.obj(), whose toJson picks the writer from the value's class
     * rather than from its __typename string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.JoinSharedPlaybackSession) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("pid")
      StringAdapter.toJson(writer, customScalarAdapters, value.pid)
      writer.name("node")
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
  }

  /**
   * Polymorphic adapter for the session's node. It has no RESPONSE_NAMES of its own because the
   * branch adapters read the fields.
   */
  object Node : Adapter<JoinSharedPlaybackSessionMutation.Node> {
    /**
     * readTypename consumes the __typename before any other node field is read. The string it
     * returns is passed on, so the chosen branch starts with it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Node {
      // The concrete adapter is chosen by __typename; unknown types fall back to OtherNode.
      var __typename = reader.readTypename()
      // Matching is exact and case-sensitive: "VOD", "Recording" and "Channel" each return early.
      // Any other string, for example "Show", drops through to OtherNode, which keeps only the
      // typename.
      when(__typename) {
        "VOD" -> return VODNode.fromJson(reader, customScalarAdapters, __typename)
        "Recording" -> return RecordingNode.fromJson(reader, customScalarAdapters, __typename)
        "Channel" -> return ChannelNode.fromJson(reader, customScalarAdapters, __typename)
      }
      // OtherNode recognises only __typename, so selectName skips every other field of an
      // unrecognised node.
      return OtherNode.fromJson(reader, customScalarAdapters, __typename)
    }

    /**
     * Chooses the writer from the value's Kotlin class, not from its __typename. A VODNode whose
     * __typename holds another string is still written with VOD fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Node) {
      // The else branch throws NoWhenBranchMatchedException for a Node type that none of the four
      // branches covers.
      when(value) {
        is JoinSharedPlaybackSessionMutation.VODNode ->  VODNode.toJson(writer, customScalarAdapters, value)
        is JoinSharedPlaybackSessionMutation.RecordingNode ->  RecordingNode.toJson(writer, customScalarAdapters, value)
        is JoinSharedPlaybackSessionMutation.ChannelNode ->  ChannelNode.toJson(writer, customScalarAdapters, value)
        is JoinSharedPlaybackSessionMutation.OtherNode ->  OtherNode.toJson(writer, customScalarAdapters, value)
        else -> throw NoWhenBranchMatchedException()
      }
    }
  }

  /**
   * Broadcast shape reached from ChannelNode through Broadcasts and Edge, with the same thirteen
   * names as Broadcast.
   */
  object Node1 : Adapter<JoinSharedPlaybackSessionMutation.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt", "newForUser",
        "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions", "hasAdPositionMarkers",
        "show", "channel")

    /**
     * Nests Episode, Recording, Playhead, Show and Channel, the adapters without a number suffix.
     * newForUser is optional here, while isBlackout and the seek and ad-marker flags are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Node1 {
      var __typename: String? = null
      var id: String? = null
      var startsAt: String? = null
      var endsAt: String? = null
      var newForUser: Boolean? = null
      var episode: JoinSharedPlaybackSessionMutation.Episode? = null
      var recording: JoinSharedPlaybackSessionMutation.Recording? = null
      var isBlackout: Boolean? = null
      var playhead: JoinSharedPlaybackSessionMutation.Playhead? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var show: JoinSharedPlaybackSessionMutation.Show? = null
      var channel: JoinSharedPlaybackSessionMutation.Channel? = null
      while(true) {
        // The qualified name reads this object's own RESPONSE_NAMES, not Broadcast's identical
        // list.
        when(reader.selectName(Node1.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter lets newForUser be JSON null or absent without failing.
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> recording = Recording.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> playhead = Playhead.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // show goes through Show.obj() without nullable(), so a JSON null show fails inside the
          // object adapter.
          11 -> show = Show.obj().fromJson(reader, customScalarAdapters)
          12 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nine fields are required and four are optional. For example, a node that lacks only
      // playhead and recording is built with both set to null.
      return JoinSharedPlaybackSessionMutation.Node1(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        startsAt = startsAt ?: missingField(reader, "startsAt"),
        endsAt = endsAt ?: missingField(reader, "endsAt"),
        newForUser = newForUser,
        episode = episode,
        recording = recording,
        isBlackout = isBlackout ?: missingField(reader, "isBlackout"),
        playhead = playhead,
        hasSeekRestrictions = hasSeekRestrictions ?: missingField(reader, "hasSeekRestrictions"),
        hasAdPositionMarkers = hasAdPositionMarkers ?: missingField(reader, "hasAdPositionMarkers"),
        show = show ?: missingField(reader, "show"),
        channel = channel ?: missingField(reader, "channel")
      )
    }

    /**
     * Writes the thirteen fields in list order for Edge.toJson, which wraps this in
     * Node1.obj().nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Node1) {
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
   * Fallback for node typenames that Node does not list; it keeps the typename alone.
   */
  object OtherNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      __typename: String
    ): JoinSharedPlaybackSessionMutation.OtherNode {
      // This local shadows the parameter with a mutable copy. A __typename among the remaining
      // fields, if present, overwrites it.
      var __typename: String? = __typename
      while(true) {
        when(reader.selectName(OtherNode.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JoinSharedPlaybackSessionMutation.OtherNode(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Writes only __typename, so any other fields the server sent for this node are not
     * reproduced.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.OtherNode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Format: __typename positionInSeconds updatedAt watchedRanges
   */
  public object Playhead : Adapter<JoinSharedPlaybackSessionMutation.Playhead> {
    /**
     * All four names are required, including watchedRanges, though individual ranges inside it may
     * be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds",
        "updatedAt", "watchedRanges")

    /**
     * Reached from Node1.playhead. Reads a position, a timestamp and the array of WatchedRange
     * entries.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Playhead {
      var __typename: String? = null
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<JoinSharedPlaybackSessionMutation.WatchedRange?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // positionInSeconds is a plain Int, and nothing here ties it to the watched ranges.
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // updatedAt is a DateTime scalar read through customScalarAdapters and kept as a String.
          2 -> updatedAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          // Builds a one-off array adapter inline each time this field is read. Its element
          // adapter is WatchedRange.obj(false).nullable(), so each entry is either an object or
          // JSON null.
          3 -> {
            val adapter = WatchedRange.obj(false).nullable()
            // The watched ranges are a JSON array read into a typed array.
            watchedRanges = object :
                Adapter<Array<JoinSharedPlaybackSessionMutation.WatchedRange?>> {
              override fun fromJson(reader: JsonReader,
                  customScalarAdapters: CustomScalarAdapters):
                  Array<JoinSharedPlaybackSessionMutation.WatchedRange?> {
                // Example: an array holding one range object and one null gives a length-2 array
                // with a null second slot. An empty array gives length 0 and still passes the
                // check below.
                val items = mutableListOf<JoinSharedPlaybackSessionMutation.WatchedRange?>()
                reader.beginArray()
                // hasNext turns false at the closing bracket. endArray then consumes it, so the
                // outer selectName loop resumes at the next field.
                while (reader.hasNext()) {
                  items.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return items.toTypedArray()
              }

              override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                  value: Array<JoinSharedPlaybackSessionMutation.WatchedRange?>) {
                writer.beginArray()
                for (item in value) {
                  adapter.toJson(writer, customScalarAdapters, item)
                }
                writer.endArray()
              }
            }.fromJson(reader, customScalarAdapters)
          }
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
      // Only an absent watchedRanges reaches this check. A JSON null for it fails earlier in
      // beginArray, because the inline adapter has no nullable() wrapper.
      if (watchedRanges == null) {
        missingField(reader, "watchedRanges")
      }
      return JoinSharedPlaybackSessionMutation.Playhead(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    /**
     * Writes the three scalars, then builds the same inline array adapter again to write
     * watchedRanges.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Playhead) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("watchedRanges")
      // Uses the same element adapter as fromJson, so reading and writing agree on the element
      // shape.
      val adapter = WatchedRange.obj(false).nullable()
      object : Adapter<Array<JoinSharedPlaybackSessionMutation.WatchedRange?>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Array<JoinSharedPlaybackSessionMutation.WatchedRange?> {
          val items = mutableListOf<JoinSharedPlaybackSessionMutation.WatchedRange?>()
          reader.beginArray()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return items.toTypedArray()
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Array<JoinSharedPlaybackSessionMutation.WatchedRange?>) {
          writer.beginArray()
          // Writes the ranges in array order; null entries go out as JSON null through nullable().
          for (item in value) {
            adapter.toJson(writer, customScalarAdapters, item)
          }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Format: __typename positionInSeconds updatedAt watchedRanges
   */
  public object Playhead1 : Adapter<JoinSharedPlaybackSessionMutation.Playhead1> {
    /**
     * Playhead for Broadcast on the RecordingNode path; its entries use WatchedRange1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds",
        "updatedAt", "watchedRanges")

    /**
     * Follows the same steps as Playhead.fromJson, with WatchedRange1 elements.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Playhead1 {
      var __typename: String? = null
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<JoinSharedPlaybackSessionMutation.WatchedRange1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> updatedAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> {
            // The element adapter is WatchedRange1; otherwise this branch matches Playhead's
            // exactly.
            val adapter = WatchedRange1.obj(false).nullable()
            // The watched ranges are a JSON array read into a typed array.
            watchedRanges = object :
                Adapter<Array<JoinSharedPlaybackSessionMutation.WatchedRange1?>> {
              override fun fromJson(reader: JsonReader,
                  customScalarAdapters: CustomScalarAdapters):
                  Array<JoinSharedPlaybackSessionMutation.WatchedRange1?> {
                val items = mutableListOf<JoinSharedPlaybackSessionMutation.WatchedRange1?>()
                reader.beginArray()
                while (reader.hasNext()) {
                  // Each element is either read by WatchedRange1, which requires start and end, or
                  // kept as null.
                  items.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return items.toTypedArray()
              }

              override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                  value: Array<JoinSharedPlaybackSessionMutation.WatchedRange1?>) {
                writer.beginArray()
                for (item in value) {
                  adapter.toJson(writer, customScalarAdapters, item)
                }
                writer.endArray()
              }
            }.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Example: a playhead with watchedRanges but no updatedAt fails naming updatedAt, the third
      // check.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (positionInSeconds == null) {
        missingField(reader, "positionInSeconds")
      }
      if (updatedAt == null) {
        missingField(reader, "updatedAt")
      }
      if (watchedRanges == null) {
        missingField(reader, "watchedRanges")
      }
      return JoinSharedPlaybackSessionMutation.Playhead1(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    /**
     * Written by Broadcast.toJson through Playhead1.obj().nullable().
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Playhead1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("watchedRanges")
      // The element adapter is built again here instead of being shared with fromJson; it is
      // created the same way.
      val adapter = WatchedRange1.obj(false).nullable()
      object : Adapter<Array<JoinSharedPlaybackSessionMutation.WatchedRange1?>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Array<JoinSharedPlaybackSessionMutation.WatchedRange1?> {
          val items = mutableListOf<JoinSharedPlaybackSessionMutation.WatchedRange1?>()
          reader.beginArray()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return items.toTypedArray()
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Array<JoinSharedPlaybackSessionMutation.WatchedRange1?>) {
          writer.beginArray()
          for (item in value) {
            adapter.toJson(writer, customScalarAdapters, item)
          }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Format: __typename positionInSeconds updatedAt watchedRanges
   */
  public object Playhead2 : Adapter<JoinSharedPlaybackSessionMutation.Playhead2> {
    /**
     * Playhead for VODNode, with WatchedRange2 entries.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds",
        "updatedAt", "watchedRanges")

    /**
     * Reached through Playhead2.obj().nullable() in VODNode.fromJson, so this method runs only for
     * a non-null playhead object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Playhead2 {
      var __typename: String? = null
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<JoinSharedPlaybackSessionMutation.WatchedRange2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> updatedAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> {
            // Builds the inline array adapter over WatchedRange2.obj(false).nullable().
            val adapter = WatchedRange2.obj(false).nullable()
            // The watched ranges are a JSON array read into a typed array.
            watchedRanges = object :
                Adapter<Array<JoinSharedPlaybackSessionMutation.WatchedRange2?>> {
              override fun fromJson(reader: JsonReader,
                  customScalarAdapters: CustomScalarAdapters):
                  Array<JoinSharedPlaybackSessionMutation.WatchedRange2?> {
                val items = mutableListOf<JoinSharedPlaybackSessionMutation.WatchedRange2?>()
                reader.beginArray()
                while (reader.hasNext()) {
                  // Appends elements in JSON order, so array indices follow the server's order.
                  items.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return items.toTypedArray()
              }

              override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                  value: Array<JoinSharedPlaybackSessionMutation.WatchedRange2?>) {
                writer.beginArray()
                for (item in value) {
                  adapter.toJson(writer, customScalarAdapters, item)
                }
                writer.endArray()
              }
            }.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The four checks run in list order, and the first absent field ends the read.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (positionInSeconds == null) {
        missingField(reader, "positionInSeconds")
      }
      if (updatedAt == null) {
        missingField(reader, "updatedAt")
      }
      if (watchedRanges == null) {
        missingField(reader, "watchedRanges")
      }
      return JoinSharedPlaybackSessionMutation.Playhead2(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    /**
     * Written by VODNode.toJson, which wraps this in Playhead2.obj().nullable().
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Playhead2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("watchedRanges")
      // Same element adapter as the read path, so null entries round-trip as JSON null.
      val adapter = WatchedRange2.obj(false).nullable()
      object : Adapter<Array<JoinSharedPlaybackSessionMutation.WatchedRange2?>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Array<JoinSharedPlaybackSessionMutation.WatchedRange2?> {
          val items = mutableListOf<JoinSharedPlaybackSessionMutation.WatchedRange2?>()
          reader.beginArray()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return items.toTypedArray()
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Array<JoinSharedPlaybackSessionMutation.WatchedRange2?>) {
          writer.beginArray()
          for (item in value) {
            adapter.toJson(writer, customScalarAdapters, item)
          }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Format: classification value
   */
  public object Rating : Adapter<JoinSharedPlaybackSessionMutation.Rating> {
    /**
     * Both fields are required. This adapter reads the elements of Show.ratings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Reads classification and value as non-null strings, then checks both.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Rating {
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
      // Here value is the local String; in toJson the same name refers to the Rating being
      // written.
      if (value == null) {
        missingField(reader, "value")
      }
      return JoinSharedPlaybackSessionMutation.Rating(
        classification = classification,
        `value` = value
      )
    }

    /**
     * Here value is the Rating parameter, so value.value is that rating's own value field.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Rating) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Format: classification value
   */
  public object Rating1 : Adapter<JoinSharedPlaybackSessionMutation.Rating1> {
    /**
     * For Show1 ratings on the Broadcast path, with the same two required strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Same steps as Rating.fromJson, producing Rating1.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Rating1 {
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
      // A rating with a classification but no value fails here, naming value.
      if (value == null) {
        missingField(reader, "value")
      }
      return JoinSharedPlaybackSessionMutation.Rating1(
        classification = classification,
        `value` = value
      )
    }

    /**
     * Inside this method value is the Rating1 being written, and value.value is its string field.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Rating1) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Format: classification value
   */
  public object Rating2 : Adapter<JoinSharedPlaybackSessionMutation.Rating2> {
    /**
     * For Show2 ratings on the VODNode path, read through Show2's ratingsAdapter helper.
     */
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Same steps as Rating.fromJson, producing Rating2.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Rating2 {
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
      // A rating lacking both fields reports classification, the first check.
      if (value == null) {
        missingField(reader, "value")
      }
      return JoinSharedPlaybackSessionMutation.Rating2(
        classification = classification,
        `value` = value
      )
    }

    /**
     * value.value reads the value field of the Rating2 parameter.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Rating2) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Format: id type
   */
  public object Recording : Adapter<JoinSharedPlaybackSessionMutation.Recording> {
    /**
     * id and type are both required. This adapter is reached from Node1.recording, which may be
     * null as a whole.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    /**
     * Reads two non-null strings; fields outside the list are skipped.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Recording {
      var id: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a recording with a type but no id fails naming id.
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return JoinSharedPlaybackSessionMutation.Recording(
        id = id,
        type = type
      )
    }

    /**
     * Written by Node1.toJson through Recording.obj().nullable().
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Recording) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Format: id type
   */
  public object Recording1 : Adapter<JoinSharedPlaybackSessionMutation.Recording1> {
    /**
     * The same two required strings, for Broadcast.recording.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    /**
     * Same steps as Recording.fromJson, producing Recording1.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Recording1 {
      var id: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run id first, then type.
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return JoinSharedPlaybackSessionMutation.Recording1(
        id = id,
        type = type
      )
    }

    /**
     * Written by Broadcast.toJson through Recording1.obj().nullable().
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Recording1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object RecordingNode {
    /**
     * Five names. id and durationInSeconds are required alongside __typename, while lookbackEndsAt
     * and broadcast may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "durationInSeconds", "lookbackEndsAt", "broadcast")

    // The typename has already been read by the enclosing polymorphic adapter.
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): JoinSharedPlaybackSessionMutation.RecordingNode {
      // Seeded from the typename argument, so the result records the branch Node chose even if
      // __typename is not read again.
      var __typename: String? = typename
      var id: String? = null
      var durationInSeconds: Int? = null
      var lookbackEndsAt: String? = null
      var broadcast: JoinSharedPlaybackSessionMutation.Broadcast? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // durationInSeconds is a required plain Int, and this adapter applies no unit
          // conversion.
          2 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // lookbackEndsAt wraps the DateTime adapter in nullable(), so a JSON null reaches the
          // result as null without passing through the scalar adapter.
          3 -> lookbackEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // broadcast nests the Broadcast adapter, which brings in the Episode1, Recording1,
          // Playhead1, Show1 and Channel1 adapters.
          4 -> broadcast = Broadcast.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a recording node with id and durationInSeconds but no lookbackEndsAt or broadcast
      // is built with both set to null.
      return JoinSharedPlaybackSessionMutation.RecordingNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        durationInSeconds = durationInSeconds ?: missingField(reader, "durationInSeconds"),
        lookbackEndsAt = lookbackEndsAt,
        broadcast = broadcast
      )
    }

    /**
     * Node.toJson calls this for a RecordingNode value and writes the five fields in list order.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.RecordingNode,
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
   * Holds only the shared session's id. JoinSharedPlaybackSession reads it through nullable(), so
   * the whole object may be missing, but a present object needs its id.
   */
  object SharedPlaybackSession : Adapter<JoinSharedPlaybackSessionMutation.SharedPlaybackSession> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.SharedPlaybackSession {
      // A present sharedPlaybackSession object without an id fails through missingField below.
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JoinSharedPlaybackSessionMutation.SharedPlaybackSession(
        id = id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes the single id field for JoinSharedPlaybackSession.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.SharedPlaybackSession,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Show : Adapter<JoinSharedPlaybackSessionMutation.Show> {
    /**
     * Thirteen names. fromJson requires __typename, id, isInPlan, hasFollow, newForUser, type and
     * ratings, and leaves the other six optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isInPlan", "hasFollow", "newForUser", "longDescription", "iconicImageXl", "iconicImageSmall", "movieReleaseYear", "movieRunTimeInSeconds", "type", "ratings")

    /**
     * Reached from Node1.show. It nests IconicImageXl1, IconicImageSmall1 and Rating.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Show {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var isInPlan: Boolean? = null
      var hasFollow: Boolean? = null
      var newForUser: Boolean? = null
      var longDescription: String? = null
      var iconicImageXl: JoinSharedPlaybackSessionMutation.IconicImageXl1? = null
      var iconicImageSmall: JoinSharedPlaybackSessionMutation.IconicImageSmall1? = null
      // movieReleaseYear is kept as a nullable String; nothing here parses it as a number.
      var movieReleaseYear: String? = null
      var movieRunTimeInSeconds: Int? = null
      var type: String? = null
      var ratings: Array<JoinSharedPlaybackSessionMutation.Rating>? = null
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
          // movieRunTimeInSeconds is optional, so a show without a run time is built with null.
          10 -> movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // ratings has no nullable() at either level, so neither the array nor its entries may be
          // null. An empty array still satisfies the missingField check below.
          12 -> ratings = Rating.obj().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a show with every field except hasFollow fails naming hasFollow. One lacking only
      // title and the two images is built with those three set to null.
      return JoinSharedPlaybackSessionMutation.Show(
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
     * Written by Node1.toJson through Show.obj(), with fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.Show,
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

      // Written through the same Rating.obj().array() chain, one object per rating, in order.
      writer.name("ratings")
      Rating.obj().array().toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  object Show1 : Adapter<JoinSharedPlaybackSessionMutation.Show1> {
    /**
     * Same thirteen names as Show, for the show under Broadcast.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isInPlan", "hasFollow", "newForUser", "longDescription", "iconicImageXl", "iconicImageSmall", "movieReleaseYear", "movieRunTimeInSeconds", "type", "ratings")

    /**
     * Reached from Broadcast.show. It nests IconicImageXl3, IconicImageSmall3 and Rating1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Show1 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var isInPlan: Boolean? = null
      var hasFollow: Boolean? = null
      var newForUser: Boolean? = null
      var longDescription: String? = null
      var iconicImageXl: JoinSharedPlaybackSessionMutation.IconicImageXl3? = null
      var iconicImageSmall: JoinSharedPlaybackSessionMutation.IconicImageSmall3? = null
      var movieReleaseYear: String? = null
      var movieRunTimeInSeconds: Int? = null
      var type: String? = null
      var ratings: Array<JoinSharedPlaybackSessionMutation.Rating1>? = null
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
          // As in Show, ratings is a required array of non-null entries, here read by Rating1.
          12 -> ratings = Rating1.obj().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Seven required fields are checked in argument order; the six optional ones pass through as
      // read.
      return JoinSharedPlaybackSessionMutation.Show1(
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
     * Written by Broadcast.toJson through Show1.obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinSharedPlaybackSessionMutation.Show1,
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

  object Show2 : Adapter<JoinSharedPlaybackSessionMutation.Show2> {
    /**
     * Same thirteen names as Show and Show1, for the show under VODNode.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isInPlan", "hasFollow", "newForUser", "longDescription", "iconicImageXl", "iconicImageSmall", "movieReleaseYear", "movieRunTimeInSeconds", "type", "ratings")

    /**
     * Reached from VODNode.show. It nests IconicImageXl5 and IconicImageSmall5, and reads ratings
     * through a private helper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Show2 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var isInPlan: Boolean? = null
      var hasFollow: Boolean? = null
      var newForUser: Boolean? = null
      var longDescription: String? = null
      var iconicImageXl: JoinSharedPlaybackSessionMutation.IconicImageXl5? = null
      var iconicImageSmall: JoinSharedPlaybackSessionMutation.IconicImageSmall5? = null
      var movieReleaseYear: String? = null
      var movieRunTimeInSeconds: Int? = null
      var type: String? = null
      var ratings: Array<JoinSharedPlaybackSessionMutation.Rating2>? = null
      // The loop label lets else break out of the while explicitly. The unlabeled break in the
      // other adapters exits the same loop.
      loop@ while(true) {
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
          // ratings goes through the private ratingsAdapter helper instead of array(). It reads a
          // JSON array of non-null Rating2 objects, one per element.
          12 -> ratings = ratingsAdapter(Rating2.obj()).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: a show missing type and ratings reports type, which comes earlier in the argument
      // list.
      return JoinSharedPlaybackSessionMutation.Show2(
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
     * Writes the thirteen fields for VODNode.toJson, with ratings going through the same helper
     * used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Show2) {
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
      ratingsAdapter(Rating2.obj()).toJson(writer, customScalarAdapters, value.ratings)
    }

    // Reads and writes the ratings as a JSON array, each element through the given adapter.
    private fun ratingsAdapter(adapter: Adapter<JoinSharedPlaybackSessionMutation.Rating2>): Adapter<Array<JoinSharedPlaybackSessionMutation.Rating2>> =
      object : Adapter<Array<JoinSharedPlaybackSessionMutation.Rating2>> {
        // An empty JSON array gives a zero-length Array, which passes the missingField check for
        // ratings in fromJson.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<JoinSharedPlaybackSessionMutation.Rating2> {
          val list = mutableListOf<JoinSharedPlaybackSessionMutation.Rating2>()
          reader.beginArray()
          while (reader.hasNext()) {
            list.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return list.toTypedArray()
        }

        // Writes one Rating2 object per element, each wrapped by the Rating2.obj() adapter passed
        // in.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Array<JoinSharedPlaybackSessionMutation.Rating2>) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }
  }

  object VODNode {
    /**
     * Eleven names. episode and playhead are optional, and the other nine are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "licenseStartsAt", "licenseEndsAt", "durationInSeconds", "hasSeekRestrictions", "hasAdPositionMarkers", "episode", "channel", "show", "playhead")

    /**
     * Handles the VOD branch of Node. It takes the typename that Node already read and nests the
     * suffix-2 episode, channel, show and playhead adapters.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): JoinSharedPlaybackSessionMutation.VODNode {
      // Seeded from the typename argument, as in RecordingNode and ChannelNode.
      var __typename: String? = typename
      var id: String? = null
      var licenseStartsAt: String? = null
      var licenseEndsAt: String? = null
      var durationInSeconds: Int? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var episode: JoinSharedPlaybackSessionMutation.Episode2? = null
      var channel: JoinSharedPlaybackSessionMutation.Channel2? = null
      var show: JoinSharedPlaybackSessionMutation.Show2? = null
      var playhead: JoinSharedPlaybackSessionMutation.Playhead2? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // licenseStartsAt and licenseEndsAt are DateTime scalars kept as Strings. Nothing here
          // compares them.
          2 -> licenseStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> licenseEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> episode = Episode2.obj().nullable().fromJson(reader, customScalarAdapters)
          // channel and show are required objects with no nullable() wrapper, unlike episode and
          // playhead.
          8 -> channel = Channel2.obj().fromJson(reader, customScalarAdapters)
          9 -> show = Show2.obj().fromJson(reader, customScalarAdapters)
          10 -> playhead = Playhead2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: a VOD node lacking licenseEndsAt and show reports licenseEndsAt, the earlier
      // argument.
      return JoinSharedPlaybackSessionMutation.VODNode(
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
     * Node.toJson calls this for a VODNode value and writes the eleven fields in list order.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.VODNode) {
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

  object WatchedRange : Adapter<JoinSharedPlaybackSessionMutation.WatchedRange> {
    /**
     * start and end are both required, and both are read through the PositiveInt scalar adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("start", "end")

    /**
     * Reached as array elements from Playhead. Nothing here checks that start is at most end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.WatchedRange {
      var start: Int? = null
      var end: Int? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: a range with start 30 and no end fails naming end; one with end 90 and no start
      // fails naming start.
      return JoinSharedPlaybackSessionMutation.WatchedRange(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    /**
     * Writes start and end through the same PositiveInt adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.WatchedRange) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }

  object WatchedRange1 : Adapter<JoinSharedPlaybackSessionMutation.WatchedRange1> {
    /**
     * Same two names, for the ranges under Playhead1.
     */
    val RESPONSE_NAMES: List<String> = listOf("start", "end")

    /**
     * Same steps as WatchedRange.fromJson, producing WatchedRange1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.WatchedRange1 {
      var start: Int? = null
      var end: Int? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The first missing value in the order start, end is the one reported.
      return JoinSharedPlaybackSessionMutation.WatchedRange1(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    /**
     * Writes both bounds through the PositiveInt adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.WatchedRange1) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }

  object WatchedRange2 : Adapter<JoinSharedPlaybackSessionMutation.WatchedRange2> {
    /**
     * Same two names, for the ranges under Playhead2.
     */
    val RESPONSE_NAMES: List<String> = listOf("start", "end")

    /**
     * Same steps as WatchedRange.fromJson, producing WatchedRange2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.WatchedRange2 {
      var start: Int? = null
      var end: Int? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A range object with no recognised fields reports start.
      return JoinSharedPlaybackSessionMutation.WatchedRange2(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    /**
     * Writes both bounds through the PositiveInt adapter, in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.WatchedRange2) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }
}
