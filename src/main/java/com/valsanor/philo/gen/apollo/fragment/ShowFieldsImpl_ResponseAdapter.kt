/*
 * Converts JSON for a show fragment to and from its Kotlin model classes through Apollo's Adapter
 * interface. ShowFields reads the top-level object key by key. It hands each of the four nested
 * image objects to an image adapter and each genre entry to Genre. Each image adapter reads its
 * object twice: once for __typename, then, after rewinding, through the PresentationImage fragment
 * adapter. For that reason ShowFields must wrap the image adapters with obj(true), which makes the
 * reader rewindable. Writing mirrors reading and emits keys in a fixed order, while object braces
 * come from the caller or the obj() wrapper rather than from these adapters.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * One adapter object serves each model class; none holds mutable state, so a single instance
 * serves every parse.
 */
object ShowFieldsImpl_ResponseAdapter {
  object ShowFields : com.apollographql.apollo3.api.Adapter<com.valsanor.philo.gen.apollo.fragment.ShowFields> {
    /**
     * Order matters here: the position of each name is the index selectName returns, and the when
     * branches in fromJson are keyed on those positions. Inserting or reordering a name without
     * renumbering the branches would assign values to the wrong properties.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "isInPlan", "hasFollow", "hasNotification", "hasNumberedEpisodes", "bannerImage", "iconicImage", "xlIconicImage", "posterImage", "lastEngagementTime", "movieReleaseYear", "movieRunTimeInSeconds", "type", "genres")

    /**
     * Reads the keys of one object in whatever order they arrive, putting each value into a
     * nullable local. Required properties are checked only after the loop, so a missing key is
     * reported once the object has been consumed. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.ShowFields {
      var _id: String? = null
      var _title: String? = null
      var _isInPlan: Boolean? = null
      var _hasFollow: Boolean? = null
      var _hasNotification: Boolean? = null
      var _hasNumberedEpisodes: Boolean? = null
      var _bannerImage: com.valsanor.philo.gen.apollo.fragment.ShowFields.BannerImage? = null
      var _iconicImage: com.valsanor.philo.gen.apollo.fragment.ShowFields.IconicImage? = null
      var _xlIconicImage: com.valsanor.philo.gen.apollo.fragment.ShowFields.XlIconicImage? = null
      var _posterImage: com.valsanor.philo.gen.apollo.fragment.ShowFields.PosterImage? = null
      var _lastEngagementTime: java.util.Date? = null
      var _movieReleaseYear: String? = null
      var _movieRunTimeInSeconds: Int? = null
      var _type: com.valsanor.philo.gen.apollo.type.ShowType? = null
      var _genres: List<com.valsanor.philo.gen.apollo.fragment.ShowFields.Genre>? = null
      // The loop ends when selectName returns a value outside the branch indices 0 to 14, which
      // ends this object's keys.
      while(true) {
        // selectName matches the next key against RESPONSE_NAMES. For example, "isInPlan" gives 2,
        // so its value is read as a non-null Boolean.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isInPlan = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasFollow = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _hasNotification = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _hasNumberedEpisodes = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) gives the BannerImage adapter a buffered reader, which its rewind() call
          // depends on. nullable() maps a JSON null to a null property instead of calling the
          // object adapter.
          6 -> _bannerImage = BannerImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _iconicImage = IconicImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> _xlIconicImage = XlIconicImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> _posterImage = PosterImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The Date comes from whatever adapter was registered in customScalarAdapters for the
          // DateTime scalar, so that registration, not this code, decides the text format.
          10 -> _lastEngagementTime = customScalarAdapters.responseAdapterFor<java.util.Date>(com.valsanor.philo.gen.apollo.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> _movieReleaseYear = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _movieRunTimeInSeconds = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is not wrapped in nullable(), which matches the non-null type
          // property built below.
          13 -> _type = com.valsanor.philo.gen.apollo.type.adapter.ShowType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Genre reads each array element. Plain obj() without buffering is enough because Genre
          // never rewinds. An empty array yields an empty list and passes the required check
          // below, whereas an absent key does not.
          14 -> _genres = Genre.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required properties use missingField, which returns Nothing and so throws; this lets each
      // elvis expression produce a non-null value. For example, an object without "genres" fails
      // here, while one without "title" builds a ShowFields whose title is null.
      return com.valsanor.philo.gen.apollo.fragment.ShowFields(
        id = _id ?: com.apollographql.apollo3.api.missingField(reader, "id"),
        title = _title,
        isInPlan = _isInPlan ?: com.apollographql.apollo3.api.missingField(reader, "isInPlan"),
        hasFollow = _hasFollow ?: com.apollographql.apollo3.api.missingField(reader, "hasFollow"),
        hasNotification = _hasNotification ?: com.apollographql.apollo3.api.missingField(reader, "hasNotification"),
        hasNumberedEpisodes = _hasNumberedEpisodes ?: com.apollographql.apollo3.api.missingField(reader, "hasNumberedEpisodes"),
        bannerImage = _bannerImage,
        iconicImage = _iconicImage,
        xlIconicImage = _xlIconicImage,
        posterImage = _posterImage,
        lastEngagementTime = _lastEngagementTime,
        movieReleaseYear = _movieReleaseYear,
        movieRunTimeInSeconds = _movieRunTimeInSeconds,
        type = _type ?: com.apollographql.apollo3.api.missingField(reader, "type"),
        genres = _genres ?: com.apollographql.apollo3.api.missingField(reader, "genres")
      )
    }

    /**
     * Writes all fifteen keys in the same order as RESPONSE_NAMES. Nullable properties are written
     * as explicit JSON nulls rather than omitted, so every key is present when fromJson reads the
     * output back.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.valsanor.philo.gen.apollo.fragment.ShowFields) {
      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isInPlan")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)
      writer.name("hasFollow")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)
      writer.name("hasNotification")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNotification)
      writer.name("hasNumberedEpisodes")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNumberedEpisodes)
      writer.name("bannerImage")
      // Writing uses the same obj(true).nullable() wrapper as reading. The image adapter writes
      // only the field contents, so the wrapper supplies the object's braces, and a null image
      // becomes a JSON null.
      BannerImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("iconicImage")
      IconicImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.iconicImage)
      writer.name("xlIconicImage")
      XlIconicImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.xlIconicImage)
      writer.name("posterImage")
      PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.posterImage)
      writer.name("lastEngagementTime")
      // Uses the same custom scalar lookup as fromJson, so the registered DateTime adapter has to
      // serialize as well as parse.
      customScalarAdapters.responseAdapterFor<java.util.Date>(com.valsanor.philo.gen.apollo.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastEngagementTime)
      writer.name("movieReleaseYear")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieReleaseYear)
      writer.name("movieRunTimeInSeconds")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.movieRunTimeInSeconds)
      writer.name("type")
      com.valsanor.philo.gen.apollo.type.adapter.ShowType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("genres")
      // A list of genres becomes a JSON array of objects, each holding only "name".
      Genre.obj().list().toJson(writer, customScalarAdapters, value.genres)
    }
  }

  /**
   * Adapts an image object that carries its own __typename plus the fields of the
   * PresentationImage fragment, all spread over the same JSON object.
   */
  object BannerImage : com.apollographql.apollo3.api.Adapter<com.valsanor.philo.gen.apollo.fragment.ShowFields.BannerImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.ShowFields.BannerImage {
      // Stays null unless the key appears, so the check after the fragment read can report it as
      // missing.
      var _1___typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _1___typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the current object, so the fragment adapter below
      // sees every key, including those this loop passed over. This works only on a buffered
      // reader, which is why ShowFields wraps this adapter with obj(true). For an object with
      // __typename and two other keys, the first pass stores __typename and passes over the other
      // two. After rewinding, PresentationImage reads the same object again from its first key.
      reader.rewind()
      // The fragment result is kept whole as one presentationImage property rather than copied
      // into separate properties.
      val presentationImage = PresentationImageImpl_ResponseAdapter.PresentationImage.fromJson(reader, customScalarAdapters)
      // missingField is checked after the fragment read, so a missing __typename is reported only
      // after both passes have finished.
      return com.valsanor.philo.gen.apollo.fragment.ShowFields.BannerImage(
        __typename = _1___typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
        presentationImage = presentationImage
      )
    }

    /**
     * Emits __typename first and then lets the fragment adapter append its keys to the same
     * object, producing one flat JSON object rather than a nested one.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.valsanor.philo.gen.apollo.fragment.ShowFields.BannerImage) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PresentationImageImpl_ResponseAdapter.PresentationImage.toJson(writer, customScalarAdapters, value.presentationImage)
    }
  }

  /**
   * Uses the same two-pass reading and flat writing as BannerImage, here for the iconic image
   * model.
   */
  object IconicImage : com.apollographql.apollo3.api.Adapter<com.valsanor.philo.gen.apollo.fragment.ShowFields.IconicImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.ShowFields.IconicImage {
      var _1___typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _1___typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val presentationImage = PresentationImageImpl_ResponseAdapter.PresentationImage.fromJson(reader, customScalarAdapters)
      return com.valsanor.philo.gen.apollo.fragment.ShowFields.IconicImage(
        __typename = _1___typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
        presentationImage = presentationImage
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.valsanor.philo.gen.apollo.fragment.ShowFields.IconicImage) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PresentationImageImpl_ResponseAdapter.PresentationImage.toJson(writer, customScalarAdapters, value.presentationImage)
    }
  }

  /**
   * Uses the same two-pass reading and flat writing as BannerImage, here for the xl iconic image
   * model.
   */
  object XlIconicImage : com.apollographql.apollo3.api.Adapter<com.valsanor.philo.gen.apollo.fragment.ShowFields.XlIconicImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.ShowFields.XlIconicImage {
      var _1___typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _1___typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val presentationImage = PresentationImageImpl_ResponseAdapter.PresentationImage.fromJson(reader, customScalarAdapters)
      return com.valsanor.philo.gen.apollo.fragment.ShowFields.XlIconicImage(
        __typename = _1___typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
        presentationImage = presentationImage
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.valsanor.philo.gen.apollo.fragment.ShowFields.XlIconicImage) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PresentationImageImpl_ResponseAdapter.PresentationImage.toJson(writer, customScalarAdapters, value.presentationImage)
    }
  }

  /**
   * Uses the same two-pass reading and flat writing as BannerImage, here for the poster image
   * model.
   */
  object PosterImage : com.apollographql.apollo3.api.Adapter<com.valsanor.philo.gen.apollo.fragment.ShowFields.PosterImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.ShowFields.PosterImage {
      var _1___typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _1___typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val presentationImage = PresentationImageImpl_ResponseAdapter.PresentationImage.fromJson(reader, customScalarAdapters)
      return com.valsanor.philo.gen.apollo.fragment.ShowFields.PosterImage(
        __typename = _1___typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
        presentationImage = presentationImage
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.valsanor.philo.gen.apollo.fragment.ShowFields.PosterImage) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PresentationImageImpl_ResponseAdapter.PresentationImage.toJson(writer, customScalarAdapters, value.presentationImage)
    }
  }

  /**
   * Reads and writes a genre entry holding only a required name. Unlike the image adapters, it
   * reads in a single pass with no rewind.
   */
  object Genre : com.apollographql.apollo3.api.Adapter<com.valsanor.philo.gen.apollo.fragment.ShowFields.Genre> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * The list() adapter in ShowFields calls this once for each array element.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.ShowFields.Genre {
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element without "name" makes the whole parse throw rather than being dropped from the
      // list.
      return com.valsanor.philo.gen.apollo.fragment.ShowFields.Genre(
        name = _name ?: com.apollographql.apollo3.api.missingField(reader, "name")
      )
    }

    /**
     * Writes only the name key; the obj() wrapper in ShowFields adds the braces around each entry.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.valsanor.philo.gen.apollo.fragment.ShowFields.Genre) {
      writer.name("name")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
