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
import com.valsanor.gql.PlaybackSessionPresentationQuery
import com.valsanor.gql.type.DateTime

class PlaybackSessionPresentationQuery_ResponseAdapter {
  object Node : Adapter<PlaybackSessionPresentationQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Node {
      // The type name is read before any other field so it can pick the concrete adapter. It is
      // passed on as a parameter, so the subtype adapters continue from the field after it.
      val typename = reader.readTypename()
      return when(typename) {
        "VOD" -> VODNode.fromJson(reader, customScalarAdapters, typename)
        "Recording" -> RecordingNode.fromJson(reader, customScalarAdapters, typename)
        "Channel" -> ChannelNode.fromJson(reader, customScalarAdapters, typename)
        else -> OtherNode.fromJson(reader, customScalarAdapters, typename)
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Node
    ) {
      // Dispatch is on the runtime subtype, so each node is written with its own field set.
      when(value) {
        is PlaybackSessionPresentationQuery.VODNode -> VODNode.toJson(writer, customScalarAdapters, value)
        is PlaybackSessionPresentationQuery.RecordingNode -> RecordingNode.toJson(writer, customScalarAdapters, value)
        is PlaybackSessionPresentationQuery.ChannelNode -> ChannelNode.toJson(writer, customScalarAdapters, value)
        is PlaybackSessionPresentationQuery.OtherNode -> OtherNode.toJson(writer, customScalarAdapters, value)
      }
    }
  }

  object OtherNode {
    val RESPONSE_NAMES = listOf("__typename")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String):
        PlaybackSessionPresentationQuery.OtherNode {
      // This is preset from the name already read, so a response holding no further fields still
      // yields a complete OtherNode and never reaches missingField.
      var __typename: String? = typename

      while (true) {
        // selectName returns a position in RESPONSE_NAMES. Each branch number must match the list
        // order, so reordering the list without renumbering would route values into the wrong
        // fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaybackSessionPresentationQuery.OtherNode(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PlaybackSessionPresentationQuery.OtherNode) {
      // Only the type name is written, since that is all an OtherNode holds.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Images : Adapter<PlaybackSessionPresentationQuery.Images> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Images {
      // Both image fields are nullable and unchecked, so an empty object gives an Images with two
      // nulls.
      var smallWhite: String? = null
      var largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaybackSessionPresentationQuery.Images(
        smallWhite = smallWhite,
        largeWhite = largeWhite
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Images
    ) {
      // Fields are written in RESPONSE_NAMES order. Only names and values are written here, and
      // the surrounding object is opened by whatever wrapper calls this adapter.
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)

      writer.name("largeWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }

    val RESPONSE_NAMES = listOf("smallWhite", "largeWhite")
  }

  object Playhead : Adapter<PlaybackSessionPresentationQuery.Playhead> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Playhead {
      var __typename: String? = null
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<PlaybackSessionPresentationQuery.WatchedRange?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // DateTime values are kept as String, using whatever adapter customScalarAdapters
          // supplies for that scalar. The same lookup is used when writing, so both directions
          // stay symmetric.
          2 -> updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // The watchedRanges array itself is required, but each entry may be null. An empty JSON
          // array gives a zero-length array, which is not null and so passes the missingField
          // check below.
          3 -> {
            val adapter = WatchedRange.obj().nullable()
            // Reads the watched ranges as a JSON array of nullable entries
            watchedRanges = object : Adapter<Array<PlaybackSessionPresentationQuery.WatchedRange?>> {
              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  Array<PlaybackSessionPresentationQuery.WatchedRange?> {
                val list = mutableListOf<PlaybackSessionPresentationQuery.WatchedRange?>()
                reader.beginArray()
                while (reader.hasNext()) {
                  // Entries are kept in response order, including null entries, so the array
                  // indexes line up with the JSON array.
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
            }.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      // Every Playhead field is required. missingField throws, naming the absent field, instead of
      // building a partial object.
      return PlaybackSessionPresentationQuery.Playhead(
        __typename = __typename ?: missingField(reader, "__typename"),
        positionInSeconds = positionInSeconds ?: missingField(reader, "positionInSeconds"),
        updatedAt = updatedAt ?: missingField(reader, "updatedAt"),
        watchedRanges = watchedRanges ?: missingField(reader, "watchedRanges")
      )
    }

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
      // This mirrors the reading adapter above. Null entries are written out as JSON nulls, so a
      // round trip keeps the array length.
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
     * The index of each name here is the branch number used in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "positionInSeconds", "updatedAt",
        "watchedRanges")
  }

  /**
   * Same shape and rules as Images, as a separate adapter for its own response type.
   */
  object Images1 : Adapter<PlaybackSessionPresentationQuery.Images1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Images1 {
      var smallWhite: String? = null
      var largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaybackSessionPresentationQuery.Images1(
        smallWhite = smallWhite,
        largeWhite = largeWhite
      )
    }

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

    val RESPONSE_NAMES = listOf("smallWhite", "largeWhite")
  }

  /**
   * Same shape and rules as Images, as a separate adapter for its own response type.
   */
  object Images2 : Adapter<PlaybackSessionPresentationQuery.Images2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Images2 {
      var smallWhite: String? = null
      var largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaybackSessionPresentationQuery.Images2(
        smallWhite = smallWhite,
        largeWhite = largeWhite
      )
    }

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

    val RESPONSE_NAMES = listOf("smallWhite", "largeWhite")
  }

  object Node1 : Adapter<PlaybackSessionPresentationQuery.Node1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Node1 {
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
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // newForUser, episode, recording and playhead use nullable adapters and get no
          // missingField check. They stay null when absent or null in the response.
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> recording = Recording.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> playhead = Playhead.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // show and channel use non-nullable object adapters and are checked below. Both must be
          // present, so a node without them fails to parse.
          11 -> show = Show.obj().fromJson(reader, customScalarAdapters)
          12 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The required fields are the ones wrapped in missingField. Making one optional means
      // changing both its adapter above and the check here.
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Node1
    ) {
      // The output order matches RESPONSE_NAMES, so this output can be read back by fromJson in a
      // single pass.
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
     * The index of each name here is the branch number used in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "startsAt", "endsAt", "newForUser",
        "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions",
        "hasAdPositionMarkers", "show", "channel")
  }

}
