package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PageQuery
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "RedundantExplicitType",
    "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION")
internal object PageQuery_ResponseAdapter {
  object SeasonPageFilterFilter {
    /**
     * Each branch of the when below matches a position in this list, so reordering or inserting a
     * name shifts every index after it and routes values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "title",
        "selected",
        "hasPlayablePresentations",
        "hasUpcomingPresentations",
        "hasExtraPresentations"
    )

    /**
     * Not an Adapter. The caller has already consumed the object's opening and passes the type
     * name it found, so this reads only the remaining fields of an object that is already open.
     */
    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      __typename: String,
    ): PageQuery.SeasonPageFilterFilter {
      // Starts from the given type name; a __typename field in the JSON replaces it.
      var __typename: String? = __typename
      var id: String? = null
      var title: String? = null
      var selected: Boolean? = null
      var hasPlayablePresentations: Boolean? = null
      var hasUpcomingPresentations: Boolean? = null
      var hasExtraPresentations: Boolean? = null

      // The loop ends on any index outside 0..6. If a key appears twice, the later value
      // overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasPlayablePresentations = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasUpcomingPresentations = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasExtraPresentations = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field of this type is required. missingField builds the failure for the first one
      // the JSON left out, so the object is never built partially.
      require(__typename != null) {
        missingField(reader, "__typename")
      }
      require(id != null) {
        missingField(reader, "id")
      }
      require(title != null) {
        missingField(reader, "title")
      }
      require(selected != null) {
        missingField(reader, "selected")
      }
      require(hasPlayablePresentations != null) {
        missingField(reader, "hasPlayablePresentations")
      }
      require(hasUpcomingPresentations != null) {
        missingField(reader, "hasUpcomingPresentations")
      }
      require(hasExtraPresentations != null) {
        missingField(reader, "hasExtraPresentations")
      }
      return PageQuery.SeasonPageFilterFilter(
        __typename = __typename,
        id = id,
        title = title,
        selected = selected,
        hasPlayablePresentations = hasPlayablePresentations,
        hasUpcomingPresentations = hasUpcomingPresentations,
        hasExtraPresentations = hasExtraPresentations
      )
    }

    /**
     * Writes names and values straight into an object the caller has already opened and will
     * close. There is no beginObject or endObject here.
     */
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.SeasonPageFilterFilter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("selected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)

      writer.name("hasPlayablePresentations")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPlayablePresentations)

      writer.name("hasUpcomingPresentations")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasUpcomingPresentations)

      writer.name("hasExtraPresentations")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasExtraPresentations)
    }
  }

  /**
   * Same field set as Show1, but bound to BannerImage, HorizontalIconicImage, SquareIconicImage
   * and PosterImage rather than the numbered types. A field change usually has to be made in both
   * adapters.
   */
  object Show : Adapter<PageQuery.Show> {
    /**
     * Positions must stay in step with the when indices in fromJson (0 is "id", 12 is
     * "originalAirDate").
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "showId",
        "type",
        "hasNumberedEpisodes",
        "totalSeasons",
        "bannerImage",
        "horizontalIconicImage",
        "squareIconicImage",
        "posterImage",
        "movieReleaseYear",
        "hasFollow",
        "hasNotification",
        "originalAirDate"
    )

    /**
     * The object's begin and end are left to the caller, for example the obj() wrapper around this
     * adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Show {
      var id: String? = null
      var showId: String? = null
      var type: String? = null
      var hasNumberedEpisodes: Boolean? = null
      var totalSeasons: Int? = null
      var bannerImage: PageQuery.BannerImage? = null
      var horizontalIconicImage: PageQuery.HorizontalIconicImage? = null
      var squareIconicImage: PageQuery.SquareIconicImage? = null
      var posterImage: PageQuery.PosterImage? = null
      var movieReleaseYear: String? = null
      var hasFollow: Boolean? = null
      var hasNotification: Boolean? = null
      var originalAirDate: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> showId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasNumberedEpisodes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // PositiveInt is read through whatever adapter is registered for it. The cast fails
          // unless that adapter yields an Int.
          4 -> totalSeasons = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
              .fromJson(reader, customScalarAdapters) as Int

          // nullable() lets a JSON null through as null. obj() reads the nested object with that
          // type's adapter.
          5 -> bannerImage = nullable(
              obj(BannerImage)).fromJson(reader, customScalarAdapters
              )

          6 -> horizontalIconicImage = nullable(
              obj(HorizontalIconicImage)).fromJson(reader, customScalarAdapters
              )

          7 -> squareIconicImage = nullable(
              obj(SquareIconicImage)).fromJson(reader, customScalarAdapters
              )

          8 -> posterImage = nullable(
              obj(PosterImage)).fromJson(reader, customScalarAdapters
              )

          // movieReleaseYear, the four images and originalAirDate have no require below, so they
          // stay null when absent.
          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> hasNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is kept as the String the registered adapter returns. It is not parsed into a
          // date type.
          12 -> originalAirDate = nullable(customScalarAdapters.responseAdapterFor<String>(DateTime.type))
              .fromJson(reader, customScalarAdapters) as String?

          else -> break
        }
      }
      // Only the non-nullable fields are checked. The first absent one stops parsing, so the
      // returned Show always has them set.
      require(id != null) {
        missingField(reader, "id")
      }
      require(showId != null) {
        missingField(reader, "showId")
      }
      require(type != null) {
        missingField(reader, "type")
      }
      require(hasNumberedEpisodes != null) {
        missingField(reader, "hasNumberedEpisodes")
      }
      require(totalSeasons != null) {
        missingField(reader, "totalSeasons")
      }
      require(hasFollow != null) {
        missingField(reader, "hasFollow")
      }
      require(hasNotification != null) {
        missingField(reader, "hasNotification")
      }
      return PageQuery.Show(
          id = id,
          showId = showId,
          type = type,
          hasNumberedEpisodes = hasNumberedEpisodes,
          totalSeasons = totalSeasons,
          bannerImage = bannerImage,
          horizontalIconicImage = horizontalIconicImage,
          squareIconicImage = squareIconicImage,
          posterImage = posterImage,
          movieReleaseYear = movieReleaseYear,
          hasFollow = hasFollow,
          hasNotification = hasNotification,
          originalAirDate = originalAirDate
      )
    }

    /**
     * Fields go out in this fixed order whatever order they were read in. Null optional fields are
     * written as explicit JSON nulls rather than left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Show,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("showId")
      StringAdapter.toJson(writer, customScalarAdapters, value.showId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("hasNumberedEpisodes")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNumberedEpisodes)

      writer.name("totalSeasons")
      // This must use the same PositiveInt adapter that fromJson uses, so that written values read
      // back as an Int.
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
          .toJson(writer, customScalarAdapters, value.totalSeasons)

      writer.name("bannerImage")
      nullable(obj(BannerImage)).toJson(writer, customScalarAdapters, value.bannerImage)

      writer.name("horizontalIconicImage")
      nullable(obj(HorizontalIconicImage)).toJson(writer, customScalarAdapters,
          value.horizontalIconicImage)

      writer.name("squareIconicImage")
      nullable(obj(SquareIconicImage)).toJson(writer, customScalarAdapters,
          value.squareIconicImage)

      writer.name("posterImage")
      nullable(obj(PosterImage)).toJson(writer, customScalarAdapters, value.posterImage)

      writer.name("movieReleaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieReleaseYear)

      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)

      writer.name("hasNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNotification)

      writer.name("originalAirDate")
      nullable(customScalarAdapters.responseAdapterFor<String>(DateTime.type)).toJson(writer,
          customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Same reading and writing rules as Show. Only the nested model types differ: BannerImage1,
   * HorizontalIconicImage2, SquareIconicImage2 and PosterImage1.
   */
  object Show1 : Adapter<PageQuery.Show1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "showId",
        "type",
        "hasNumberedEpisodes",
        "totalSeasons",
        "bannerImage",
        "horizontalIconicImage",
        "squareIconicImage",
        "posterImage",
        "movieReleaseYear",
        "hasFollow",
        "hasNotification",
        "originalAirDate"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Show1 {
      var id: String? = null
      var showId: String? = null
      var type: String? = null
      var hasNumberedEpisodes: Boolean? = null
      var totalSeasons: Int? = null
      var bannerImage: PageQuery.BannerImage1? = null
      var horizontalIconicImage: PageQuery.HorizontalIconicImage2? = null
      var squareIconicImage: PageQuery.SquareIconicImage2? = null
      var posterImage: PageQuery.PosterImage1? = null
      var movieReleaseYear: String? = null
      var hasFollow: Boolean? = null
      var hasNotification: Boolean? = null
      var originalAirDate: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> showId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasNumberedEpisodes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The cast to Int holds only if the adapter registered for PositiveInt produces an Int.
          // Otherwise reading fails here.
          4 -> totalSeasons = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
              .fromJson(reader, customScalarAdapters) as Int

          5 -> bannerImage = nullable(
              obj(BannerImage1)).fromJson(reader, customScalarAdapters
              )

          6 -> horizontalIconicImage = nullable(
              obj(HorizontalIconicImage2)).fromJson(reader, customScalarAdapters
              )

          7 -> squareIconicImage = nullable(
              obj(SquareIconicImage2)).fromJson(reader, customScalarAdapters
              )

          8 -> posterImage = nullable(
              obj(PosterImage1)).fromJson(reader, customScalarAdapters
              )

          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> hasNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> originalAirDate = nullable(customScalarAdapters.responseAdapterFor<String>(DateTime.type))
              .fromJson(reader, customScalarAdapters) as String?

          else -> break
        }
      }
      // Same required set as Show: id, showId, type, hasNumberedEpisodes, totalSeasons, hasFollow
      // and hasNotification.
      require(id != null) {
        missingField(reader, "id")
      }
      require(showId != null) {
        missingField(reader, "showId")
      }
      require(type != null) {
        missingField(reader, "type")
      }
      require(hasNumberedEpisodes != null) {
        missingField(reader, "hasNumberedEpisodes")
      }
      require(totalSeasons != null) {
        missingField(reader, "totalSeasons")
      }
      require(hasFollow != null) {
        missingField(reader, "hasFollow")
      }
      require(hasNotification != null) {
        missingField(reader, "hasNotification")
      }
      return PageQuery.Show1(
          id = id,
          showId = showId,
          type = type,
          hasNumberedEpisodes = hasNumberedEpisodes,
          totalSeasons = totalSeasons,
          bannerImage = bannerImage,
          horizontalIconicImage = horizontalIconicImage,
          squareIconicImage = squareIconicImage,
          posterImage = posterImage,
          movieReleaseYear = movieReleaseYear,
          hasFollow = hasFollow,
          hasNotification = hasNotification,
          originalAirDate = originalAirDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Show1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("showId")
      StringAdapter.toJson(writer, customScalarAdapters, value.showId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("hasNumberedEpisodes")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNumberedEpisodes)

      writer.name("totalSeasons")
      // Paired with the read at the totalSeasons branch, so both sides must resolve the same
      // PositiveInt adapter.
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
          .toJson(writer, customScalarAdapters, value.totalSeasons)

      writer.name("bannerImage")
      nullable(obj(BannerImage1)).toJson(writer, customScalarAdapters, value.bannerImage)

      writer.name("horizontalIconicImage")
      nullable(obj(HorizontalIconicImage2)).toJson(writer, customScalarAdapters,
          value.horizontalIconicImage)

      writer.name("squareIconicImage")
      nullable(obj(SquareIconicImage2)).toJson(writer, customScalarAdapters,
          value.squareIconicImage)

      writer.name("posterImage")
      nullable(obj(PosterImage1)).toJson(writer, customScalarAdapters, value.posterImage)

      writer.name("movieReleaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieReleaseYear)

      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)

      writer.name("hasNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNotification)

      writer.name("originalAirDate")
      nullable(customScalarAdapters.responseAdapterFor<String>(DateTime.type)).toJson(writer,
          customScalarAdapters, value.originalAirDate)
    }
  }
}
