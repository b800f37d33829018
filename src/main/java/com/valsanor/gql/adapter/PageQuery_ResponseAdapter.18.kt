package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PageQuery
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

public object PageQuery_ResponseAdapter {
  public object Tile : Adapter<PageQuery.Tile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "airingTime",
      "title",
      "subtitle",
      "description",
      "longDescription",
      "lastPlayedAt",
      "isInPlan",
      "isDVR",
      "isBlackout",
      "durationInSeconds",
      "hasPlayable",
      "hasUpcoming",
      "hero",
      "ratings",
      "newForUser",
      "playableAssetId",
      "playableAssetType",
      "playbackPercentage",
      "availabilityStartsAt",
      "availabilityEndsAt",
      "isWatched",
      "behaviors",
      "header",
      "channel",
      "show",
      "episode",
      "collection",
      "collectionGroup",
      "analytics",
      "notInPlanProducts",
      "universalURL",
      "accessibility",
      "previewURL",
    )

    /**
     * Reads the name/value pairs of a Tile without opening or closing the object itself, so the
     * reader must already be inside it. If a name repeats, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Tile {
      // Every local starts null so that after the loop an absent field can be told apart. Required
      // fields that are still null go to missingField, while nullable ones pass through as null.
      var __typename: String? = null
      var airingTime: String? = null
      var title: String? = null
      var subtitle: String? = null
      var description: String? = null
      var longDescription: String? = null
      var lastPlayedAt: String? = null
      var isInPlan: Boolean? = null
      var isDVR: Boolean? = null
      var isBlackout: Boolean? = null
      var durationInSeconds: Int? = null
      var hasPlayable: Boolean? = null
      var hasUpcoming: Boolean? = null
      var hero: PageQuery.Hero? = null
      var ratings: Array<PageQuery.Rating>? = null
      var newForUser: Boolean? = null
      var playableAssetId: String? = null
      var playableAssetType: String? = null
      var playbackPercentage: Int? = null
      var availabilityStartsAt: String? = null
      var availabilityEndsAt: String? = null
      var isWatched: Boolean? = null
      var behaviors: Array<String>? = null
      var header: PageQuery.Header? = null
      var channel: PageQuery.Channel? = null
      var show: PageQuery.Show? = null
      var episode: PageQuery.Episode? = null
      var collection: PageQuery.Collection? = null
      var collectionGroup: PageQuery.CollectionGroup? = null
      var analytics: PageQuery.Analytics? = null
      var notInPlanProducts: Array<PageQuery.NotInPlanProduct>? = null
      var universalURL: String? = null
      var accessibility: PageQuery.Accessibility? = null
      var previewURL: String? = null
      while (true) {
        // The branch numbers are positions in RESPONSE_NAMES, so reordering or inserting a name
        // there without renumbering these branches sends values to the wrong fields. Any result
        // outside 0..33 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime values come back as String and PositiveInt values as Int, so the adapter
          // registered for each scalar in customScalarAdapters must produce exactly that Kotlin
          // type.
          1 -> airingTime = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> lastPlayedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          7 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isDVR = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // durationInSeconds accepts JSON null, but playbackPercentage below uses the same scalar
          // without nullable() and is required.
          10 -> durationInSeconds = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable().fromJson(reader,
              customScalarAdapters)
          11 -> hasPlayable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> hasUpcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> hero = Hero.obj().nullable().fromJson(reader, customScalarAdapters)
          // The array has no nullable() wrapper, so ratings must be a list. An empty list is
          // accepted; a missing one fails at construction.
          14 -> ratings = Rating.obj().array().fromJson(reader, customScalarAdapters)
          15 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> playableAssetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> playableAssetType = StringAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // There is no nullable() wrapper here, so a JSON null is not accepted, unlike
          // durationInSeconds.
          18 -> playbackPercentage = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader,
              customScalarAdapters)
          19 -> availabilityStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          20 -> availabilityEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          21 -> isWatched = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> behaviors = StringAdapter.array().fromJson(reader,
              customScalarAdapters)
          23 -> header = Header.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          25 -> show = Show.obj().nullable().fromJson(reader, customScalarAdapters)
          26 -> episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          27 -> collection = Collection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          28 -> collectionGroup = CollectionGroup.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // analytics is the only object field without nullable(), so it must be a real object and
          // is checked with missingField below.
          29 -> analytics = Analytics.obj().fromJson(reader, customScalarAdapters)
          30 -> notInPlanProducts = NotInPlanProduct.obj().array().fromJson(reader,
              customScalarAdapters)
          31 -> universalURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> accessibility = Accessibility.obj().nullable().fromJson(reader,
              customScalarAdapters)
          33 -> previewURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // missingField returns Nothing and throws, so a Tile is only built when every non-null field
      // was present. The nullable fields default to null when absent.
      return PageQuery.Tile(
        __typename = __typename ?: missingField(reader, "__typename"),
        airingTime = airingTime,
        title = title ?: missingField(reader, "title"),
        subtitle = subtitle,
        description = description,
        longDescription = longDescription,
        lastPlayedAt = lastPlayedAt,
        isInPlan = isInPlan ?: missingField(reader, "isInPlan"),
        isDVR = isDVR ?: missingField(reader, "isDVR"),
        isBlackout = isBlackout ?: missingField(reader, "isBlackout"),
        durationInSeconds = durationInSeconds,
        hasPlayable = hasPlayable ?: missingField(reader, "hasPlayable"),
        hasUpcoming = hasUpcoming ?: missingField(reader, "hasUpcoming"),
        hero = hero,
        ratings = ratings ?: missingField(reader, "ratings"),
        newForUser = newForUser ?: missingField(reader, "newForUser"),
        playableAssetId = playableAssetId,
        playableAssetType = playableAssetType,
        playbackPercentage = playbackPercentage ?: missingField(reader, "playbackPercentage"),
        availabilityStartsAt = availabilityStartsAt,
        availabilityEndsAt = availabilityEndsAt,
        isWatched = isWatched ?: missingField(reader, "isWatched"),
        behaviors = behaviors ?: missingField(reader, "behaviors"),
        header = header,
        channel = channel,
        show = show,
        episode = episode,
        collection = collection,
        collectionGroup = collectionGroup,
        analytics = analytics ?: missingField(reader, "analytics"),
        notInPlanProducts = notInPlanProducts ?: missingField(reader, "notInPlanProducts"),
        universalURL = universalURL,
        accessibility = accessibility,
        previewURL = previewURL
      )
    }

    /**
     * Writes only name/value pairs, so the caller must have opened the object on the writer. Every
     * field is written, nulls included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Tile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("airingTime")
      // This must use the same scalar adapter and nullability as the matching read, or a written
      // Tile will not read back.
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.airingTime)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("lastPlayedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.lastPlayedAt)

      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)

      writer.name("isDVR")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDVR)

      writer.name("isBlackout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlackout)

      writer.name("durationInSeconds")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable().toJson(writer,
          customScalarAdapters, value.durationInSeconds)

      writer.name("hasPlayable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPlayable)

      writer.name("hasUpcoming")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasUpcoming)

      writer.name("hero")
      Hero.obj().nullable().toJson(writer, customScalarAdapters, value.hero)

      writer.name("ratings")
      Rating.obj().array().toJson(writer, customScalarAdapters, value.ratings)

      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("playableAssetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playableAssetId)

      writer.name("playableAssetType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.playableAssetType)

      writer.name("playbackPercentage")
      // Non-null write mirrors the non-null read of playbackPercentage.
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters,
          value.playbackPercentage)

      writer.name("availabilityStartsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.availabilityStartsAt)

      writer.name("availabilityEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.availabilityEndsAt)

      writer.name("isWatched")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWatched)

      writer.name("behaviors")
      // An empty behaviors list is written as an empty array rather than omitted.
      StringAdapter.array().toJson(writer, customScalarAdapters, value.behaviors)

      writer.name("header")
      Header.obj().nullable().toJson(writer, customScalarAdapters, value.header)

      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)

      writer.name("show")
      Show.obj().nullable().toJson(writer, customScalarAdapters, value.show)

      writer.name("episode")
      Episode.obj().nullable().toJson(writer, customScalarAdapters, value.episode)

      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters,
          value.collection)

      writer.name("collectionGroup")
      CollectionGroup.obj().nullable().toJson(writer, customScalarAdapters,
          value.collectionGroup)

      writer.name("analytics")
      // analytics is always written as an object, because the model field is required on read.
      Analytics.obj().toJson(writer, customScalarAdapters, value.analytics)

      writer.name("notInPlanProducts")
      NotInPlanProduct.obj().array().toJson(writer, customScalarAdapters,
          value.notInPlanProducts)

      writer.name("universalURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.universalURL)

      writer.name("accessibility")
      Accessibility.obj().nullable().toJson(writer, customScalarAdapters,
          value.accessibility)

      writer.name("previewURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewURL)
    }
  }

  /**
   * All four TileImage fields are required, so any that is absent makes fromJson fail.
   */
  public object TileImage : Adapter<PageQuery.TileImage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.TileImage {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        // Branch numbers must stay aligned with the order of RESPONSE_NAMES above.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each missingField call throws if its field never appeared in the object.
      return PageQuery.TileImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Like Tile, this writes fields into an object the caller has already opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.TileImage,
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
  }
}
