package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.CreatePlaybackSessionMutation
import com.valsanor.gql.type.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
public class CreatePlaybackSessionMutation_ResponseAdapter {
  /**
   * Reads a polymorphic node by picking the concrete adapter from __typename. toJson picks it from
   * the value's class.
   */
  public object Node: Adapter<CreatePlaybackSessionMutation.Node> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Node {
      // The type name is read once here and handed to the chosen adapter, which starts from that
      // value rather than reading it again.
      val __typename = reader.readTypename()
      // Any type name other than the three listed falls to OtherNode, so an unlisted type still
      // parses, keeping only its __typename.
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.Node
    ) {
      // Dispatch here is by Kotlin class, not by __typename. Each branch's adapter writes the type
      // name field itself.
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

  public object Node1: Adapter<CreatePlaybackSessionMutation.Node1> {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering or
     * inserting a name moves every later field onto the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startsAt", "endsAt",
        "newForUser", "episode", "recording", "isBlackout", "playhead", "hasSeekRestrictions",
        "hasAdPositionMarkers", "show", "channel")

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
      // Fields are taken in whatever order the JSON lists them. The loop ends once selectName
      // yields an index outside the list.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime scalar goes through whatever adapter customScalarAdapters holds for that
          // type. That adapter has to produce a String, since startsAt and endsAt are kept as
          // text.
          2 -> startsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          // newForUser is the only flag that accepts null. A JSON null stores null, and the field
          // is not checked afterwards.
          4 -> newForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episode =
              CreatePlaybackSessionMutation_ResponseAdapter.Episode.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> recording =
              CreatePlaybackSessionMutation_ResponseAdapter.Recording.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // isBlackout, hasSeekRestrictions and hasAdPositionMarkers use the non-null
          // BooleanAdapter, so a JSON null for any of them fails the read at this point.
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> playhead =
              CreatePlaybackSessionMutation_ResponseAdapter.Playhead.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // show and channel use obj() without nullable(), so a JSON null here fails the read
          // instead of reaching the missing-field checks.
          11 -> show =
              CreatePlaybackSessionMutation_ResponseAdapter.Show.obj().fromJson(reader,
              customScalarAdapters)
          12 -> channel =
              CreatePlaybackSessionMutation_ResponseAdapter.Channel.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws and never returns, so past these checks the required locals are
      // smart-cast to non-null. newForUser, episode, recording and playhead are optional and are
      // not checked, so they may stay null.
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
     * Every field is written, nulls included, in the order of RESPONSE_NAMES. This writes names
     * and values only, and the obj() wrapper around the adapter opens and closes the object.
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
   * Not an Adapter itself, because its fromJson needs the type name that Node has already read, so
   * it is reached through Node's dispatch.
   */
  public object OtherNode {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): CreatePlaybackSessionMutation.OtherNode {
      // Seeded from the type name Node already read. The loop replaces it only if the object
      // carries __typename again, so the null check below cannot trigger on this path.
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
      return CreatePlaybackSessionMutation.OtherNode(
        __typename = __typename
      )
    }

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
   * positionInSeconds, updatedAt and watchedRanges are all required here, so a playhead lacking
   * any of them fails the read.
   */
  public object Playhead: Adapter<CreatePlaybackSessionMutation.Playhead> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds",
        "updatedAt", "watchedRanges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Playhead {
      var __typename: String? = null
      var positionInSeconds: kotlin.Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<CreatePlaybackSessionMutation.WatchedRange?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads an Int, so a position that does not fit an Int fails the read.
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          // Only the entries are nullable. The array adapter has no nullable() wrapper, so a JSON
          // null for the whole list makes beginArray fail. An empty list gives an empty array,
          // which passes the missing-field check below.
          3 -> {
            val adapter = CreatePlaybackSessionMutation_ResponseAdapter.WatchedRange.obj().nullable()
            // Reads the watched ranges as an array of nullable entries.
            watchedRanges = object : Adapter<Array<CreatePlaybackSessionMutation.WatchedRange?>> {
              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  Array<CreatePlaybackSessionMutation.WatchedRange?> {
                val list = mutableListOf<CreatePlaybackSessionMutation.WatchedRange?>()
                reader.beginArray()
                while (reader.hasNext()) {
                  list.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                // Null entries keep their positions, so indices match the JSON list one to one.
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
      return CreatePlaybackSessionMutation.Playhead(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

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
      // A fresh array adapter is built on each write, and only its toJson runs here.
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
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Same shape as Playhead but builds WatchedRange1 entries. The two range types are distinct, so
   * neither adapter can stand in for the other.
   */
  public object Playhead1: Adapter<CreatePlaybackSessionMutation.Playhead1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds",
        "updatedAt", "watchedRanges")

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
          3 -> {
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
}
