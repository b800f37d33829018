package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PlaybackSessionPresentationQuery
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

object PlaybackSessionPresentationQuery_ResponseAdapter {
  /**
   * Reads and writes the members of one show object. obj() supplies the surrounding braces
   * wherever this adapter is used.
   */
  object Show2 : Adapter<PlaybackSessionPresentationQuery.Show2> {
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
      var ratings: List<PlaybackSessionPresentationQuery.Rating2>? = null
      while(true) {
        // Any index outside 0..12 ends the loop. Each matched case consumes exactly one value, so
        // the reader stays aligned for the next name.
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
          // Neither the list nor its elements are nullable, so a null list or a null element fails
          // decoding. An empty list is accepted.
          12 -> ratings = Rating2.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only the fields read with non-null adapters are checked. Title, longDescription, both
      // images, movieReleaseYear and movieRunTimeInSeconds may be missing and stay null.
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
     * Every field is written, including nulls, in the same order as RESPONSE_NAMES, so fromJson
     * can read this output back.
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
      Rating2.obj().list().toJson(writer, customScalarAdapters,
          value.ratings)
    }
  }

  object VODNode {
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
     * Unlike the other objects this is not an Adapter and is never wrapped with obj(). The caller
     * has already opened the object and read __typename to choose this branch, and passes that
     * value in.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): PlaybackSessionPresentationQuery.VODNode {
      // Seeded from the caller because the reader is already past the __typename key. A later
      // __typename key, if present, overwrites it.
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
        // Each branch index is a position in RESPONSE_NAMES. Reordering or inserting a name there
        // without renumbering these branches would decode values into the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime decoding comes from whatever adapter is registered for it in
          // customScalarAdapters. This code keeps the result as a String and does not parse it.
          2 -> licenseStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> licenseEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // DurationInSeconds uses the non-null IntAdapter and is required, unlike Show2's
          // nullable movieRunTimeInSeconds.
          4 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> episode = Episode2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Channel and show have no nullable() wrapper, so a JSON null here fails inside their
          // adapters. Episode and playhead may be null or absent.
          8 -> channel = Channel2.obj().fromJson(reader, customScalarAdapters)
          9 -> show = Show2.obj().fromJson(reader, customScalarAdapters)
          10 -> playhead = Playhead2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Required fields are only checked after the whole object has been read. Their JSON order
      // therefore does not matter, but an absent field fails here through missingField.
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
     * This does not open or close an object itself. The caller must write the surrounding braces
     * and the framing around these name/value pairs.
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
   * WatchedRange, WatchedRange1 and WatchedRange2 share identical code but map to distinct model
   * types. A change to one selection's shape must be mirrored by hand in the others.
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
          // Start and end go through the adapter registered for PositiveInt. Whatever range or
          // sign rule applies is decided there; this code stores any Int it returns.
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both bounds are required. A range with only start or only end fails here rather than
      // producing a half-filled value.
      if (start == null) missingField(reader, "start")
      if (end == null) missingField(reader, "end")
      return PlaybackSessionPresentationQuery.WatchedRange(
        start = start,
        end = end
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.WatchedRange,
    ) {
      // Start is written before end to match RESPONSE_NAMES. The reader accepts either order, so
      // this order only keeps the output consistent.
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer,
          customScalarAdapters, value.start)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer,
          customScalarAdapters, value.end)
    }
  }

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
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (start == null) missingField(reader, "start")
      if (end == null) missingField(reader, "end")
      return PlaybackSessionPresentationQuery.WatchedRange1(
        start = start,
        end = end
      )
    }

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
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (start == null) missingField(reader, "start")
      if (end == null) missingField(reader, "end")
      return PlaybackSessionPresentationQuery.WatchedRange2(
        start = start,
        end = end
      )
    }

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
