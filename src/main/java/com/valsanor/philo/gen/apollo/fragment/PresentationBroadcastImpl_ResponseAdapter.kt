/*
 * Converts the PresentationBroadcast fragment between Apollo JSON readers and writers and its
 * Kotlin model, with one adapter object for each nested selection. The top-level
 * PresentationBroadcast adapter reads keys by index into local variables and hands nested objects
 * to Episode, Recording, Playhead and Show. It checks required fields only after the read loop
 * ends. Episode, Playhead and Show read __typename and then rewind the reader so that fragment
 * adapters can parse the same object from its start, so they are always wrapped with obj(true),
 * which lets that reader rewind. Each toJson writes keys in the same order as fromJson reads them,
 * and fragment adapters write their keys straight into the enclosing object.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.RecordingType
import com.valsanor.philo.gen.apollo.type.adapter.RecordingType_ResponseAdapter
import java.util.Date

/**
 * Adapter generated from PresentationBroadcast Fragment
 */
public object PresentationBroadcastImpl_ResponseAdapter {
  
  /**
   * Parses an episode object whose data is split between its own __typename and two fragment
   * models, each built by its own adapter from the same JSON object.
   */
  public object Episode : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Episode> {
    /**
     * The names selectName matches; a key's position in this list is the index the when branches
     * switch on, so the order must match the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Episode {
      var __typename: String? = null
      // Keys are read until selectName returns an index with no branch, which ends the loop; only
      // listed names ever reach a branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object, which works because
      // PresentationBroadcast wraps Episode with obj(true); without it PresentationEpisode would
      // start after the keys already read.
      reader.rewind()
      val presentationEpisode = PresentationEpisodeImpl_ResponseAdapter.PresentationEpisode.fromJson(reader, customScalarAdapters)
      // A second rewind is needed because the PresentationEpisode read left the reader at the end
      // of the object.
      reader.rewind()
      val presentationEpisodeExtras = PresentationEpisodeExtrasImpl_ResponseAdapter.PresentationEpisodeExtras.fromJson(reader, customScalarAdapters)
      // missingField throws, so a response without __typename fails here, but only after both
      // fragment adapters have already read the object.
      if (__typename == null) missingField(reader, "__typename")
      return com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Episode(
          __typename = __typename,
          presentationEpisode = presentationEpisode,
          presentationEpisodeExtras = presentationEpisodeExtras
      )
    }
    
    /**
     * Writes into an object the caller has already opened: first __typename, then each fragment
     * adapter adds its own keys to this same object rather than to a nested one.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Episode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PresentationEpisodeImpl_ResponseAdapter.PresentationEpisode.toJson(writer, customScalarAdapters, value.presentationEpisode)
      PresentationEpisodeExtrasImpl_ResponseAdapter.PresentationEpisodeExtras.toJson(writer, customScalarAdapters, value.presentationEpisodeExtras)
    }
  }
  
  /**
   * Follows the same read-then-rewind pattern as Episode, but with a single fragment, so one
   * rewind is enough.
   */
  public object Playhead : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Playhead> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Playhead {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed so PresentationPlayhead reads from the first key; PresentationBroadcast supplies a
      // rewindable reader through obj(true).
      reader.rewind()
      val presentationPlayhead = PresentationPlayheadImpl_ResponseAdapter.PresentationPlayhead.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Playhead(
          __typename = __typename,
          presentationPlayhead = presentationPlayhead
      )
    }
    
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Playhead,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PresentationPlayheadImpl_ResponseAdapter.PresentationPlayhead.toJson(writer, customScalarAdapters, value.presentationPlayhead)
    }
  }
  
  /**
   * A plain object with no fragments. It never rewinds, which is why PresentationBroadcast wraps
   * it with obj() and no buffering.
   */
  public object Recording : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Recording> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")
    
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Recording {
      var id: String? = null
      var type: RecordingType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // type is decoded by the RecordingType enum adapter rather than kept as a raw string.
          1 -> type = RecordingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and type are required; the first one missing, in this order, throws before any
      // Recording is built.
      if (id == null) missingField(reader, "id")
      if (type == null) missingField(reader, "type")
      return com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Recording(
          id = id,
          type = type
      )
    }
    
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Recording,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      RecordingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
  
  /**
   * Like Playhead, reads __typename and rewinds once so the PresentationShowExtras fragment can
   * read the same object.
   */
  public object Show : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Show> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Show {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val presentationShowExtras = PresentationShowExtrasImpl_ResponseAdapter.PresentationShowExtras.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Show(
          __typename = __typename,
          presentationShowExtras = presentationShowExtras
      )
    }
    
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Show,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PresentationShowExtrasImpl_ResponseAdapter.PresentationShowExtras.toJson(writer, customScalarAdapters, value.presentationShowExtras)
    }
  }
  
  /**
   * The fragment's top-level adapter, also called by
   * PresentationBroadcastWithChannelImpl_ResponseAdapter on a reader it has rewound.
   */
  public object PresentationBroadcast : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast> {
    /**
     * Eleven names whose indexes 0 to 10 pick the when branches below; for example, "show" is
     * index 8 and "hasSeekRestrictions" is index 9.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "startsAt", "endsAt", "episode",
        "recording", "isBlackout", "newForUser", "playhead", "show", "hasSeekRestrictions",
        "hasAdPositionMarkers")
    
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast {
      // Every field starts as null, so after the loop a null means the key was not seen or, for a
      // nullable field, was an explicit JSON null.
      var id: String? = null
      var startsAt: Date? = null
      var endsAt: Date? = null
      var episode: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Episode? = null
      var recording: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Recording? = null
      var isBlackout: Boolean? = null
      var newForUser: Boolean? = null
      var playhead: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Playhead? = null
      var show: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast.Show? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // Dates come from whatever adapter customScalarAdapters holds for the DateTime scalar,
          // which must handle Date; the lookup runs again on every read.
          1 -> startsAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> endsAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // obj(true) buffers the episode object so Episode.fromJson can rewind it, and nullable()
          // turns a JSON null into a null episode.
          3 -> episode =
              Episode.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Recording needs no buffering because its adapter never rewinds.
          4 -> recording =
              Recording.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> isBlackout =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          // newForUser is the only Boolean read with NullableBooleanAdapter, so it may stay null
          // without error.
          6 -> newForUser =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> playhead =
              Playhead.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Unlike episode and playhead, show has no nullable() wrapper, and it is checked as
          // required below.
          8 -> show =
              Show.obj(true).fromJson(reader, customScalarAdapters)
          9 -> hasSeekRestrictions =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only seven fields are checked; episode, recording, newForUser and playhead may be null in
      // the result. Because missingField throws, the first absent field in this order is the one
      // reported.
      if (id == null) missingField(reader, "id")
      if (startsAt == null) missingField(reader, "startsAt")
      if (endsAt == null) missingField(reader, "endsAt")
      if (isBlackout == null) missingField(reader, "isBlackout")
      if (show == null) missingField(reader, "show")
      if (hasSeekRestrictions == null) missingField(reader, "hasSeekRestrictions")
      if (hasAdPositionMarkers == null) missingField(reader, "hasAdPositionMarkers")
      return com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast(
          id = id,
          startsAt = startsAt,
          endsAt = endsAt,
          episode = episode,
          recording = recording,
          isBlackout = isBlackout,
          newForUser = newForUser,
          playhead = playhead,
          show = show,
          hasSeekRestrictions = hasSeekRestrictions,
          hasAdPositionMarkers = hasAdPositionMarkers
      )
    }
    
    /**
     * Writes all eleven keys in RESPONSE_NAMES order into an object the caller has opened, using
     * the same wrappers as fromJson so nested objects round-trip in the same shape.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startsAt")
      // Uses the same DateTime lookup as fromJson, so reading and writing go through one adapter.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
      writer.name("episode")
      // Writes null when there is no episode; otherwise the obj wrapper writes a nested object
      // holding Episode's keys.
      Episode.obj(true).nullable().toJson(writer, customScalarAdapters, value.episode)
      writer.name("recording")
      Recording.obj().nullable().toJson(writer, customScalarAdapters, value.recording)
      writer.name("isBlackout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlackout)
      writer.name("newForUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("playhead")
      Playhead.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.playhead)
      writer.name("show")
      // show is written without a null path, which matches its required status in fromJson.
      Show.obj(true).toJson(writer, customScalarAdapters, value.show)
      writer.name("hasSeekRestrictions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSeekRestrictions)
      writer.name("hasAdPositionMarkers")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAdPositionMarkers)
    }
  }
}
