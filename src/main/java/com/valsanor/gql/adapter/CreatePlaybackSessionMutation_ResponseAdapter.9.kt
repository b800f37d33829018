package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.CreatePlaybackSessionMutation
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

// Response adapters for Show2, VODNode and the three watched-range types, which read and write the
// mutation's response JSON.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNCHECKED_CAST",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "CanBeVal",
    "PropertyName", "EnumEntryName", "ClassName", "ObjectPropertyName", "UnnecessaryVariable")
public class CreatePlaybackSessionMutation_ResponseAdapter {
  public object Show2 : Adapter<CreatePlaybackSessionMutation.Show2> {
    /**
     * Each entry's position is the index matched in the when branches of fromJson. Reordering,
     * inserting or removing a name shifts every branch after it, so the two must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isInPlan", "hasFollow",
        "newForUser", "longDescription", "iconicImageXl", "iconicImageSmall", "movieReleaseYear", "movieRunTimeInSeconds",
        "type", "ratings")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Show2 {
      // A null local means the field has not been seen yet. If a key appears twice, the later
      // value replaces the earlier one, because each branch simply reassigns.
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
        // selectName returns the index of the next field name in RESPONSE_NAMES. For
        // {"id":"a","title":null} it yields 1, then 2. Any result outside 0..12 ends the loop, and
        // the required-field checks below then run.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or an absent key both leave iconicImageXl null.
          7 -> iconicImageXl = IconicImageXl5.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall5.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required, and each element goes through a non-nullable object
          // adapter. An empty array passes the check; a missing key does not.
          12 -> ratings = Rating2.obj().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns; it ends parsing with an error. That is why the required locals
      // can be passed to the constructor as non-null after these checks. Fields left unchecked
      // here (title, longDescription, images, movie fields) may be absent and stay null.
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
     * Every key is written, including nullable ones as JSON null, so output always carries all
     * thirteen names. Only name/value pairs are written here; the obj() wrapper opens and closes
     * the enclosing object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.Show2,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES.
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
      Rating2.obj().array().toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  /**
   * This object does not implement Adapter. Its fromJson takes the typename as a separate
   * argument, so the caller must read __typename before delegating here.
   */
  public object VODNode {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "licenseStartsAt",
        "licenseEndsAt", "durationInSeconds", "hasSeekRestrictions", "hasAdPositionMarkers",
        "episode", "channel", "show", "playhead")

    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): CreatePlaybackSessionMutation.VODNode {
      // Seeded from the caller's typename. The object therefore need not repeat __typename, but if
      // it does, the value read here replaces the seed.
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
          // The DateTime adapter is looked up in customScalarAdapters at run time. Whatever is
          // registered for DateTime must produce a String to match this local.
          2 -> licenseStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> licenseEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          4 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // episode and playhead use nullable adapters and are not checked below, so a VODNode can
          // come back with either one null.
          7 -> episode = Episode2.obj().nullable().fromJson(reader, customScalarAdapters)
          // channel and show are parsed without nullable(), and both are checked below, so each
          // must be present and non-null.
          8 -> channel = Channel2.obj().fromJson(reader, customScalarAdapters)
          9 -> show = Show2.obj().fromJson(reader, customScalarAdapters)
          10 -> playhead = Playhead2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      // Both license bounds are required, so both must be present for a VODNode to parse.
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

    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.VODNode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The same DateTime adapter used for reading writes the value back, keeping the round trip
      // symmetric.
      writer.name("licenseStartsAt")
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
      // No nullable() wrapper here, matching the non-null requirement enforced in fromJson.
      Channel2.obj().toJson(writer, customScalarAdapters, value.channel)

      writer.name("show")
      Show2.obj().toJson(writer, customScalarAdapters, value.show)

      writer.name("playhead")
      Playhead2.obj().nullable().toJson(writer, customScalarAdapters, value.playhead)
    }
  }

  /**
   * Reads a range whose start and end are both required. Both go through the adapter registered
   * for the PositiveInt scalar.
   */
  public object WatchedRange : Adapter<CreatePlaybackSessionMutation.WatchedRange> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.WatchedRange {
      var start: Int? = null
      var end: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PositiveInt is resolved from customScalarAdapters on every call, and its adapter must
          // yield an Int.
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader,
              customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Either bound missing ends parsing, so a WatchedRange never has a null start or end.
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.WatchedRange,
    ) {
      // The same PositiveInt adapter writes the value back, so whatever it accepts on input it
      // also emits.
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer,
          customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer,
          customScalarAdapters, value.end)
    }
  }

  /**
   * Same shape and rules as WatchedRange. It is a separate object because it builds WatchedRange1.
   */
  public object WatchedRange1 : Adapter<CreatePlaybackSessionMutation.WatchedRange1> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end")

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
   * Same shape and rules as WatchedRange. It is a separate object because it builds WatchedRange2.
   */
  public object WatchedRange2 : Adapter<CreatePlaybackSessionMutation.WatchedRange2> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end")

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
