/*
 * Converts the JSON response of the shared-playback join mutation into the
 * JoinSharedPlaybackSessionMutation model classes, and writes those models back out as JSON. Each
 * nested JSON object has its own adapter object, and parents reach children through obj(), which
 * opens and closes the object around the child's field loop, plus nullable() where the schema lets
 * the child be null. Reading walks the keys with selectName against a per-adapter name list,
 * collects the values in local variables, and builds the model only once the object ends; absent
 * required fields throw through missingField. The node field is polymorphic: Node reads __typename
 * first and hands the rest of the object to the reader for VOD, Recording, Channel or any other
 * type. Writing emits the fields in name-list order, using the same adapter for each field that
 * reading used.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.JoinSharedPlaybackSessionMutation
import com.valsanor.gql.type.DateTime

/**
 * Groups the adapter objects. The class has no members or state of its own, and every adapter
 * below is a singleton whose only property is an immutable name list, so the adapters can be
 * shared by any number of reads and writes.
 */
class JoinSharedPlaybackSessionMutation_ResponseAdapter {

  /**
   * Adapter for the mutation's root result object, with fourteen fields. Three of them are nested
   * objects, read by Node, SharedPlaybackSession and DrmProvider. It neither opens nor closes the
   * JSON object itself, so the caller must position the reader inside the object first, as obj()
   * does for the nested adapters here.
   */
  object JoinSharedPlaybackSession : Adapter<JoinSharedPlaybackSessionMutation.JoinSharedPlaybackSession> {
    /**
     * A name's position in this list is the index that selectName returns and that the when
     * branches below switch on. Reordering, inserting or removing a name therefore requires
     * renumbering those branches: "dashURL" sits at position 7 and is handled by branch 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "pid", "node", "checkAt", "startAtLive",
        "reportingIntervalInMs", "meta", "dashURL", "hlsURL", "dashJSONURL", "thumbsURL", "metaURL",
        "sharedPlaybackSession", "drmProvider")

    /**
     * Keys may arrive in any order because each is matched by name, not by position. A key that
     * appears twice keeps its last value, and keys not in RESPONSE_NAMES are skipped by selectName
     * without reaching the when.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.JoinSharedPlaybackSession {
      // Every field starts as null. After the loop, null means that the key never appeared or, for
      // the nullable fields, that it was explicitly null.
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
      // The loop runs until selectName finds no further known name in the current object, at which
      // point the else branch breaks out.
      while(true) {
        // For a key "checkAt", selectName returns 3, so the DateTime branch runs. For
        // "drmProvider" it returns 13, even when that key comes first in the JSON.
        when(reader.selectName(JoinSharedPlaybackSession.RESPONSE_NAMES)) {
          // Non-nullable adapters such as StringAdapter and BooleanAdapter do not accept an
          // explicit JSON null, so a null value for a required field fails right here.
          // missingField after the loop covers only keys that are absent.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pid = StringAdapter.fromJson(reader, customScalarAdapters)
          // node is polymorphic: Node.obj() opens the nested object, and Node then picks the
          // concrete model class from its __typename.
          2 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          // checkAt is read through the adapter registered for the DateTime custom scalar in
          // customScalarAdapters, typed as String, so the model keeps it as a String.
          3 -> checkAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> startAtLive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads the JSON number into a Kotlin Int.
          5 -> reportingIntervalInMs = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> meta = StringAdapter.fromJson(reader, customScalarAdapters)
          // dashURL, hlsURL and dashJSONURL use NullableStringAdapter, which accepts JSON null.
          // These three may therefore stay null and go to the model without a missingField check.
          7 -> dashURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> hlsURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> dashJSONURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> thumbsURL = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> metaURL = StringAdapter.fromJson(reader, customScalarAdapters)
          // sharedPlaybackSession may be null. nullable() handles a JSON null before obj() would
          // try to open an object.
          12 -> sharedPlaybackSession = SharedPlaybackSession.obj().nullable().fromJson(reader, customScalarAdapters)
          // drmProvider is required and is read by DrmProvider through obj(), with no nullable()
          // wrapper.
          13 -> drmProvider = DrmProvider.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields fall back to missingField, which throws, so a response lacking "pid" fails
      // here rather than producing a partial model. The four nullable fields (the three stream
      // URLs and sharedPlaybackSession) are passed through exactly as read.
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
     * Writes the fields in the same order as RESPONSE_NAMES but does not begin or end the JSON
     * object, so the caller must wrap the call, as obj() does. Each field goes through the same
     * adapter that fromJson used for it, which keeps reading and writing symmetric field by field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.JoinSharedPlaybackSession) {
      // Inside an object, each value must be preceded by its name; every field here is written as
      // such a name-then-value pair.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("pid")
      StringAdapter.toJson(writer, customScalarAdapters, value.pid)
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
      writer.name("checkAt")
      // checkAt is written through the DateTime adapter registered in customScalarAdapters, the
      // same lookup fromJson uses.
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.checkAt)
      writer.name("startAtLive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.startAtLive)
      writer.name("reportingIntervalInMs")
      IntAdapter.toJson(writer, customScalarAdapters, value.reportingIntervalInMs)
      writer.name("meta")
      StringAdapter.toJson(writer, customScalarAdapters, value.meta)
      writer.name("dashURL")
      // A null dashURL is written as an explicit JSON null rather than omitted, so the key is
      // present in the output in both cases.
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
      // For a null session, nullable() writes JSON null. Otherwise obj() opens a nested object and
      // SharedPlaybackSession fills it.
      SharedPlaybackSession.obj().nullable().toJson(writer, customScalarAdapters, value.sharedPlaybackSession)
      writer.name("drmProvider")
      DrmProvider.obj().toJson(writer, customScalarAdapters, value.drmProvider)
    }
  }

  /**
   * Reads the DRM provider object, which carries a single required id.
   */
  object DrmProvider : Adapter<JoinSharedPlaybackSessionMutation.DrmProvider> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * With only one known name, selectName returns 0 for "id". Any other key in the provider
     * object is skipped, and the loop ends at the close of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.DrmProvider {
      var id: String? = null
      while(true) {
        when(reader.selectName(DrmProvider.RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty provider object {} leaves id null, so missingField throws and the enclosing root
      // read fails with it.
      return JoinSharedPlaybackSessionMutation.DrmProvider(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.DrmProvider) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for the optional shared session object. The parent reaches it through
   * obj().nullable(), so fromJson runs only when the JSON value is an actual object.
   */
  object SharedPlaybackSession : Adapter<JoinSharedPlaybackSessionMutation.SharedPlaybackSession> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "contentId", "channelId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.SharedPlaybackSession {
      var __typename: String? = null
      var id: String? = null
      var contentId: String? = null
      var channelId: String? = null
      while(true) {
        when(reader.selectName(SharedPlaybackSession.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // contentId and channelId may each be null or absent. Nothing here requires either of
          // them to be set.
          2 -> contentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> channelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and id are required. A session such as {"__typename":"S","id":"1"} builds
      // successfully with contentId and channelId both null.
      return JoinSharedPlaybackSessionMutation.SharedPlaybackSession(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        contentId = contentId,
        channelId = channelId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.SharedPlaybackSession) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      writer.name("channelId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    }
  }

  /**
   * Reads and writes the polymorphic node field. Unlike the other adapters it has no name list of
   * its own: the chosen concrete reader's list drives the rest of the read.
   */
  object Node : Adapter<JoinSharedPlaybackSessionMutation.Node> {
    /**
     * The type name is read before any other field because it decides which reader continues. The
     * chosen reader receives that value as an argument, so the node keeps it even if the key is
     * not met again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Node {
      // The concrete adapter is chosen by __typename; unknown types fall back to OtherNode.
      var __typename = reader.readTypename()
      // Matching is an exact, case-sensitive string comparison: "VOD" selects VODNode, while "vod"
      // reaches OtherNode.
      when(__typename) {
        "VOD" -> return VODNode.fromJson(reader, customScalarAdapters, __typename)
        "Recording" -> return RecordingNode.fromJson(reader, customScalarAdapters, __typename)
        "Channel" -> return ChannelNode.fromJson(reader, customScalarAdapters, __typename)
      }
      // Because unrecognised types fall back here, a response that returns a new node type still
      // parses, instead of failing on fields this code does not know.
      return OtherNode.fromJson(reader, customScalarAdapters, __typename)
    }

    /**
     * Dispatch goes by the runtime class of the value, not by its __typename. An OtherNode whose
     * __typename is "VOD" is therefore still written with only its __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Node) {
      // Each concrete toJson writes __typename first, so the output carries the discriminator that
      // Node.fromJson needs to read it back. Any Node implementation other than these four classes
      // throws NoWhenBranchMatchedException.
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
   * Reads a channel object with three required strings. ChannelNode, RecordingNode and Node1 all
   * reach it through obj() without nullable(), so the channel itself is never optional in them.
   */
  object Channel : Adapter<JoinSharedPlaybackSessionMutation.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "logoURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Channel {
      var __typename: String? = null
      var name: String? = null
      var logoURL: String? = null
      while(true) {
        // Index 2 is logoURL. A channel object carrying other keys simply has them skipped by
        // selectName.
        when(reader.selectName(Channel.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> logoURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A channel missing logoURL throws here, and the exception propagates out of the enclosing
      // node read, failing the whole node rather than just this field.
      return JoinSharedPlaybackSessionMutation.Channel(
        __typename = __typename ?: missingField(reader, "__typename"),
        name = name ?: missingField(reader, "name"),
        logoURL = logoURL ?: missingField(reader, "logoURL")
      )
    }

    /**
     * Writes the three strings in RESPONSE_NAMES order inside an object that the caller opens.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Channel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoURL)
    }
  }

  /**
   * Reads episode data. It is shared by Recording and Node1, both of which wrap it in nullable(),
   * so a null episode never reaches this code.
   */
  object Episode : Adapter<JoinSharedPlaybackSessionMutation.Episode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "seasonNumber", "episodeNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Episode {
      var __typename: String? = null
      var name: String? = null
      var seasonNumber: String? = null
      var episodeNumber: String? = null
      while(true) {
        when(reader.selectName(Episode.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // seasonNumber and episodeNumber are typed String? and may be null or absent. Only
          // __typename and name are required.
          2 -> seasonNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> episodeNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"__typename":"E","name":"Pilot"}, the episode builds with seasonNumber and
      // episodeNumber both null.
      return JoinSharedPlaybackSessionMutation.Episode(
        __typename = __typename ?: missingField(reader, "__typename"),
        name = name ?: missingField(reader, "name"),
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber
      )
    }

    /**
     * A null seasonNumber or episodeNumber is written as an explicit JSON null, keeping all four
     * keys in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Episode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("seasonNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("episodeNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
    }
  }

  /**
   * Reader and writer for nodes whose __typename is "Channel". It does not implement Adapter
   * because its fromJson takes the already-read type name as an extra argument, which Node
   * supplies.
   */
  object ChannelNode {
    /**
     * Index 0 is still __typename, so a further __typename key inside the object replaces the
     * value passed in. The other indices match the when branches below, from 1 (id) to 10
     * (channel).
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt", "newForUser",
        "isBlackout", "playhead", "hasSeekRestrictions", "hasAdPositionMarkers", "show", "channel")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        __typename: String): JoinSharedPlaybackSessionMutation.ChannelNode {
      // Seeded from the argument, so the node keeps the type name Node dispatched on even when the
      // loop does not meet the key.
      var __typename: String? = __typename
      var id: String? = null
      var startsAt: String? = null
      var endsAt: String? = null
      var newForUser: Boolean? = null
      var isBlackout: Boolean? = null
      var playhead: JoinSharedPlaybackSessionMutation.Playhead? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var show: JoinSharedPlaybackSessionMutation.Show? = null
      var channel: JoinSharedPlaybackSessionMutation.Channel? = null
      while(true) {
        when(reader.selectName(ChannelNode.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startsAt and endsAt both go through the DateTime custom scalar adapter, exactly like
          // checkAt on the root object.
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // newForUser is the only nullable scalar in this node: a JSON null and a missing key
          // both leave it null.
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // playhead may be null, whereas show and channel below are required objects.
          6 -> playhead = Playhead.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> show = Show.obj().fromJson(reader, customScalarAdapters)
          10 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Apart from newForUser and playhead, every field is required. A channel node lacking
      // startsAt throws through missingField even when every other field is present.
      return JoinSharedPlaybackSessionMutation.ChannelNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        startsAt = startsAt ?: missingField(reader, "startsAt"),
        endsAt = endsAt ?: missingField(reader, "endsAt"),
        newForUser = newForUser,
        isBlackout = isBlackout ?: missingField(reader, "isBlackout"),
        playhead = playhead,
        hasSeekRestrictions = hasSeekRestrictions ?: missingField(reader, "hasSeekRestrictions"),
        hasAdPositionMarkers = hasAdPositionMarkers ?: missingField(reader, "hasAdPositionMarkers"),
        show = show ?: missingField(reader, "show"),
        channel = channel ?: missingField(reader, "channel")
      )
    }

    /**
     * Mirrors the read, writing eleven fields in RESPONSE_NAMES order. The two DateTime values go
     * through the registered custom scalar adapter.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.ChannelNode) {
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
   * Reader and writer for "Recording" nodes. Compared with ChannelNode, it has no playhead and no
   * show but carries a nullable recording; Recording in turn nests an optional episode and a
   * required show.
   */
  object RecordingNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt", "newForUser",
        "isBlackout", "hasSeekRestrictions", "hasAdPositionMarkers", "recording", "channel")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        __typename: String): JoinSharedPlaybackSessionMutation.RecordingNode {
      // Seeded from the type name Node already read, as in ChannelNode.
      var __typename: String? = __typename
      var id: String? = null
      var startsAt: String? = null
      var endsAt: String? = null
      var newForUser: Boolean? = null
      var isBlackout: Boolean? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var recording: JoinSharedPlaybackSessionMutation.Recording? = null
      var channel: JoinSharedPlaybackSessionMutation.Channel? = null
      while(true) {
        // The indices differ from ChannelNode's: hasSeekRestrictions is 6 here and 7 there. Each
        // node object's branches must stay aligned with its own list.
        when(reader.selectName(RecordingNode.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // recording may be null. When it is present, Recording requires name and show, so a
          // recording object without a show fails the whole node.
          8 -> recording = Recording.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only newForUser and recording may be null. Everything else, including channel, goes
      // through missingField.
      return JoinSharedPlaybackSessionMutation.RecordingNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        startsAt = startsAt ?: missingField(reader, "startsAt"),
        endsAt = endsAt ?: missingField(reader, "endsAt"),
        newForUser = newForUser,
        isBlackout = isBlackout ?: missingField(reader, "isBlackout"),
        hasSeekRestrictions = hasSeekRestrictions ?: missingField(reader, "hasSeekRestrictions"),
        hasAdPositionMarkers = hasAdPositionMarkers ?: missingField(reader, "hasAdPositionMarkers"),
        recording = recording,
        channel = channel ?: missingField(reader, "channel")
      )
    }

    /**
     * Writes ten fields in RESPONSE_NAMES order. recording is written as JSON null when absent.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.RecordingNode) {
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
      writer.name("isBlackout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlackout)
      writer.name("hasSeekRestrictions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSeekRestrictions)
      writer.name("hasAdPositionMarkers")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAdPositionMarkers)
      writer.name("recording")
      Recording.obj().nullable().toJson(writer, customScalarAdapters, value.recording)
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Reader and writer for "VOD" nodes. It has the same flags and times as the other node kinds,
   * plus an optional playhead and a required show, but no channel and no recording.
   */
  object VODNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt", "newForUser",
        "isBlackout", "hasSeekRestrictions", "hasAdPositionMarkers", "playhead", "show")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        __typename: String): JoinSharedPlaybackSessionMutation.VODNode {
      // Seeded from the dispatched type name, as in the other concrete node readers.
      var __typename: String? = __typename
      var id: String? = null
      var startsAt: String? = null
      var endsAt: String? = null
      var newForUser: Boolean? = null
      var isBlackout: Boolean? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var playhead: JoinSharedPlaybackSessionMutation.Playhead? = null
      var show: JoinSharedPlaybackSessionMutation.Show? = null
      while(true) {
        when(reader.selectName(VODNode.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Playhead uses obj().nullable(), so a JSON null playhead is accepted and
          // Playhead.fromJson runs only for an object.
          8 -> playhead = Playhead.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> show = Show.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A VOD object without show throws through missingField once the loop ends. Only newForUser
      // and playhead may be null.
      return JoinSharedPlaybackSessionMutation.VODNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        startsAt = startsAt ?: missingField(reader, "startsAt"),
        endsAt = endsAt ?: missingField(reader, "endsAt"),
        newForUser = newForUser,
        isBlackout = isBlackout ?: missingField(reader, "isBlackout"),
        hasSeekRestrictions = hasSeekRestrictions ?: missingField(reader, "hasSeekRestrictions"),
        hasAdPositionMarkers = hasAdPositionMarkers ?: missingField(reader, "hasAdPositionMarkers"),
        playhead = playhead,
        show = show ?: missingField(reader, "show")
      )
    }

    /**
     * Writes ten fields in RESPONSE_NAMES order, with playhead written as JSON null when absent.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.VODNode) {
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
      writer.name("isBlackout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlackout)
      writer.name("hasSeekRestrictions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSeekRestrictions)
      writer.name("hasAdPositionMarkers")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAdPositionMarkers)
      writer.name("playhead")
      Playhead.obj().nullable().toJson(writer, customScalarAdapters, value.playhead)
      writer.name("show")
      Show.obj().toJson(writer, customScalarAdapters, value.show)
    }
  }

  /**
   * Adapter for a flat node shape that holds every field of the three concrete node kinds, plus
   * episode, in one class, instead of choosing a class by __typename. It implements Adapter
   * directly and reads __typename as an ordinary field at index 0.
   */
  object Node1 : Adapter<JoinSharedPlaybackSessionMutation.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt", "newForUser",
        "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions", "hasAdPositionMarkers",
        "show", "channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Node1 {
      // Unlike the concrete node readers, __typename starts null here, because no dispatcher has
      // read it beforehand.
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
        // Because nothing is dispatched on __typename, a node of any type is read into this one
        // class. Since show and channel are both required, though, an object lacking either fails
        // through missingField.
        when(reader.selectName(Node1.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // episode and recording are both optional: nullable() returns null for a JSON null
          // before obj() opens anything.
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
      // Four of the thirteen fields may be null: newForUser, episode, recording and playhead. All
      // the rest are required.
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
     * Writes all thirteen fields in RESPONSE_NAMES order, emitting JSON null for whichever of the
     * four nullable ones are absent.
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
   * Fallback reader and writer for node types that the Node dispatcher does not match; only
   * __typename is kept.
   */
  object OtherNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      __typename: String
    ): JoinSharedPlaybackSessionMutation.OtherNode {
      // Seeded with the dispatched type name, so an unknown node keeps the type it arrived with.
      var __typename: String? = __typename
      while(true) {
        // Every key other than __typename is skipped by selectName. An object such as
        // {"__typename":"Trailer","id":"7"} yields an OtherNode whose __typename is "Trailer",
        // with the id dropped.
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
     * Writes only __typename, so reading and then writing an unrecognised node loses every other
     * field it had in the input.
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
   * Reads the playback position object. All three fields are required, and seconds is read by
   * IntAdapter as a Kotlin Int.
   */
  object Playhead : Adapter<JoinSharedPlaybackSessionMutation.Playhead> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "pid", "seconds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Playhead {
      var __typename: String? = null
      var pid: String? = null
      var seconds: Int? = null
      while(true) {
        // Index 2 is seconds. pid here is a separate field from the root object's pid, even though
        // the two share the same name.
        when(reader.selectName(Playhead.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pid = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> seconds = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A playhead missing seconds throws, even though the parent allows the whole playhead to be
      // null: an absent or null object is fine, but an incomplete one is not.
      return JoinSharedPlaybackSessionMutation.Playhead(
        __typename = __typename ?: missingField(reader, "__typename"),
        pid = pid ?: missingField(reader, "pid"),
        seconds = seconds ?: missingField(reader, "seconds")
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Playhead) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("pid")
      StringAdapter.toJson(writer, customScalarAdapters, value.pid)
      writer.name("seconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.seconds)
    }
  }

  /**
   * Reads recording metadata. The nested episode may be null, but show is required, so every
   * non-null recording must carry a show object.
   */
  object Recording : Adapter<JoinSharedPlaybackSessionMutation.Recording> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "episode", "show")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Recording {
      var __typename: String? = null
      var name: String? = null
      var episode: JoinSharedPlaybackSessionMutation.Episode? = null
      var show: JoinSharedPlaybackSessionMutation.Show? = null
      while(true) {
        when(reader.selectName(Recording.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // episode is nullable: a JSON null stops at nullable(), and Episode.fromJson never runs.
          2 -> episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> show = Show.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name and show go through missingField, so a recording such as
      // {"__typename":"R","name":"N"} without show throws.
      return JoinSharedPlaybackSessionMutation.Recording(
        __typename = __typename ?: missingField(reader, "__typename"),
        name = name ?: missingField(reader, "name"),
        episode = episode,
        show = show ?: missingField(reader, "show")
      )
    }

    /**
     * Writes episode as JSON null when absent and always writes show as an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Recording) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("episode")
      Episode.obj().nullable().toJson(writer, customScalarAdapters, value.episode)
      writer.name("show")
      Show.obj().toJson(writer, customScalarAdapters, value.show)
    }
  }

  /**
   * Reads show metadata, used by ChannelNode, VODNode, Recording and Node1, each time as a
   * required object. description is the only optional field.
   */
  object Show : Adapter<JoinSharedPlaybackSessionMutation.Show> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Show {
      var __typename: String? = null
      var name: String? = null
      var description: String? = null
      while(true) {
        when(reader.selectName(Show.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // description uses NullableStringAdapter, so both a JSON null and a missing key leave it
          // null.
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A show with only __typename and name builds with description null.
      return JoinSharedPlaybackSessionMutation.Show(
        __typename = __typename ?: missingField(reader, "__typename"),
        name = name ?: missingField(reader, "name"),
        description = description
      )
    }

    /**
     * A null description is written as an explicit JSON null, so all three keys are present in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Show) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
