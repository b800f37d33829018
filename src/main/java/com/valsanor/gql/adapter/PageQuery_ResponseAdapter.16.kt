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

/**
 * Each nested object groups the read and write logic for one PageQuery response type. The
 * RESPONSE_NAMES list in each object sets both key matching and write order.
 */
class PageQuery_ResponseAdapter {
  object Show2 : Adapter<PageQuery.Show2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Show2 {
      var _id: String? = null
      var _showId: String? = null
      var _type: String? = null
      var _hasNumberedEpisodes: Boolean? = null
      var _totalSeasons: Int? = null
      var _bannerImage: PageQuery.BannerImage2? = null
      var _horizontalIconicImage: PageQuery.HorizontalIconicImage4? = null
      var _squareIconicImage: PageQuery.SquareIconicImage4? = null
      var _posterImage: PageQuery.PosterImage2? = null
      var _movieReleaseYear: String? = null
      var _hasFollow: Boolean? = null
      var _hasNotification: Boolean? = null
      var _originalAirDate: String? = null
      // Keys may arrive in any order, and the loop ends on any index with no branch. If a key
      // repeats, the later value overwrites the earlier one.
      while(true) {
        // selectName returns the position of the key in RESPONSE_NAMES, so each branch number must
        // match that list's order. Reordering the list without renumbering these branches would
        // store values in the wrong fields.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _showId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasNumberedEpisodes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // totalSeasons is a PositiveInt custom scalar, so the Int comes from whatever adapter
          // customScalarAdapters holds for PositiveInt.type. toJson uses the same lookup.
          4 -> _totalSeasons = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          5 -> _bannerImage = BannerImage2.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _horizontalIconicImage = HorizontalIconicImage4.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _squareIconicImage = SquareIconicImage4.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _posterImage = PosterImage2.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _hasNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is kept as a String. The nullable() wrapper turns a JSON null into null
          // before the custom adapter sees it.
          12 -> _originalAirDate = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked only after the whole object is read, so their order in the
      // JSON does not matter. missingField returns Nothing, so an absent required field throws
      // instead of producing null.
      val id = _id ?: missingField(reader, "id")
      val showId = _showId ?: missingField(reader, "showId")
      val type = _type ?: missingField(reader, "type")
      val hasNumberedEpisodes = _hasNumberedEpisodes ?: missingField(reader, "hasNumberedEpisodes")
      val totalSeasons = _totalSeasons ?: missingField(reader, "totalSeasons")
      val hasFollow = _hasFollow ?: missingField(reader, "hasFollow")
      val hasNotification = _hasNotification ?: missingField(reader, "hasNotification")
      // Optional fields (the images, movieReleaseYear and originalAirDate) are passed through as
      // read and are null when absent.
      return PageQuery.Show2(
        id = id,
        showId = showId,
        type = type,
        hasNumberedEpisodes = hasNumberedEpisodes,
        totalSeasons = totalSeasons,
        bannerImage = _bannerImage,
        horizontalIconicImage = _horizontalIconicImage,
        squareIconicImage = _squareIconicImage,
        posterImage = _posterImage,
        movieReleaseYear = _movieReleaseYear,
        hasFollow = hasFollow,
        hasNotification = hasNotification,
        originalAirDate = _originalAirDate
      )
    }

    /**
     * This writes only names and values and never opens an object, so the caller must already be
     * inside one, as obj() provides. Null optional fields are written out as explicit nulls
     * through their nullable() adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Show2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("showId")
      StringAdapter.toJson(writer, customScalarAdapters, value.showId)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("hasNumberedEpisodes")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNumberedEpisodes)
      writer.name("totalSeasons")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.totalSeasons)
      writer.name("bannerImage")
      BannerImage2.obj().nullable().toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("horizontalIconicImage")
      HorizontalIconicImage4.obj().nullable().toJson(writer, customScalarAdapters,
          value.horizontalIconicImage)
      writer.name("squareIconicImage")
      SquareIconicImage4.obj().nullable().toJson(writer, customScalarAdapters,
          value.squareIconicImage)
      writer.name("posterImage")
      PosterImage2.obj().nullable().toJson(writer, customScalarAdapters, value.posterImage)
      writer.name("movieReleaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieReleaseYear)
      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)
      writer.name("hasNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNotification)
      writer.name("originalAirDate")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.originalAirDate)
    }

    /**
     * The index of each name here is the branch number fromJson switches on.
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
  }

  object ShowNode {
    /**
     * ShowNode is not an Adapter. Its caller has already read __typename and passes it in, and
     * reading continues from the reader's current position.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      __typename: String
    ): PageQuery.ShowNode {
      var _description: String? = null
      var _longDescription: String? = null
      // This is seeded with the caller's typename, so it is set even if the key does not appear
      // again. A later "__typename" key replaces it.
      var __typename: String? = __typename
      while(true) {
        when(reader.selectName(ShowNode.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.ShowNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        description = _description,
        longDescription = _longDescription
      )
    }

    /**
     * Like the other toJson methods, this writes into an object the caller has already begun.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.ShowNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "description",
      "longDescription"
    )
  }

  object SparseGroups : Adapter<PageQuery.SparseGroups> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.SparseGroups {
      var _status: String? = null
      var _pageInfo: PageQuery.PageInfo2? = null
      var _edges: Array<PageQuery.Edge2?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          // pageInfo has no nullable() wrapper, so a JSON null here is not accepted as a value. An
          // absent pageInfo reaches missingField below.
          1 -> _pageInfo = PageInfo2.obj().fromJson(reader, customScalarAdapters)
          // Nullability is layered: the outer nullable() allows edges to be null or absent, and
          // the inner one allows individual null items within the array.
          2 -> _edges = edgesAdapter(Edge2.obj().nullable()).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val status = _status ?: missingField(reader, "status")
      val pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
      return PageQuery.SparseGroups(
        status = status,
        pageInfo = pageInfo,
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.SparseGroups
    ) {
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("pageInfo")
      PageInfo2.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // A new edges adapter is built on every call, and it wraps the same Edge2 item adapter used
      // in fromJson so both directions agree.
      edgesAdapter(Edge2.obj().nullable()).nullable().toJson(writer, customScalarAdapters,
          value.edges)
    }

    // Maps a JSON array to an array of edges, each item going through itemAdapter
    private fun edgesAdapter(itemAdapter: Adapter<PageQuery.Edge2?>): Adapter<Array<PageQuery.Edge2?>> =
      object : Adapter<Array<PageQuery.Edge2?>> {
        // A JSON null never reaches this method because the outer nullable() handles it, while an
        // empty JSON array yields an empty array here, not null.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<PageQuery.Edge2?> {
          val items = ArrayList<PageQuery.Edge2?>()
          reader.beginArray()
          // Items are collected in a list first because the array length is not known until
          // endArray.
          while (reader.hasNext()) {
            items.add(itemAdapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return items.toTypedArray()
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Array<PageQuery.Edge2?>
        ) {
          writer.beginArray()
          // Null items are passed to itemAdapter, which writes them as null, so array positions
          // are preserved.
          value.forEach { itemAdapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }

    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "pageInfo",
      "edges"
    )
  }

  object Sorter : Adapter<PageQuery.Sorter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Sorter {
      var _id: String? = null
      var _title: String? = null
      var _selected: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three Sorter fields are required, so a Sorter without a selected flag fails instead of
      // defaulting to false.
      val id = _id ?: missingField(reader, "id")
      val title = _title ?: missingField(reader, "title")
      val selected = _selected ?: missingField(reader, "selected")
      return PageQuery.Sorter(
        id = id,
        title = title,
        selected = selected
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Sorter
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("selected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "selected"
    )
  }

  /**
   * All four fields are required strings.
   */
  object SquareIconicImage : Adapter<PageQuery.SquareIconicImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.SquareIconicImage {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = ___typename ?: missingField(reader, "__typename")
      val url = _url ?: missingField(reader, "url")
      val size = _size ?: missingField(reader, "size")
      val type = _type ?: missingField(reader, "type")
      return PageQuery.SquareIconicImage(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.SquareIconicImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )
  }

  /**
   * Same shape as SquareIconicImage but a separate type, so changes to one adapter are not picked
   * up by the other.
   */
  object SquareIconicImage1 : Adapter<PageQuery.SquareIconicImage1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.SquareIconicImage1 {
      var ___typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = ___typename ?: missingField(reader, "__typename")
      val url = _url ?: missingField(reader, "url")
      val size = _size ?: missingField(reader, "size")
      val type = _type ?: missingField(reader, "type")
      return PageQuery.SquareIconicImage1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.SquareIconicImage1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )
  }
}
