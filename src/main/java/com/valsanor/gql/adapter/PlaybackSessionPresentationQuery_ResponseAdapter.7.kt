package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PlaybackSessionPresentationQuery

// Adapters for the Show and Show1 response types, which read and write
// their fields, including the nested images and ratings.
object PlaybackSessionPresentationQuery_ResponseAdapter {
  object Show : Adapter<PlaybackSessionPresentationQuery.Show> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson use those
     * positions, so names must keep this exact order. Adding, removing or reordering a name means
     * renumbering the branches to match.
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
     * Reads the fields of an object that is already open. Any value selectName returns outside
     * 0..12 ends the loop, and construction follows.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.Show {
      // Null here means the field has not been read yet. Required fields still null after the loop
      // go to missingField rather than into the constructor.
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
      loop@ while (true) {
        // If a name appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested image object may be JSON null, which is kept as null; otherwise its own
          // adapter reads it as an object.
          7 -> iconicImageXl = IconicImageXl1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // The array itself is required and not wrapped in nullable(), so a JSON null here fails
          // inside the adapter. An empty array is accepted and gives a zero-length Array.
          12 -> ratings = Rating.obj().array().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Nullable fields pass through whether they were absent or explicitly null, so the two cases
      // cannot be told apart afterwards. Required fields still unset go to missingField instead.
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
     * Writes names and values only, with no beginObject or endObject, so it must run inside an
     * object the caller has opened. Every field is written, including nulls, so the output has the
     * same keys fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaybackSessionPresentationQuery.Show,
    ) {
      // The required string fields are written with StringAdapter because the model types them as
      // non-null.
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
      Rating.obj().array().toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  object Show1 : Adapter<PlaybackSessionPresentationQuery.Show1> {
    /**
     * Same names and order as Show; the when indices in fromJson depend on this order in the same
     * way.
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
     * Same shape as Show.fromJson, but the nested image and rating values use the IconicImageXl3,
     * IconicImageSmall3 and Rating1 adapters. A change to one adapter's field list must be
     * mirrored here by hand.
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
          // A JSON null array fails here just as it does in Show; an empty array is accepted.
          12 -> ratings = Rating1.obj().array().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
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
     * Writes into an object opened by the caller and emits every key, null or not, in the same
     * order as the list above.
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
}
