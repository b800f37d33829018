/*
 * Converts the JSON response of PlaybackSessionPresentationQuery to its Kotlin model classes and
 * back, with one nested adapter object per selection shape. Reading starts at Data, whose node
 * goes through Node. Node reads the typename and hands off to VODNode, RecordingNode, ChannelNode
 * or OtherNode, and from there the read descends through Broadcasts, Edge, Node1 or Broadcast into
 * the episode, channel, show, playhead, recording, image, rating and watched-range adapters. Each
 * fromJson loops over reader.selectName with its RESPONSE_NAMES list, collects fields into local
 * nullable variables, then builds the model and calls missingField for each required field that
 * never arrived. Each toJson writes the same names in list order, and opening and closing each
 * nested JSON object is left to the obj() wrapper that the parent applies. The numbered variants
 * such as Channel1, Show2 or IconicImageXl4 repeat a JSON shape but are typed to distinct model
 * classes, so they cannot stand in for one another.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PlaybackSessionPresentationQuery
import com.valsanor.gql.type.DateTime
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.valsanor.gql.type.PositiveInt

/**
 * Holds the adapters as singleton objects whose only state is their RESPONSE_NAMES lists. Nothing
 * is kept between calls: every value a parse collects lives in local variables of the fromJson
 * being run, and every write reads only from the value passed in.
 */
object PlaybackSessionPresentationQuery_ResponseAdapter {
  /**
   * Reads and writes the connection object under ChannelNode, whose only selected field is edges.
   * Nothing in it is required, so an empty JSON object, or one whose edges are missing or null,
   * yields Broadcasts(edges = null) without any missingField call.
   */
  object Broadcasts : Adapter<PlaybackSessionPresentationQuery.Broadcasts> {
    /**
     * selectName returns positions in this list, and the when branches in fromJson are numbered by
     * those positions. Adding, removing or reordering a name therefore means renumbering the
     * branches to match, or fields end up in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges")

    /**
     * Expects the reader to be inside an object that is already open, as Broadcasts.obj() in
     * ChannelNode arranges, and leaves the closing brace to that same wrapper. The method itself
     * only walks the field names.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Broadcasts {
      var edges: Array<PlaybackSessionPresentationQuery.Edge?>? = null
      while(true) {
        // selectName returns the position of the next known name and skips fields not in the list.
        // It returns -1 once the object has no more fields, which falls through to else and ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the outside in. The outer nullable() accepts a JSON null for the
          // whole list, array() reads a JSON array, and the inner nullable() allows null entries.
          // obj() then opens and closes each edge object around Edge. For example, [{"node":null},
          // null] becomes an array of two: an Edge with node null, followed by null.
          0 -> edges = Edge.obj().nullable().array().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PlaybackSessionPresentationQuery.Broadcasts(
        edges = edges
      )
    }

    /**
     * Writes the name and then the value through the same adapter chain used for reading. A null
     * edges is written as a JSON null rather than left out, and null entries inside the array stay
     * in their positions.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Broadcasts,
    ) {
      writer.name("edges")
      Edge.obj().nullable().array().nullable().toJson(writer, customScalarAdapters,
          value.edges)
    }
  }

  /**
   * Adapter for the broadcast nested in a RecordingNode. Of its thirteen names, newForUser,
   * episode, recording and playhead may be absent or null. The other nine are required. Node1
   * selects the same names but binds them to Episode, Recording, Playhead, Show and Channel
   * instead of the numbered variants used here.
   */
  object Broadcast : Adapter<PlaybackSessionPresentationQuery.Broadcast> {
    /**
     * The order here fixes the branch numbers 0 to 12 in fromJson. For example, "isBlackout" sits
     * at index 7, which is why branch 7 assigns isBlackout. show and channel are the last two, at
     * 11 and 12.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt",
        "newForUser", "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions",
        "hasAdPositionMarkers", "show", "channel")

    /**
     * Works only on the fields of an object already opened by the Broadcast.obj() wrapper in
     * RecordingNode. The model is built only after the loop has consumed every field of that
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Broadcast {
      // Every local starts as null, so after the loop a null means the name never appeared, or
      // appeared as JSON null for the nullable adapters. If a name occurs twice in one object, the
      // later value overwrites the earlier one.
      var __typename: String? = null
      var id: String? = null
      var startsAt: String? = null
      var endsAt: String? = null
      var newForUser: Boolean? = null
      var episode: PlaybackSessionPresentationQuery.Episode1? = null
      var recording: PlaybackSessionPresentationQuery.Recording1? = null
      var isBlackout: Boolean? = null
      var playhead: PlaybackSessionPresentationQuery.Playhead1? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var show: PlaybackSessionPresentationQuery.Show1? = null
      var channel: PlaybackSessionPresentationQuery.Channel1? = null
      while(true) {
        // The order of fields in the JSON does not matter. For
        // {"id":"b1","__typename":"Broadcast","extra":1,...}, selectName yields 1 and then 0,
        // skips extra, and yields -1 at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startsAt and endsAt are DateTime custom scalars. The adapter that customScalarAdapters
          // supplies for DateTime is looked up on each read, and its result is held as a String.
          // The lookup is not wrapped in nullable(), so a JSON null is passed on to that adapter
          // instead of being turned into null here.
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          // newForUser goes through NullableBooleanAdapter, so a JSON null and an absent field
          // both leave it null, and no missingField check follows. Episode reads a field of the
          // same name with BooleanAdapter and requires it.
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // episode, recording and playhead are wrapped in nullable() before obj(), so a JSON null
          // skips the nested adapter entirely. A present object still has to satisfy that
          // adapter's own required fields.
          5 -> episode = Episode1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> recording = Recording1.obj().nullable().fromJson(reader, customScalarAdapters)
          // BooleanAdapter reads a non-null boolean. If the field never appears, the local stays
          // null and the check after the loop reports it, so absence and wrong type fail in
          // different places.
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> playhead = Playhead1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // show and channel use obj() without nullable(), so a JSON null in either position fails
          // when the object adapter tries to open it, rather than producing null. An absent field
          // is instead reported by missingField after the loop.
          11 -> show = Show1.obj().fromJson(reader, customScalarAdapters)
          12 -> channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Constructor arguments are evaluated in order, so when several required fields are missing,
      // the first in parameter order is the one reported. missingField does not return normally,
      // which is what lets the elvis expressions supply non-null arguments. For example, JSON
      // lacking both id and show reports id.
      return PlaybackSessionPresentationQuery.Broadcast(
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
     * Writes every selected name in list order, including the nullable ones as JSON null, so a
     * Broadcast read and written back carries all thirteen names. The surrounding braces come from
     * the obj() wrapper used by RecordingNode.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Broadcast,
    ) {
      // Each name call must come directly before its value, because the writer pairs the next
      // value with the last name given. Swapping the two lines of a pair breaks the output.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("startsAt")
      // The DateTime adapter from customScalarAdapters turns the stored String back into JSON.
      // What ends up in the output therefore depends on which adapter is registered in the
      // customScalarAdapters passed to this call.
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.startsAt)

      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.endsAt)

      writer.name("newForUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("episode")
      // A null episode is written as JSON null through the nullable() wrapper. A non-null one is
      // enclosed in braces by obj() and filled in by Episode1.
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
      // show and channel are written with obj() alone, mirroring the read side, which does not
      // accept null in these positions.
      Show1.obj().toJson(writer, customScalarAdapters, value.show)

      writer.name("channel")
      Channel1.obj().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Adapter for the channel under Node1. Channel1 and Channel2 read the same eight names for the
   * channels under Broadcast and VODNode. Here only displayName and images accept absence or null;
   * the other six fields are required.
   */
  object Channel : Adapter<PlaybackSessionPresentationQuery.Channel> {
    /**
     * Branch numbers follow this order. displayName at index 3 and images at index 5 are the two
     * optional entries; the rest are checked after the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan",
        "displayName", "callsign", "images", "isFavorite", "isStartOverDisabled")

    /**
     * Reads only the fields of an object that Channel.obj() in Node1 has already opened. Unknown
     * fields are skipped by selectName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Channel {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: PlaybackSessionPresentationQuery.Images? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // displayName uses NullableStringAdapter, so {"displayName": null} and a missing
          // displayName both end as null without error. callsign, just below, uses StringAdapter
          // and is required.
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          // images reads an Images object or null. The Images adapter has no required fields, so
          // {"images": {}} gives Images with both strings null.
          5 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are enforced in argument order: __typename, id, isInPlan, callsign,
      // isFavorite, isStartOverDisabled. For example, a channel object holding only __typename, id
      // and isInPlan reaches callsign first and is reported as missing callsign.
      return PlaybackSessionPresentationQuery.Channel(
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
     * Mirrors fromJson with the eight names in list order. displayName and images are written as
     * JSON null when they are null in the model, so the output always has all eight keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Channel,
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
   * Same field set and rules as Channel, but builds Channel1 and reads images through Images1. It
   * is the channel adapter Broadcast uses.
   */
  object Channel1 : Adapter<PlaybackSessionPresentationQuery.Channel1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan",
        "displayName", "callsign", "images", "isFavorite", "isStartOverDisabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Channel1 {
      // As in Channel, all eight locals start null, and only the six required ones are checked
      // when the result is built.
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: PlaybackSessionPresentationQuery.Images1? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          // images comes from Images1 here. The Images adapters share a JSON shape, but each
          // builds its own model class, so the adapter must match the model type declared for the
          // field.
          5 -> images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in the same argument order as in Channel, so a channel missing isFavorite and
      // isStartOverDisabled reports isFavorite.
      return PlaybackSessionPresentationQuery.Channel1(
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
     * Writes the eight names in list order. The enclosing object is opened and closed by the
     * Channel1.obj() call in Broadcast.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Channel1,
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


  // Adapters for the channel, channel node, data, edge and episode response types, which read and write
  // their fields from and to JSON.
  public object Data : Adapter<PlaybackSessionPresentationQuery.Data> {
    /**
     * A single root field, node, is selected. Branch 0 is the only match, and any other root field
     * is skipped by selectName.
     */
    public val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * The root adapter. node is optional, so an empty data object produces Data(node = null)
     * without any missingField call. It reads fields only, so whoever calls it must already have
     * the reader inside the data object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Data {
      var node: PlaybackSessionPresentationQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node.obj() opens the node object, and Node picks the concrete node adapter from its
          // typename. nullable() lets {"node": null} through as null before any typename is read.
          0 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaybackSessionPresentationQuery.Data(
        node = node
      )
    }

    /**
     * Writes only the node name and its value. A null node is written as JSON null. A non-null one
     * is wrapped in braces by obj() and written by Node, which picks the adapter from the value's
     * class.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Data
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Channel adapter used by VODNode: eight names, six of them required, building Channel2 with
   * images read by Images2.
   */
  public object Channel2 : Adapter<PlaybackSessionPresentationQuery.Channel2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName",
        "callsign", "images", "isFavorite", "isStartOverDisabled")

    /**
     * Starts every field at null and walks the open object with selectName, exactly as Channel
     * does. The enclosing braces belong to the Channel2.obj() call in VODNode.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Channel2 {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: PlaybackSessionPresentationQuery.Images2? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          // Images2 is the image adapter paired with Channel2. A JSON null here leaves images
          // null, and an absent images field does too.
          5 -> images = Images2.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Uses the same check order as Channel. For {"__typename":"Channel","id":"c"}, the first
      // required name found missing is isInPlan.
      return PlaybackSessionPresentationQuery.Channel2(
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
     * Writes the eight names in list order, with displayName and images as JSON null when unset.
     * The read side accepts exactly this shape.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Channel2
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
   * One edge of the broadcasts list, holding a single optional node built by Node1. The edge
   * entries themselves may also be null; that case is handled by the nullable() chain in
   * Broadcasts before this adapter is reached.
   */
  public object Edge : Adapter<PlaybackSessionPresentationQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * Reads only the node field of an object opened by Edge.obj(). An edge object with no node
     * yields Edge(node = null).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Edge {
      var node: PlaybackSessionPresentationQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1 is a plain field adapter, not the typename dispatch used by Node. Whatever the
          // node's __typename is, it is read with Node1's thirteen broadcast fields.
          0 -> node = Node1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaybackSessionPresentationQuery.Edge(
        node = node
      )
    }

    /**
     * Writes node as JSON null or as an object produced by Node1. The edge's own braces come from
     * obj() in Broadcasts.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Edge
    ) {
      writer.name("node")
      Node1.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Handles a node whose typename is "Channel". It does not implement Adapter. Node calls its
   * fromJson with the typename already read, and calls its toJson from Node.toJson.
   */
  public object ChannelNode {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "broadcasts")

    /**
     * Walks the rest of the node object. It is left to Node.obj(), which wrapped the dispatch, to
     * close the object afterwards.
     */
    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): PlaybackSessionPresentationQuery.ChannelNode {
      // Seeded with the typename Node read, so the required __typename is already present even if
      // the loop never meets that field again.
      var __typename: String? = typename
      var broadcasts: PlaybackSessionPresentationQuery.Broadcasts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // broadcasts is optional. Broadcasts.obj() reads the edges connection, and both null and
          // absence give null.
          1 -> broadcasts = Broadcasts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaybackSessionPresentationQuery.ChannelNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        broadcasts = broadcasts
      )
    }

    /**
     * Writes __typename first and then broadcasts. As with the other node adapters, no braces are
     * written here, because Node is itself called through obj().
     */
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.ChannelNode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("broadcasts")
      Broadcasts.obj().nullable().toJson(writer, customScalarAdapters, value.broadcasts)
    }
  }

  /**
   * Episode adapter used by Node1. Episode1 and Episode2 read the same nine names for Broadcast
   * and VODNode. Only __typename, id and newForUser are required; the descriptions, the episode
   * and season numbers and the two images may be null or absent.
   */
  public object Episode : Adapter<PlaybackSessionPresentationQuery.Episode> {
    /**
     * Branch numbers 0 to 8 follow this list, from __typename to iconicImageSmall. The two image
     * names at 7 and 8 lead into nested object adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "longDescription",
        "subtitle", "newForUser", "episodeNum", "seasonNum", "iconicImageXl", "iconicImageSmall")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Episode {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: PlaybackSessionPresentationQuery.IconicImageXl? = null
      var iconicImageSmall: PlaybackSessionPresentationQuery.IconicImageSmall? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // newForUser uses BooleanAdapter here and is required, unlike the same-named field on
          // Broadcast and Node1. An episode without it fails with missingField.
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // episodeNum and seasonNum use NullableIntAdapter. For example, {"episodeNum": null,
          // "seasonNum": 3} gives episodeNum null and seasonNum 3.
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The image fields are read by IconicImageXl and IconicImageSmall, each with four
          // required strings. An image object that is present but lacks url fails, even though the
          // image field itself is optional.
          7 -> iconicImageXl = IconicImageXl.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required checks run in argument order: __typename, then id, then newForUser. The remaining
      // six arguments are passed through as read, null included.
      return PlaybackSessionPresentationQuery.Episode(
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
     * Writes all nine names in list order. The optional strings, the numbers and the images become
     * JSON null when unset, so the key set does not vary.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Episode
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
   * Episode adapter used by Broadcast. It has the same names and rules as Episode, with images
   * read by IconicImageXl2 and IconicImageSmall2.
   */
  public object Episode1 : Adapter<PlaybackSessionPresentationQuery.Episode1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "longDescription",
        "subtitle", "newForUser", "episodeNum", "seasonNum", "iconicImageXl", "iconicImageSmall")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Episode1 {
      // As in Episode, nine locals start null, and the loop fills them from whatever fields
      // appear, in any order.
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: PlaybackSessionPresentationQuery.IconicImageXl2? = null
      var iconicImageSmall: PlaybackSessionPresentationQuery.IconicImageSmall2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The image adapters paired with Episode1 are the ones numbered 2. Their required url,
          // size, type and __typename apply only when the image object is present.
          7 -> iconicImageXl = IconicImageXl2.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename, id and newForUser can raise missingField here, checked in that order.
      return PlaybackSessionPresentationQuery.Episode1(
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
     * Writes the nine names in list order through the same adapters used for reading, images
     * included.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Episode1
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

  // Adapters that read and write the episode and small iconic image shapes as JSON.
  object Episode2 : com.apollographql.apollo3.api.Adapter<PlaybackSessionPresentationQuery.Episode2> {
    /**
     * Nine names. The branch numbers in fromJson are their indexes, from __typename at 0 to
     * iconicImageSmall at 8.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "longDescription", "subtitle", "newForUser", "episodeNum", "seasonNum", "iconicImageXl", "iconicImageSmall")

    /**
     * Episode adapter used by VODNode, building Episode2 with images from IconicImageXl4 and
     * IconicImageSmall4. Required fields are checked after the loop with explicit if statements.
     * Because missingField does not return, past those checks the locals are known to be non-null
     * for the constructor call.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PlaybackSessionPresentationQuery.Episode2 {
      var __typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: PlaybackSessionPresentationQuery.IconicImageXl4? = null
      var iconicImageSmall: PlaybackSessionPresentationQuery.IconicImageSmall4? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl = IconicImageXl4.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run __typename, id, newForUser. With both id and newForUser absent, only id is
      // reported, because the first missingField call does not return.
      if (__typename == null) {
        com.apollographql.apollo3.api.missingField(reader, "__typename")
      }
      if (id == null) {
        com.apollographql.apollo3.api.missingField(reader, "id")
      }
      if (newForUser == null) {
        com.apollographql.apollo3.api.missingField(reader, "newForUser")
      }
      // The optional fields longDescription, subtitle, episodeNum, seasonNum and the two images
      // pass through unchanged, null included.
      return PlaybackSessionPresentationQuery.Episode2(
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
     * Writes all nine names in list order. Nullable fields are written as JSON null, and the image
     * objects are braced by obj().
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PlaybackSessionPresentationQuery.Episode2) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("longDescription")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("subtitle")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("newForUser")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("episodeNum")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)
      writer.name("seasonNum")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)
      writer.name("iconicImageXl")
      IconicImageXl4.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageXl)
      writer.name("iconicImageSmall")
      IconicImageSmall4.obj().nullable().toJson(writer, customScalarAdapters, value.iconicImageSmall)
    }
  }

  /**
   * Small image adapter used by Episode, reading __typename, url, size and type, all required. The
   * same four-field shape recurs in every IconicImageSmall and IconicImageXl adapter, each
   * building its own model class.
   */
  object IconicImageSmall : com.apollographql.apollo3.api.Adapter<PlaybackSessionPresentationQuery.IconicImageSmall> {
    /**
     * Branches 0 to 3 follow this order, and each reads a non-null String.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * All four fields use StringAdapter and are then checked. An IconicImageSmall can only come
     * from an object with all four present and non-null; {"url":"u","size":"s","type":"t"} fails
     * on __typename.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageSmall {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run __typename, url, size, type, and the first missing one is reported.
      if (__typename == null) {
        com.apollographql.apollo3.api.missingField(reader, "__typename")
      }
      if (url == null) {
        com.apollographql.apollo3.api.missingField(reader, "url")
      }
      if (size == null) {
        com.apollographql.apollo3.api.missingField(reader, "size")
      }
      if (type == null) {
        com.apollographql.apollo3.api.missingField(reader, "type")
      }
      return PlaybackSessionPresentationQuery.IconicImageSmall(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings in list order. None of them is nullable in this adapter.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PlaybackSessionPresentationQuery.IconicImageSmall) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Small image adapter used by Show. It has the same four required strings as IconicImageSmall.
   */
  object IconicImageSmall1 : com.apollographql.apollo3.api.Adapter<PlaybackSessionPresentationQuery.IconicImageSmall1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * The image object has already been opened by IconicImageSmall1.obj() in Show, which also
     * handles a JSON null for the whole image before this is reached.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageSmall1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An image with url but no size reports size, since checks follow list order.
      if (__typename == null) {
        com.apollographql.apollo3.api.missingField(reader, "__typename")
      }
      if (url == null) {
        com.apollographql.apollo3.api.missingField(reader, "url")
      }
      if (size == null) {
        com.apollographql.apollo3.api.missingField(reader, "size")
      }
      if (type == null) {
        com.apollographql.apollo3.api.missingField(reader, "type")
      }
      return PlaybackSessionPresentationQuery.IconicImageSmall1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes __typename, url, size and type in that order.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PlaybackSessionPresentationQuery.IconicImageSmall1) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Small image adapter used by Episode1, with four required strings.
   */
  object IconicImageSmall2 : com.apollographql.apollo3.api.Adapter<PlaybackSessionPresentationQuery.IconicImageSmall2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Reads the fields of an object that Episode1 opened with obj() after its nullable() wrapper
     * found a non-null value.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageSmall2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks mirror the field list, so missing fields are reported in list order.
      if (__typename == null) {
        com.apollographql.apollo3.api.missingField(reader, "__typename")
      }
      if (url == null) {
        com.apollographql.apollo3.api.missingField(reader, "url")
      }
      if (size == null) {
        com.apollographql.apollo3.api.missingField(reader, "size")
      }
      if (type == null) {
        com.apollographql.apollo3.api.missingField(reader, "type")
      }
      return PlaybackSessionPresentationQuery.IconicImageSmall2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings in the order the reader lists them.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PlaybackSessionPresentationQuery.IconicImageSmall2) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Small image adapter used by Show1, with four required strings.
   */
  object IconicImageSmall3 : com.apollographql.apollo3.api.Adapter<PlaybackSessionPresentationQuery.IconicImageSmall3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Unknown fields inside the image object are skipped by selectName, so extra server fields do
     * not disturb this adapter.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageSmall3 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first of __typename, url, size and type that is absent is the one reported.
      if (__typename == null) {
        com.apollographql.apollo3.api.missingField(reader, "__typename")
      }
      if (url == null) {
        com.apollographql.apollo3.api.missingField(reader, "url")
      }
      if (size == null) {
        com.apollographql.apollo3.api.missingField(reader, "size")
      }
      if (type == null) {
        com.apollographql.apollo3.api.missingField(reader, "type")
      }
      return PlaybackSessionPresentationQuery.IconicImageSmall3(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings in list order into the braces that obj() in Show1 provides.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PlaybackSessionPresentationQuery.IconicImageSmall3) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Small image adapter used by Episode2, with four required strings.
   */
  object IconicImageSmall4 : com.apollographql.apollo3.api.Adapter<PlaybackSessionPresentationQuery.IconicImageSmall4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Uses fully qualified library names, but the steps are the same as in the other image
     * adapters: read four strings, then check each.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageSmall4 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in list order, and the first absent field stops the read.
      if (__typename == null) {
        com.apollographql.apollo3.api.missingField(reader, "__typename")
      }
      if (url == null) {
        com.apollographql.apollo3.api.missingField(reader, "url")
      }
      if (size == null) {
        com.apollographql.apollo3.api.missingField(reader, "size")
      }
      if (type == null) {
        com.apollographql.apollo3.api.missingField(reader, "type")
      }
      return PlaybackSessionPresentationQuery.IconicImageSmall4(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings in list order.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PlaybackSessionPresentationQuery.IconicImageSmall4) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  // Response adapters for several iconic image types, each reading and
  // writing the same four string fields: typename, url, size and type.

    object IconicImageSmall5 : Adapter<PlaybackSessionPresentationQuery.IconicImageSmall5> {
        /**
         * Small image adapter used by Show2. It reads through Adapters.StringAdapter rather than
         * the StringAdapter import used by the adapters above, with the same four required fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageSmall5 {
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
            // As above, the first absent field among __typename, url, size and type is the one
            // reported.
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
            return PlaybackSessionPresentationQuery.IconicImageSmall5(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * Writes the four fields in list order through Adapters.StringAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageSmall5) {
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
         * Declared after the methods. An object's properties are initialised when the object is
         * first accessed, before fromJson can run, so the position does not change behaviour.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }

    /**
     * Large image adapter used by Episode, with the same four required strings as the small ones.
     */
    object IconicImageXl : Adapter<PlaybackSessionPresentationQuery.IconicImageXl> {
        /**
         * Reads the fields of the object opened by IconicImageXl.obj() in Episode. A JSON null for
         * the image never reaches here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageXl {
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
            // Checks follow list order; for example, an object with only __typename reports url.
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
            return PlaybackSessionPresentationQuery.IconicImageXl(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * Writes __typename, url, size and type in that order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageXl) {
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
         * Declared after the methods, which is harmless because the object is initialised before
         * any call.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }

    /**
     * Large image adapter used by Show, with four required strings.
     */
    object IconicImageXl1 : Adapter<PlaybackSessionPresentationQuery.IconicImageXl1> {
        /**
         * Walks the fields of the image object Show opened, assigning by selectName index.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageXl1 {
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
            // The first absent required field, in list order, is reported.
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
            return PlaybackSessionPresentationQuery.IconicImageXl1(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * Writes the four strings in list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageXl1) {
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
         * Order here sets branches 0 to 3 in fromJson above.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }

    /**
     * Large image adapter used by Episode1, with four required strings.
     */
    object IconicImageXl2 : Adapter<PlaybackSessionPresentationQuery.IconicImageXl2> {
        /**
         * Reads the fields of the object Episode1 opened after a non-null image was seen.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageXl2 {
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
            // Reports the first of the four fields that never appeared.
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
            return PlaybackSessionPresentationQuery.IconicImageXl2(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * Writes the four strings in list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageXl2) {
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
         * Declared after the methods; index order drives the branches above.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }

    /**
     * Large image adapter used by Show1, with four required strings.
     */
    object IconicImageXl3 : Adapter<PlaybackSessionPresentationQuery.IconicImageXl3> {
        /**
         * Walks the image object Show1 opened, skipping unknown names.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageXl3 {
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
            // Checks run in list order and stop at the first absent field.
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
            return PlaybackSessionPresentationQuery.IconicImageXl3(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * Writes the four strings in list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageXl3) {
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
         * Declared after the methods; reordering it without the branches would misassign fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }

    /**
     * Large image adapter used by Episode2, with four required strings.
     */
    object IconicImageXl4 : Adapter<PlaybackSessionPresentationQuery.IconicImageXl4> {
        /**
         * Reads the fields of the object Episode2 opened with obj().
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageXl4 {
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
            // The first absent field among the four is reported.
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
            return PlaybackSessionPresentationQuery.IconicImageXl4(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * Writes the four strings in list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageXl4) {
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
         * Declared after the methods, which is harmless for an object.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }

    /**
     * Large image adapter used by Show2, with four required strings.
     */
    object IconicImageXl5 : Adapter<PlaybackSessionPresentationQuery.IconicImageXl5> {
        /**
         * Walks the image object Show2 opened, skipping unknown names.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageXl5 {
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
            // Checks run in list order and stop at the first absent field.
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
            return PlaybackSessionPresentationQuery.IconicImageXl5(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * Writes the four strings in list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageXl5) {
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
         * Declared after the methods; index order drives the branches above.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }

  /**
   * Polymorphic adapter for the root node. It reads the typename first and lets it decide which of
   * four shapes to build, and on writing it decides by the value's class.
   */
  object Node : Adapter<PlaybackSessionPresentationQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Node {
      // readTypename obtains the __typename before the chosen adapter runs. Each node adapter
      // receives it as a seed, so its own required __typename is met even when that field has
      // already been consumed here.
      val typename = reader.readTypename()
      // Matches are exact and case-sensitive. "VOD", "Recording" and "Channel" pick their
      // adapters. Any other value, for example a type name not listed here, becomes an OtherNode
      // carrying only its typename, and its other fields are skipped.
      return when(typename) {
        "VOD" -> VODNode.fromJson(reader, customScalarAdapters, typename)
        "Recording" -> RecordingNode.fromJson(reader, customScalarAdapters, typename)
        "Channel" -> ChannelNode.fromJson(reader, customScalarAdapters, typename)
        else -> OtherNode.fromJson(reader, customScalarAdapters, typename)
      }
    }

    /**
     * Dispatches on the value's runtime class rather than on its __typename string. An OtherNode
     * whose __typename reads "Channel" is still written with just the typename field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Node
    ) {
      when(value) {
        is PlaybackSessionPresentationQuery.VODNode -> VODNode.toJson(writer, customScalarAdapters, value)
        is PlaybackSessionPresentationQuery.RecordingNode -> RecordingNode.toJson(writer, customScalarAdapters, value)
        is PlaybackSessionPresentationQuery.ChannelNode -> ChannelNode.toJson(writer, customScalarAdapters, value)
        is PlaybackSessionPresentationQuery.OtherNode -> OtherNode.toJson(writer, customScalarAdapters, value)
      }
    }
  }

  /**
   * Fallback shape for node typenames that Node does not match. It keeps only __typename.
   */
  object OtherNode {
    /**
     * With a single name, branch 0 is the only match, and every other field of the node is
     * skipped.
     */
    val RESPONSE_NAMES = listOf("__typename")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String):
        PlaybackSessionPresentationQuery.OtherNode {
      // Seeded from Node's typename so the result is complete even though the typename may already
      // have been consumed.
      var __typename: String? = typename

      // The loop still runs so that every remaining field of the object is consumed before obj()
      // closes it. Stopping early would leave the reader mid-object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaybackSessionPresentationQuery.OtherNode(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Writes only __typename. Fields of an unmatched node type are not kept, so they cannot be
     * written back.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PlaybackSessionPresentationQuery.OtherNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Image URLs for Channel. Both strings are optional and no __typename is selected, so nothing
   * here can trigger missingField.
   */
  object Images : Adapter<PlaybackSessionPresentationQuery.Images> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Images {
      // smallWhite and largeWhite start null, which is also their final value when absent.
      var smallWhite: String? = null
      var largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {} and {"smallWhite":null,"largeWhite":null} both yield Images with both fields null.
      return PlaybackSessionPresentationQuery.Images(
        smallWhite = smallWhite,
        largeWhite = largeWhite
      )
    }

    /**
     * Writes both names, using JSON null for unset values, so the output always has two keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Images
    ) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

      writer.name("largeWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }

    /**
     * Declared after the methods. Branch 0 is smallWhite and branch 1 is largeWhite.
     */
    val RESPONSE_NAMES = listOf("smallWhite", "largeWhite")
  }

  /**
   * Playhead under Node1, with four required fields. watchedRanges is read through an array
   * adapter built inline rather than with array().
   */
  object Playhead : Adapter<PlaybackSessionPresentationQuery.Playhead> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Playhead {
      var __typename: String? = null
      // positionInSeconds is read with IntAdapter as a non-null Int and is required after the
      // loop.
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<PlaybackSessionPresentationQuery.WatchedRange?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // updatedAt is a DateTime scalar read as a String through customScalarAdapters, and it
          // is required.
          2 -> updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> {
            // A fresh element adapter and array adapter are built each time the watchedRanges
            // field is read. Each element may be a WatchedRange object or JSON null.
            val adapter = WatchedRange.obj().nullable()
            // Reads the watched ranges as a JSON array of nullable entries
            watchedRanges = object : Adapter<Array<PlaybackSessionPresentationQuery.WatchedRange?>> {
              // Collects entries into a list until hasNext is false, then converts the list to an
              // array. [{"start":10,"end":30}, null] becomes an array of two with the second entry
              // null, and [] becomes an empty array that still passes the missing check.
              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  Array<PlaybackSessionPresentationQuery.WatchedRange?> {
                val list = mutableListOf<PlaybackSessionPresentationQuery.WatchedRange?>()
                // beginArray expects an array token and the field is not wrapped in nullable(), so
                // {"watchedRanges": null} fails here rather than giving null.
                reader.beginArray()
                while (reader.hasNext()) {
                  list.add(adapter.fromJson(reader, customScalarAdapters))
                }
                // endArray consumes the closing bracket, so the outer selectName loop resumes at
                // the next field of the playhead object.
                reader.endArray()
                return list.toTypedArray()
              }

              // Writes each element through the nullable object adapter, so null entries come out
              // as JSON null and keep their positions.
              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Array<PlaybackSessionPresentationQuery.WatchedRange?>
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

      // Checked in argument order: __typename, positionInSeconds, updatedAt, watchedRanges. A
      // playhead with only __typename reports positionInSeconds.
      return PlaybackSessionPresentationQuery.Playhead(
        __typename = __typename ?: missingField(reader, "__typename"),
        positionInSeconds = positionInSeconds ?: missingField(reader, "positionInSeconds"),
        updatedAt = updatedAt ?: missingField(reader, "updatedAt"),
        watchedRanges = watchedRanges ?: missingField(reader, "watchedRanges")
      )
    }

    /**
     * Writes the four fields in list order. updatedAt goes back through the DateTime adapter, and
     * watchedRanges through an array writer built for this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Playhead
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("watchedRanges")
      // The element adapter is built afresh for this call. An empty watchedRanges array is written
      // as [].
      val adapter = WatchedRange.obj().nullable()
      // Writes the watched ranges as a JSON array of nullable entries
      object : Adapter<Array<PlaybackSessionPresentationQuery.WatchedRange?>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Array<PlaybackSessionPresentationQuery.WatchedRange?> {
          val list = mutableListOf<PlaybackSessionPresentationQuery.WatchedRange?>()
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
          value: Array<PlaybackSessionPresentationQuery.WatchedRange?>
        ) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.watchedRanges)
    }

    /**
     * Declared after both methods. Index 3, watchedRanges, is the branch that builds the inline
     * array adapter.
     */
    val RESPONSE_NAMES = listOf("__typename", "positionInSeconds", "updatedAt",
        "watchedRanges")
  }

  /**
   * Image URLs for Channel1. Both fields are optional, so any object shape, including {}, is
   * accepted.
   */
  object Images1 : Adapter<PlaybackSessionPresentationQuery.Images1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Images1 {
      // Both start null, which is also the result when a field is absent or JSON null.
      var smallWhite: String? = null
      var largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds Images1 directly, since there is nothing required to check.
      return PlaybackSessionPresentationQuery.Images1(
        smallWhite = smallWhite,
        largeWhite = largeWhite
      )
    }

    /**
     * Writes both names, with JSON null for unset values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Images1
    ) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

      writer.name("largeWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }

    /**
     * Order sets branch 0 to smallWhite and branch 1 to largeWhite.
     */
    val RESPONSE_NAMES = listOf("smallWhite", "largeWhite")
  }

  /**
   * Image URLs for Channel2. Both fields are optional.
   */
  object Images2 : Adapter<PlaybackSessionPresentationQuery.Images2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Images2 {
      // Both start null and stay null unless a non-null string arrives.
      var smallWhite: String? = null
      var largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds Images2 with whatever was read, null included.
      return PlaybackSessionPresentationQuery.Images2(
        smallWhite = smallWhite,
        largeWhite = largeWhite
      )
    }

    /**
     * Writes both names, with JSON null for unset values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Images2
    ) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

      writer.name("largeWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }

    /**
     * Order sets branch 0 to smallWhite and branch 1 to largeWhite.
     */
    val RESPONSE_NAMES = listOf("smallWhite", "largeWhite")
  }

  /**
   * The node of each broadcasts edge under ChannelNode. It has the same thirteen names as
   * Broadcast, reading Episode, Recording, Playhead, Show and Channel. It is a plain adapter with
   * no typename dispatch.
   */
  object Node1 : Adapter<PlaybackSessionPresentationQuery.Node1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Node1 {
      // Thirteen locals start null, and the loop fills them in whatever order the fields arrive.
      var __typename: String? = null
      var id: String? = null
      var startsAt: String? = null
      var endsAt: String? = null
      var newForUser: Boolean? = null
      var episode: PlaybackSessionPresentationQuery.Episode? = null
      var recording: PlaybackSessionPresentationQuery.Recording? = null
      var isBlackout: Boolean? = null
      var playhead: PlaybackSessionPresentationQuery.Playhead? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var show: PlaybackSessionPresentationQuery.Show? = null
      var channel: PlaybackSessionPresentationQuery.Channel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startsAt and endsAt go through the DateTime adapter without nullable(), and both are
          // required after the loop.
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // newForUser is optional here, read with NullableBooleanAdapter and passed through even
          // when null.
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> recording = Recording.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> playhead = Playhead.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // show and channel use obj() alone, so JSON null fails in these two positions, while
          // episode, recording and playhead accept it.
          11 -> show = Show.obj().fromJson(reader, customScalarAdapters)
          12 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks follow argument order, so with show and channel both absent only show is reported.
      return PlaybackSessionPresentationQuery.Node1(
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
     * Writes all thirteen names in list order, matching what Broadcast writes, but with the
     * unnumbered nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Node1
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

    /**
     * Declared after the methods. The thirteen indexes here are the branch numbers above.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "startsAt", "endsAt", "newForUser",
        "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions",
        "hasAdPositionMarkers", "show", "channel")
  }


  // Response adapters for the playback session presentation query.
  object Playhead1 : Adapter<PlaybackSessionPresentationQuery.Playhead1> {
    /**
     * Four names: __typename, positionInSeconds, updatedAt and watchedRanges at index 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt",
        "watchedRanges")

    /**
     * Playhead adapter used by Broadcast, with the same four required fields as Playhead, building
     * Playhead1 with WatchedRange1 entries.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Playhead1 {
      var __typename: String? = null
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<PlaybackSessionPresentationQuery.WatchedRange1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          3 -> {
            // The element adapter and the array adapter around it are created inside this branch,
            // so they are built only when the watchedRanges field is present.
            val adapter = WatchedRange1.obj().nullable()
            // Reads and writes the ranges as a JSON array of nullable elements.
            val rangesAdapter =
                object : Adapter<Array<PlaybackSessionPresentationQuery.WatchedRange1?>> {
              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  Array<PlaybackSessionPresentationQuery.WatchedRange1?> {
                // Entries keep their JSON order. For example, [null, {"start":5,"end":9}] gives an
                // array of two with a null first entry.
                val items = mutableListOf<PlaybackSessionPresentationQuery.WatchedRange1?>()
                reader.beginArray()
                while (reader.hasNext()) {
                  items.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return items.toTypedArray()
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: Array<PlaybackSessionPresentationQuery.WatchedRange1?>,
              ) {
                writer.beginArray()
                value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
                writer.endArray()
              }
            }
            // The array adapter is not wrapped in nullable(), so a JSON null for watchedRanges
            // fails at beginArray instead of being stored.
            watchedRanges = rangesAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      // Checks run __typename, positionInSeconds, updatedAt, watchedRanges; a playhead with only
      // __typename fails on positionInSeconds.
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

      return PlaybackSessionPresentationQuery.Playhead1(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    /**
     * Writes the four fields in list order, with watchedRanges going through an array writer built
     * for this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Playhead1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)

      writer.name("watchedRanges")
      // Each null element becomes JSON null and each non-null one an object braced by obj() and
      // filled by WatchedRange1.
      val adapter = WatchedRange1.obj().nullable()
      // Reads and writes the ranges as a JSON array of nullable elements.
      val rangesAdapter =
          object : Adapter<Array<PlaybackSessionPresentationQuery.WatchedRange1?>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Array<PlaybackSessionPresentationQuery.WatchedRange1?> {
          val items = mutableListOf<PlaybackSessionPresentationQuery.WatchedRange1?>()
          reader.beginArray()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return items.toTypedArray()
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Array<PlaybackSessionPresentationQuery.WatchedRange1?>,
        ) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }
      rangesAdapter.toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Playhead adapter used by VODNode, with four required fields and WatchedRange2 entries.
   */
  object Playhead2 : Adapter<PlaybackSessionPresentationQuery.Playhead2> {
    /**
     * Index 3, watchedRanges, is the branch that builds the inline array adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt",
        "watchedRanges")

    /**
     * Reads the fields of the object opened by the Playhead2.obj() call in VODNode, which also
     * lets a JSON null playhead through before this runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Playhead2 {
      var __typename: String? = null
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<PlaybackSessionPresentationQuery.WatchedRange2?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          3 -> {
            // The element adapter allows null entries, while the array around it does not accept a
            // null array.
            val adapter = WatchedRange2.obj().nullable()
            // Reads and writes the ranges as a JSON array of nullable elements.
            val rangesAdapter =
                object : Adapter<Array<PlaybackSessionPresentationQuery.WatchedRange2?>> {
              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  Array<PlaybackSessionPresentationQuery.WatchedRange2?> {
                val items = mutableListOf<PlaybackSessionPresentationQuery.WatchedRange2?>()
                reader.beginArray()
                while (reader.hasNext()) {
                  items.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return items.toTypedArray()
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: Array<PlaybackSessionPresentationQuery.WatchedRange2?>,
              ) {
                writer.beginArray()
                value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
                writer.endArray()
              }
            }
            // An empty JSON array yields an empty, non-null array, so the watchedRanges check
            // below passes.
            watchedRanges = rangesAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      // Checks run in list order, and the first absent field is reported.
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

      return PlaybackSessionPresentationQuery.Playhead2(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    /**
     * Writes the four fields in list order. updatedAt goes back through the DateTime adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Playhead2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)

      writer.name("watchedRanges")
      // The array writer is built per call; null entries are written as JSON null in place.
      val adapter = WatchedRange2.obj().nullable()
      // Reads and writes the ranges as a JSON array of nullable elements.
      val rangesAdapter =
          object : Adapter<Array<PlaybackSessionPresentationQuery.WatchedRange2?>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Array<PlaybackSessionPresentationQuery.WatchedRange2?> {
          val items = mutableListOf<PlaybackSessionPresentationQuery.WatchedRange2?>()
          reader.beginArray()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return items.toTypedArray()
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Array<PlaybackSessionPresentationQuery.WatchedRange2?>,
        ) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }
      rangesAdapter.toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Rating entry of Show. classification and value are both required strings, and no __typename is
   * selected.
   */
  object Rating : Adapter<PlaybackSessionPresentationQuery.Rating> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Reads the fields of one element object opened by obj() inside the ratings array adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Rating {
      var classification: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks classification and then value, and reports the first that is absent.
      if (classification == null) {
        missingField(reader, "classification")
      }

      if (value == null) {
        missingField(reader, "value")
      }

      return PlaybackSessionPresentationQuery.Rating(
        classification = classification,
        value = value
      )
    }

    /**
     * Writes the two strings in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Rating,
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Rating entry of Show1, with two required strings.
   */
  object Rating1 : Adapter<PlaybackSessionPresentationQuery.Rating1> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Reads one element object of Show1's ratings array.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Rating1 {
      var classification: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An entry with only value reports classification.
      if (classification == null) {
        missingField(reader, "classification")
      }

      if (value == null) {
        missingField(reader, "value")
      }

      return PlaybackSessionPresentationQuery.Rating1(
        classification = classification,
        value = value
      )
    }

    /**
     * Writes the two strings in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Rating1,
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Rating entry of Show2, with two required strings.
   */
  object Rating2 : Adapter<PlaybackSessionPresentationQuery.Rating2> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Reads one element object of Show2's ratings array.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Rating2 {
      var classification: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks run classification, then value.
      if (classification == null) {
        missingField(reader, "classification")
      }

      if (value == null) {
        missingField(reader, "value")
      }

      return PlaybackSessionPresentationQuery.Rating2(
        classification = classification,
        value = value
      )
    }

    /**
     * Writes the two strings in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Rating2,
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Recording reference under Node1. Only id and type are selected, both required, and there is no
   * __typename.
   */
  object Recording : Adapter<PlaybackSessionPresentationQuery.Recording> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    /**
     * Reads the fields of the object opened by Recording.obj() after Node1's nullable() saw a
     * non-null value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Recording {
      var id: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks id before type, so an empty object reports id.
      if (id == null) {
        missingField(reader, "id")
      }

      if (type == null) {
        missingField(reader, "type")
      }

      return PlaybackSessionPresentationQuery.Recording(
        id = id,
        type = type
      )
    }

    /**
     * Writes id and then type.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Recording,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Recording reference under Broadcast, with required id and type.
   */
  object Recording1 : Adapter<PlaybackSessionPresentationQuery.Recording1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    /**
     * Reads the fields of the object Broadcast opened for a non-null recording.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Recording1 {
      var id: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks id before type.
      if (id == null) {
        missingField(reader, "id")
      }

      if (type == null) {
        missingField(reader, "type")
      }

      return PlaybackSessionPresentationQuery.Recording1(
        id = id,
        type = type
      )
    }

    /**
     * Writes id and then type.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Recording1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Node shape for typename "Recording". Node calls it with the typename already read, and
   * Node.toJson calls its toJson.
   */
  object RecordingNode {
    /**
     * Five names. Indexes 3 and 4, lookbackEndsAt and broadcast, are the optional ones.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "durationInSeconds",
        "lookbackEndsAt", "broadcast")

    // Starts from the typename handed in by the caller; a "__typename" field in the JSON replaces it.
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): PlaybackSessionPresentationQuery.RecordingNode {
      var __typename: String? = typename
      var id: String? = null
      var durationInSeconds: Int? = null
      var lookbackEndsAt: String? = null
      var broadcast: PlaybackSessionPresentationQuery.Broadcast? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // durationInSeconds is a required Int read with IntAdapter. lookbackEndsAt and broadcast
          // are the optional fields.
          2 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // Here the DateTime adapter is wrapped in nullable(), so {"lookbackEndsAt": null} gives
          // null without reaching the scalar adapter, unlike the required DateTime fields
          // elsewhere.
          3 -> lookbackEndsAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          // broadcast opens a nested Broadcast object whose own required fields are checked inside
          // it. A null broadcast skips all of those checks.
          4 -> broadcast = Broadcast.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only three checks run: __typename, which is seeded from typename, then id and
      // durationInSeconds.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (durationInSeconds == null) {
        missingField(reader, "durationInSeconds")
      }

      return PlaybackSessionPresentationQuery.RecordingNode(
        __typename = __typename,
        id = id,
        durationInSeconds = durationInSeconds,
        lookbackEndsAt = lookbackEndsAt,
        broadcast = broadcast
      )
    }

    /**
     * Writes the five names in list order. Nullable ones become JSON null, and no braces are
     * written here.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.RecordingNode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("durationInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)

      writer.name("lookbackEndsAt")
      // Written through the nullable() wrapper as well, so a null lookbackEndsAt becomes JSON
      // null.
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.lookbackEndsAt)

      writer.name("broadcast")
      Broadcast.obj().nullable().toJson(writer, customScalarAdapters, value.broadcast)
    }
  }

  // Adapters for the Show and Show1 response types, which read and write
  // their fields, including the nested images and ratings.
  object Show : Adapter<PlaybackSessionPresentationQuery.Show> {
    /**
     * Thirteen names. Index 12, ratings, is the branch that reads the rating array.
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
      "ratings"
    )

    /**
     * Show adapter used by Node1. Required fields are __typename, id, isInPlan, hasFollow,
     * newForUser, type and ratings. title, longDescription, the two images, movieReleaseYear and
     * movieRunTimeInSeconds are optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.Show {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var isInPlan: Boolean? = null
      var hasFollow: Boolean? = null
      var newForUser: Boolean? = null
      var longDescription: String? = null
      var iconicImageXl: PlaybackSessionPresentationQuery.IconicImageXl1? = null
      var iconicImageSmall: PlaybackSessionPresentationQuery.IconicImageSmall1? = null
      var movieReleaseYear: String? = null
      var movieRunTimeInSeconds: Int? = null
      var type: String? = null
      var ratings: Array<PlaybackSessionPresentationQuery.Rating>? = null
      // The loop is labelled so that break@loop leaves the while loop, not just the when, when
      // selectName returns -1.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each image is optional as a whole, but once present it needs all four of its strings.
          7 -> iconicImageXl = IconicImageXl1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // ratings uses array() without nullable() at either level. The array must be present and
          // non-null, and so must each rating in it; [] is accepted and gives an empty array.
          12 -> ratings = Rating.obj().array().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Checks follow argument order. For example, a show lacking hasFollow and ratings reports
      // hasFollow.
      return PlaybackSessionPresentationQuery.Show(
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
     * Writes the thirteen names in list order. Optional fields appear as JSON null when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Show,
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
      // Written with the same non-null array adapter. Each Rating is wrapped in its own braces by
      // obj().
      Rating.obj().array().toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  /**
   * Show adapter used by Broadcast, with the same names and required set as Show, building Show1
   * with the numbered 3 images and Rating1 entries.
   */
  object Show1 : Adapter<PlaybackSessionPresentationQuery.Show1> {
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
      "ratings"
    )

    /**
     * Reads the fields of the object opened by Show1.obj() in Broadcast, which does not accept
     * null there.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.Show1 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var isInPlan: Boolean? = null
      var hasFollow: Boolean? = null
      var newForUser: Boolean? = null
      var longDescription: String? = null
      var iconicImageXl: PlaybackSessionPresentationQuery.IconicImageXl3? = null
      var iconicImageSmall: PlaybackSessionPresentationQuery.IconicImageSmall3? = null
      var movieReleaseYear: String? = null
      var movieRunTimeInSeconds: Int? = null
      var type: String? = null
      var ratings: Array<PlaybackSessionPresentationQuery.Rating1>? = null
      loop@ while (true) {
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
          // A null entry inside ratings fails, because the element adapter is obj() without
          // nullable().
          12 -> ratings = Rating1.obj().array().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Missing required fields are reported in argument order, starting from __typename.
      return PlaybackSessionPresentationQuery.Show1(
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
     * Writes the thirteen names in list order, mirroring Show.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Show1,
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
   * Show adapter used by VODNode, building Show2 with the numbered 5 images and Rating2 entries.
   */
  object Show2 : Adapter<PlaybackSessionPresentationQuery.Show2> {
    /**
     * The trailing comma does not add an entry; the list has thirteen names as in Show.
     */
    val RESPONSE_NAMES = listOf(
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
     * Reads the fields of the object opened by Show2.obj() in VODNode.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Show2 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var isInPlan: Boolean? = null
      var hasFollow: Boolean? = null
      var newForUser: Boolean? = null
      var longDescription: String? = null
      var iconicImageXl: PlaybackSessionPresentationQuery.IconicImageXl5? = null
      var iconicImageSmall: PlaybackSessionPresentationQuery.IconicImageSmall5? = null
      var movieReleaseYear: String? = null
      var movieRunTimeInSeconds: Int? = null
      var type: String? = null
      var ratings: Array<PlaybackSessionPresentationQuery.Rating2>? = null
      while(true) {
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
          // ratings is a non-null array of non-null Rating2 objects, so [] is the smallest
          // accepted value.
          12 -> ratings = Rating2.obj().array().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Seven checks in this order. A show lacking both type and ratings reports type.
      if (__typename == null) missingField(reader, "__typename")
      if (id == null) missingField(reader, "id")
      if (isInPlan == null) missingField(reader, "isInPlan")
      if (hasFollow == null) missingField(reader, "hasFollow")
      if (newForUser == null) missingField(reader, "newForUser")
      if (type == null) missingField(reader, "type")
      if (ratings == null) missingField(reader, "ratings")
      return PlaybackSessionPresentationQuery.Show2(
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
     * Writes the thirteen names in list order through the same adapters used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Show2,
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
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieReleaseYear)
      writer.name("movieRunTimeInSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.movieRunTimeInSeconds)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("ratings")
      Rating2.obj().array().toJson(writer, customScalarAdapters,
          value.ratings)
    }
  }

  /**
   * Node shape for typename "VOD". Node calls it with the typename already read.
   */
  object VODNode {
    /**
     * Eleven names. episode at 7 and playhead at 10 are the only optional ones besides the seeded
     * __typename.
     */
    val RESPONSE_NAMES = listOf(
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
      "playhead",
    )

    /**
     * Seeded with the typename from Node. Besides __typename, it requires id, licenseStartsAt,
     * licenseEndsAt, durationInSeconds, hasSeekRestrictions, hasAdPositionMarkers, channel and
     * show. episode and playhead are optional.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): PlaybackSessionPresentationQuery.VODNode {
      var __typename: String? = typename
      var id: String? = null
      var licenseStartsAt: String? = null
      var licenseEndsAt: String? = null
      var durationInSeconds: Int? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var episode: PlaybackSessionPresentationQuery.Episode2? = null
      var channel: PlaybackSessionPresentationQuery.Channel2? = null
      var show: PlaybackSessionPresentationQuery.Show2? = null
      var playhead: PlaybackSessionPresentationQuery.Playhead2? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both license dates go through the DateTime adapter without nullable(), and both are
          // required.
          2 -> licenseStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> licenseEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> episode = Episode2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // channel and show are read with obj() alone, so JSON null there fails. episode and
          // playhead accept null.
          8 -> channel = Channel2.obj().fromJson(reader, customScalarAdapters)
          9 -> show = Show2.obj().fromJson(reader, customScalarAdapters)
          10 -> playhead = Playhead2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Nine checks in field order. For example, a VOD node carrying only __typename and id is
      // reported as missing licenseStartsAt.
      if (__typename == null) missingField(reader, "__typename")
      if (id == null) missingField(reader, "id")
      if (licenseStartsAt == null) missingField(reader, "licenseStartsAt")
      if (licenseEndsAt == null) missingField(reader, "licenseEndsAt")
      if (durationInSeconds == null) missingField(reader, "durationInSeconds")
      if (hasSeekRestrictions == null) missingField(reader, "hasSeekRestrictions")
      if (hasAdPositionMarkers == null) missingField(reader, "hasAdPositionMarkers")
      if (channel == null) missingField(reader, "channel")
      if (show == null) missingField(reader, "show")
      return PlaybackSessionPresentationQuery.VODNode(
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
     * Writes the eleven names in list order. episode and playhead become JSON null when unset, and
     * no braces are written here.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.VODNode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("licenseStartsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.licenseStartsAt)
      writer.name("licenseEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.licenseEndsAt)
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
   * One entry of Playhead's watchedRanges. start and end are both required and are read as Int
   * through the PositiveInt custom scalar adapter.
   */
  object WatchedRange : Adapter<PlaybackSessionPresentationQuery.WatchedRange> {
    val RESPONSE_NAMES = listOf(
      "start",
      "end",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.WatchedRange {
      var start: Int? = null
      var end: Int? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The PositiveInt adapter is looked up from customScalarAdapters for each field. This
          // code does not compare start with end, so {"start":10,"end":30} simply gives start 10
          // and end 30.
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Checks start before end, so an empty object reports start.
      if (start == null) missingField(reader, "start")
      if (end == null) missingField(reader, "end")
      return PlaybackSessionPresentationQuery.WatchedRange(
        start = start,
        end = end
      )
    }

    /**
     * Writes start and then end through the PositiveInt adapter from customScalarAdapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.WatchedRange,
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
   * One entry of Playhead1's watchedRanges, with start and end both required.
   */
  object WatchedRange1 : Adapter<PlaybackSessionPresentationQuery.WatchedRange1> {
    val RESPONSE_NAMES = listOf(
      "start",
      "end",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.WatchedRange1 {
      var start: Int? = null
      var end: Int? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both values go through the PositiveInt adapter and are held as Int.
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Checks start before end.
      if (start == null) missingField(reader, "start")
      if (end == null) missingField(reader, "end")
      return PlaybackSessionPresentationQuery.WatchedRange1(
        start = start,
        end = end
      )
    }

    /**
     * Writes start and then end through the PositiveInt adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.WatchedRange1,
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
   * One entry of Playhead2's watchedRanges, with start and end both required.
   */
  object WatchedRange2 : Adapter<PlaybackSessionPresentationQuery.WatchedRange2> {
    val RESPONSE_NAMES = listOf(
      "start",
      "end",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.WatchedRange2 {
      var start: Int? = null
      var end: Int? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both values go through the PositiveInt adapter and are held as Int.
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Checks start before end.
      if (start == null) missingField(reader, "start")
      if (end == null) missingField(reader, "end")
      return PlaybackSessionPresentationQuery.WatchedRange2(
        start = start,
        end = end
      )
    }

    /**
     * Writes start and then end through the PositiveInt adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.WatchedRange2,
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
