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
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.JoinSharedPlaybackSessionMutation
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

/**
 * Adapters for the response objects of JoinSharedPlaybackSessionMutation. Each fromJson reads the
 * members of an object the caller has already opened, and each toJson writes members only; the
 * obj() wrapper adds the enclosing begin and end of the object.
 */
internal object JoinSharedPlaybackSessionMutation_ResponseAdapter {
  object Show2 : Adapter<JoinSharedPlaybackSessionMutation.Show2> {
    /**
     * Positions here are the indices that selectName returns, so this order must match the when
     * branches in fromJson. For example, "title" at position 2 goes to branch 2. Reordering or
     * inserting a name without renumbering the branches sends values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isInPlan", "hasFollow", "newForUser", "longDescription", "iconicImageXl", "iconicImageSmall", "movieReleaseYear", "movieRunTimeInSeconds", "type", "ratings")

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
      // Any result of selectName outside the listed indices ends the loop, so this loop is the
      // only place the object's members are consumed.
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
          12 -> ratings = ratingsAdapter(Rating2.obj()).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Required fields that never appeared end in missingField. Optional fields stay null,
      // whether they were absent or sent as null.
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
     * Every field is written, including nulls, and names are written in RESPONSE_NAMES order. Each
     * name must come before its value.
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
        // Elements are read until hasNext reports the end of the array, so [] yields an empty
        // array. A failing element adapter stops the whole read.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<JoinSharedPlaybackSessionMutation.Rating2> {
          val list = mutableListOf<JoinSharedPlaybackSessionMutation.Rating2>()
          reader.beginArray()
          while (reader.hasNext()) {
            list.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          // The collected list is turned into an array to match the Array type of the ratings
          // field.
          return list.toTypedArray()
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Array<JoinSharedPlaybackSessionMutation.Rating2>) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }
  }

  /**
   * This is not an Adapter. The caller reads __typename first and passes it in, so this object
   * fits under a type that is chosen by that name.
   */
  object VODNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "licenseStartsAt", "licenseEndsAt", "durationInSeconds", "hasSeekRestrictions", "hasAdPositionMarkers", "episode", "channel", "show", "playhead")

    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): JoinSharedPlaybackSessionMutation.VODNode {
      // This starts from the typename passed in. If "__typename" shows up again among the
      // remaining members, branch 0 overwrites it.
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
          // DateTime values are converted through whichever adapter customScalarAdapters supplies
          // for DateTime.type, and they are kept as String.
          2 -> licenseStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> licenseEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Episode and playhead take nullable wrappers and may be null. Channel and show do not,
          // and they are checked as required below.
          7 -> episode = Episode2.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> channel = Channel2.obj().fromJson(reader, customScalarAdapters)
          9 -> show = Show2.obj().fromJson(reader, customScalarAdapters)
          10 -> playhead = Playhead2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Of the eleven fields, only episode and playhead may be missing. Every other field that is
      // absent ends in missingField.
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

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.VODNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("licenseStartsAt")
      // DateTime goes back out through the same adapter used to read it, so reading and writing
      // stay symmetric.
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
   * A watched span with a start and an end, both carried as PositiveInt and held as Int. For
   * example, {"start": 30, "end": 90} reads as start = 30, end = 90.
   */
  object WatchedRange : Adapter<JoinSharedPlaybackSessionMutation.WatchedRange> {
    val RESPONSE_NAMES: List<String> = listOf("start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.WatchedRange {
      var start: Int? = null
      var end: Int? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The PositiveInt adapter comes from customScalarAdapters, so the rules for the value
          // depend on what is registered for PositiveInt.type.
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both bounds are required. A range that has only "start" ends in missingField for "end".
      return JoinSharedPlaybackSessionMutation.WatchedRange(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.WatchedRange) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * Same fields and rules as WatchedRange, but for the distinct type WatchedRange1, so the two are
   * not interchangeable.
   */
  object WatchedRange1 : Adapter<JoinSharedPlaybackSessionMutation.WatchedRange1> {
    val RESPONSE_NAMES: List<String> = listOf("start", "end")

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
      return JoinSharedPlaybackSessionMutation.WatchedRange1(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.WatchedRange1) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * Same fields and rules as WatchedRange, but for the distinct type WatchedRange2.
   */
  object WatchedRange2 : Adapter<JoinSharedPlaybackSessionMutation.WatchedRange2> {
    val RESPONSE_NAMES: List<String> = listOf("start", "end")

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
      return JoinSharedPlaybackSessionMutation.WatchedRange2(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.WatchedRange2) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }
}
