/*
 * Converts a presentation tile's JSON response into typed PresentationTile objects and back, with
 * one adapter object for each nested selection. Each fromJson loops over the reader's names and
 * stores known values in local nullable variables. It then throws missingField for any required
 * field still null and builds the result. Each toJson writes the same names in a fixed order.
 * Adapters that embed another fragment read their own fields, rewind the reader and pass the same
 * object to that fragment's adapter, so callers wrap them with obj(true).
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.type.AssetType
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.HeroAssetType
import com.valsanor.philo.gen.apollo.type.HeroFormatType
import com.valsanor.philo.gen.apollo.type.ImageSize
import com.valsanor.philo.gen.apollo.type.ImageType
import com.valsanor.philo.gen.apollo.type.PositiveInt
import com.valsanor.philo.gen.apollo.type.ProductRuleType
import com.valsanor.philo.gen.apollo.type.TileBehaviorType
import com.valsanor.philo.gen.apollo.type.adapter.AssetType_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.HeroAssetType_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.HeroFormatType_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.ImageSize_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.ImageType_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.ProductRuleType_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.TileBehaviorType_ResponseAdapter

import java.util.Date

/**
 * Holds only stateless adapter objects. Sibling adapters refer to one another by simple name, as
 * PresentationTile does with Hero, Rating and Episode, and as CollectionGroup does with TileImage.
 */
object PresentationTileImpl_ResponseAdapter {
  /**
   * Adapter for the tile itself. It neither begins nor ends a JSON object, so the caller must
   * already have the reader inside the tile object and the writer inside an open object.
   */
  object PresentationTile : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile> {
    /**
     * The index of each name is the case number in fromJson's when, so adding, removing or
     * reordering a name must shift the matching branch, or values land in the wrong variable. For
     * example, "isDVR" is at index 6, and case 6 assigns isDVR.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "airingTime",
      "title",
      "subtitle",
      "description",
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
      "universalURL"
    )

    /**
     * All 30 fields start as null, so the order of keys in the input does not matter, and a key
     * that appears twice keeps the value read last. After the loop, 13 fields are required and
     * checked; the other 17 may stay null when absent or when the JSON holds null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile {
      var airingTime: Date? = null
      var title: String? = null
      var subtitle: String? = null
      var description: String? = null
      var lastPlayedAt: Date? = null
      var isInPlan: Boolean? = null
      var isDVR: Boolean? = null
      var isBlackout: Boolean? = null
      var durationInSeconds: Int? = null
      var hasPlayable: Boolean? = null
      var hasUpcoming: Boolean? = null
      var hero: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Hero? = null
      var ratings: List<com.valsanor.philo.gen.apollo.fragment.PresentationTile.Rating>? = null
      var newForUser: Boolean? = null
      var playableAssetId: String? = null
      var playableAssetType: AssetType? = null
      var playbackPercentage: Int? = null
      var availabilityStartsAt: Date? = null
      var availabilityEndsAt: Date? = null
      var isWatched: Boolean? = null
      var behaviors: List<TileBehaviorType>? = null
      var header: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Header? = null
      var channel: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Channel? = null
      var show: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Show? = null
      var episode: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Episode? = null
      var collection: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Collection? = null
      var collectionGroup: com.valsanor.philo.gen.apollo.fragment.PresentationTile.CollectionGroup? = null
      var analytics: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Analytics? = null
      var notInPlanProducts: List<com.valsanor.philo.gen.apollo.fragment.PresentationTile.NotInPlanProduct>? = null
      var universalURL: String? = null
      // The loop ends only through the else branch, that is, when selectName yields a value
      // outside 0..29, which the reader returns once this object has no further names to match.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DateTime values are parsed by the adapter registered for DateTime.type in
          // customScalarAdapters. The nullable() wrapper turns a JSON null into null instead of
          // passing it to that adapter. The same lookup appears at indices 4, 17 and 18.
          0 -> airingTime = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters) as Date?
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null for subtitle. By contrast, title at index 1
          // uses StringAdapter and ends up in the required-field checks below.
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // lastPlayedAt is optional like airingTime, so a tile that has never been played can
          // simply carry null here.
          4 -> lastPlayedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters) as Date?
          5 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // isInPlan, isDVR, isBlackout, hasPlayable, hasUpcoming, newForUser and isWatched all
          // use BooleanAdapter without nullable(), and every one of them is checked as required
          // after the loop.
          6 -> isDVR = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // durationInSeconds uses the PositiveInt scalar adapter wrapped in nullable().
          // playbackPercentage at index 16 uses the same adapter without that wrapper and is
          // required, so only durationInSeconds may be absent.
          8 -> durationInSeconds = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable().fromJson(reader, customScalarAdapters) as Int?
          9 -> hasPlayable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasUpcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps Hero so that the wrapper opens and closes the JSON object around
          // Hero.fromJson, and nullable() yields null for a JSON null. Hero reads no rewind, so
          // plain obj() is enough here.
          11 -> hero = Hero.obj().nullable().fromJson(reader, customScalarAdapters) as com.valsanor.philo.gen.apollo.fragment.PresentationTile.Hero?
          12 -> ratings = Rating.obj().list().fromJson(reader, customScalarAdapters) as List<com.valsanor.philo.gen.apollo.fragment.PresentationTile.Rating>
          // newForUser is required, so a tile response lacking it fails in the checks after the
          // loop even if every other field is present.
          13 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // playableAssetId and playableAssetType (index 15) are independent optional values;
          // nothing here requires one to be present when the other is.
          14 -> playableAssetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // playableAssetType is read through its enum type adapter and may be null.
          15 -> playableAssetType = AssetType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters) as AssetType?
          16 -> playbackPercentage = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters) as Int
          // Both availability bounds are optional DateTime values, and nothing in this adapter
          // compares them or checks that the start precedes the end.
          17 -> availabilityStartsAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters) as Date?
          18 -> availabilityEndsAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters) as Date?
          19 -> isWatched = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // behaviors is a required list of enum values. list() reads a JSON array element by
          // element, so an empty array gives an empty list that passes the null check below, while
          // a missing key fails it.
          20 -> behaviors = TileBehaviorType_ResponseAdapter.list().fromJson(reader, customScalarAdapters) as List<TileBehaviorType>
          // header, channel, show, collection and collectionGroup follow hero's optional-object
          // pattern. Episode at index 24 alone is wrapped with obj(true), because Episode.fromJson
          // rewinds the reader and needs the buffered object that this wrapper provides.
          21 -> header = Header.obj().nullable().fromJson(reader, customScalarAdapters) as com.valsanor.philo.gen.apollo.fragment.PresentationTile.Header?
          22 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters) as com.valsanor.philo.gen.apollo.fragment.PresentationTile.Channel?
          23 -> show = Show.obj().nullable().fromJson(reader, customScalarAdapters) as com.valsanor.philo.gen.apollo.fragment.PresentationTile.Show?
          24 -> episode = Episode.obj(true).nullable().fromJson(reader, customScalarAdapters) as com.valsanor.philo.gen.apollo.fragment.PresentationTile.Episode?
          25 -> collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters) as com.valsanor.philo.gen.apollo.fragment.PresentationTile.Collection?
          26 -> collectionGroup = CollectionGroup.obj().nullable().fromJson(reader, customScalarAdapters) as
              com.valsanor.philo.gen.apollo.fragment.PresentationTile.CollectionGroup?
          27 -> analytics = Analytics.obj().fromJson(reader, customScalarAdapters) as com.valsanor.philo.gen.apollo.fragment.PresentationTile.Analytics
          // notInPlanProducts is a required list whose elements are each parsed by
          // NotInPlanProduct inside obj(). An empty array is accepted, but an absent key is
          // reported below.
          28 -> notInPlanProducts = NotInPlanProduct.obj().list().fromJson(reader, customScalarAdapters) as
              List<com.valsanor.philo.gen.apollo.fragment.PresentationTile.NotInPlanProduct>
          // Index 29 is the last entry in RESPONSE_NAMES; a new field appended there would take
          // case 30.
          29 -> universalURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required checks run only after the whole object is consumed. missingField builds an
      // exception from the reader and the field name, which is thrown here. The check order only
      // decides which name is reported: input missing both title and isDVR reports title.
      if (title == null) {
        throw missingField(reader, "title")
      }
      if (isInPlan == null) {
        throw missingField(reader, "isInPlan")
      }
      if (isDVR == null) {
        throw missingField(reader, "isDVR")
      }
      if (isBlackout == null) {
        throw missingField(reader, "isBlackout")
      }
      if (hasPlayable == null) {
        throw missingField(reader, "hasPlayable")
      }
      if (hasUpcoming == null) {
        throw missingField(reader, "hasUpcoming")
      }
      // ratings is required although hero, the other nested tile data, is optional. An empty
      // ratings array satisfies this check.
      if (ratings == null) {
        throw missingField(reader, "ratings")
      }
      if (newForUser == null) {
        throw missingField(reader, "newForUser")
      }
      // playbackPercentage is the only required custom-scalar field in the tile. Because it is
      // read without nullable(), a present key always yields a value from the PositiveInt adapter.
      if (playbackPercentage == null) {
        throw missingField(reader, "playbackPercentage")
      }
      if (isWatched == null) {
        throw missingField(reader, "isWatched")
      }
      if (behaviors == null) {
        throw missingField(reader, "behaviors")
      }
      // analytics is read with obj() but without nullable(), and it must be present. If it is
      // absent, it is reported here rather than during the loop.
      if (analytics == null) {
        throw missingField(reader, "analytics")
      }
      if (notInPlanProducts == null) {
        throw missingField(reader, "notInPlanProducts")
      }
      // After the checks above, Kotlin smart casts let each required var pass as non-null into the
      // constructor, while the optional ones pass through as possibly null.
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile(
        airingTime = airingTime,
        title = title,
        subtitle = subtitle,
        description = description,
        lastPlayedAt = lastPlayedAt,
        isInPlan = isInPlan,
        isDVR = isDVR,
        isBlackout = isBlackout,
        durationInSeconds = durationInSeconds,
        hasPlayable = hasPlayable,
        hasUpcoming = hasUpcoming,
        hero = hero,
        ratings = ratings,
        newForUser = newForUser,
        playableAssetId = playableAssetId,
        playableAssetType = playableAssetType,
        playbackPercentage = playbackPercentage,
        availabilityStartsAt = availabilityStartsAt,
        availabilityEndsAt = availabilityEndsAt,
        isWatched = isWatched,
        behaviors = behaviors,
        header = header,
        channel = channel,
        show = show,
        episode = episode,
        collection = collection,
        collectionGroup = collectionGroup,
        analytics = analytics,
        notInPlanProducts = notInPlanProducts,
        universalURL = universalURL
      )
    }

    /**
     * Writes all 30 fields in RESPONSE_NAMES order, including null optional values, which the
     * nullable adapters emit as JSON null. Output from this method therefore contains every key
     * that fromJson looks for.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile
    ) {
      // Each writer.name call is followed by exactly one value write. Removing a value call while
      // keeping its name would leave the writer with a name that has no value.
      writer.name("airingTime")
      // The same scalar adapter lookup as in fromJson is used, so a value written here is read
      // back by fromJson in the same DateTime form.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.airingTime)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("lastPlayedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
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
      // As in fromJson, obj() opens and closes the hero object around Hero.toJson, and nullable()
      // writes a JSON null when hero is null.
      Hero.obj().nullable().toJson(writer, customScalarAdapters, value.hero)
      writer.name("ratings")
      // ratings is written through list(), so an empty list becomes an empty JSON array rather
      // than being omitted.
      Rating.obj().list().toJson(writer, customScalarAdapters, value.ratings)
      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("playableAssetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playableAssetId)
      writer.name("playableAssetType")
      AssetType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.playableAssetType)
      writer.name("playbackPercentage")
      // playbackPercentage is written without nullable(), matching its non-null type and its
      // required status in fromJson.
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters,
          value.playbackPercentage)
      writer.name("availabilityStartsAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.availabilityStartsAt)
      writer.name("availabilityEndsAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.availabilityEndsAt)
      writer.name("isWatched")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWatched)
      writer.name("behaviors")
      // behaviors is written as an array of enum values through the same list adapter that reads
      // them.
      TileBehaviorType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.behaviors)
      writer.name("header")
      Header.obj().nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("show")
      Show.obj().nullable().toJson(writer, customScalarAdapters, value.show)
      writer.name("episode")
      // Episode is written with obj(true), matching the wrapper that fromJson uses for this field.
      Episode.obj(true).nullable().toJson(writer, customScalarAdapters, value.episode)
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
      writer.name("collectionGroup")
      CollectionGroup.obj().nullable().toJson(writer, customScalarAdapters, value.collectionGroup)
      writer.name("analytics")
      // analytics has no nullable() wrapper on output either, consistent with its required status.
      Analytics.obj().toJson(writer, customScalarAdapters, value.analytics)
      writer.name("notInPlanProducts")
      // Each product is written as its own object inside the notInPlanProducts array.
      NotInPlanProduct.obj().list().toJson(writer, customScalarAdapters, value.notInPlanProducts)
      writer.name("universalURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.universalURL)
    }
  }

  /**
   * Optional group of a tile. Only title is required; both images are embedded through adapters
   * that rewind the reader.
   */
  object CollectionGroup : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.CollectionGroup> {
    val RESPONSE_NAMES: List<String> = listOf(
      "tileImage",
      "backdropImage",
      "title",
      "description"
    )

    /**
     * Uses the same select-then-check pattern as the tile adapter, over four names, with a single
     * required field.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.CollectionGroup {
      var tileImage: com.valsanor.philo.gen.apollo.fragment.PresentationTile.TileImage? = null
      var backdropImage: com.valsanor.philo.gen.apollo.fragment.PresentationTile.BackdropImage? = null
      var title: String? = null
      var description: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole image object before calling TileImage.fromJson. This gives
          // TileImage a reader it can rewind, which its rewind call relies on; the same holds for
          // BackdropImage on the next case.
          0 -> tileImage = TileImage.obj(true).nullable().fromJson(reader, customScalarAdapters) as
              com.valsanor.philo.gen.apollo.fragment.PresentationTile.TileImage?
          1 -> backdropImage = BackdropImage.obj(true).nullable().fromJson(reader, customScalarAdapters) as
              com.valsanor.philo.gen.apollo.fragment.PresentationTile.BackdropImage?
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // description may be null or absent, but a group without title is rejected.
      if (title == null) {
        throw missingField(reader, "title")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.CollectionGroup(
        tileImage = tileImage,
        backdropImage = backdropImage,
        title = title,
        description = description
      )
    }

    /**
     * Writes the group's four fields in the order fromJson expects, with both images using the
     * same buffered wrappers as on input.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.CollectionGroup
    ) {
      writer.name("tileImage")
      TileImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.tileImage)
      writer.name("backdropImage")
      BackdropImage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.backdropImage)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * On its own, this image carries only __typename. Every other image field comes from the
   * PresentationImage fragment, which is parsed from the same JSON object.
   */
  object TileImage : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.TileImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the same object twice. The first pass only picks out __typename, because no other key
     * matches RESPONSE_NAMES. Then rewind returns to the object's first key, so that
     * PresentationImage.fromJson sees every field, including __typename again.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.TileImage {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start at the end of the object and find
      // none of its fields. The call depends on the reader being rewindable, which the obj(true)
      // wrapper in CollectionGroup provides.
      reader.rewind()
      val presentationImage = PresentationImageImpl_ResponseAdapter.PresentationImage.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment parse, so an error inside PresentationImage surfaces
      // before a missing __typename would be reported.
      if (__typename == null) {
        throw missingField(reader, "__typename")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.TileImage(
        __typename = __typename,
        presentationImage = presentationImage
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its own fields into the same open
     * object without a name of its own. The result is one flat object, not a nested one.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.TileImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PresentationImageImpl_ResponseAdapter.PresentationImage.toJson(writer, customScalarAdapters,
          value.presentationImage)
    }
  }

  /**
   * Same two-pass pattern as TileImage, used for CollectionGroup's backdropImage.
   */
  object BackdropImage : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.BackdropImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.BackdropImage {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so that PresentationImage reads all of its
      // fields from it.
      reader.rewind()
      val presentationImage = PresentationImageImpl_ResponseAdapter.PresentationImage.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        throw missingField(reader, "__typename")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.BackdropImage(
        __typename = __typename,
        presentationImage = presentationImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.BackdropImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PresentationImageImpl_ResponseAdapter.PresentationImage.toJson(writer, customScalarAdapters,
          value.presentationImage)
    }
  }

  /**
   * A tile's collection. name and link are required; image is optional. Both nested adapters
   * rewind, so both are wrapped with obj(true).
   */
  object Collection : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.Collection> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "name",
      "link"
    )

    /**
     * Collects image, name and link in any key order, then rejects the object if name or link is
     * still null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.Collection {
      var image: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Image1? = null
      var name: String? = null
      var link: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Link? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image1.obj(true).nullable().fromJson(reader, customScalarAdapters) as com.valsanor.philo.gen.apollo.fragment.PresentationTile.Image1?
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // link has no nullable() wrapper, unlike image. If link is absent it stays null, and the
          // check below reports it.
          2 -> link = Link.obj(true).fromJson(reader, customScalarAdapters) as com.valsanor.philo.gen.apollo.fragment.PresentationTile.Link
          else -> break
        }
      }
      if (name == null) {
        throw missingField(reader, "name")
      }
      if (link == null) {
        throw missingField(reader, "link")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.Collection(
        image = image,
        name = name,
        link = link
      )
    }

    /**
     * Writes image, name and link using the same wrappers as fromJson, so the output can be read
     * back by this adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Collection
    ) {
      writer.name("image")
      Image1.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("link")
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Same two-pass pattern as TileImage, used for Collection's image field.
   */
  object Image1 : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.Image1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Only __typename is read directly; the PresentationImage fragment supplies the remaining
     * image data after the rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.Image1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val presentationImage = PresentationImageImpl_ResponseAdapter.PresentationImage.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        throw missingField(reader, "__typename")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.Image1(
        __typename = __typename,
        presentationImage = presentationImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Image1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PresentationImageImpl_ResponseAdapter.PresentationImage.toJson(writer, customScalarAdapters,
          value.presentationImage)
    }
  }

  /**
   * Pairs the object's __typename with a PageLinkFragment parsed from the same object after a
   * rewind. This is why Collection wraps it with obj(true).
   */
  object Link : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.Link> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * After the first pass finds __typename, rewind lets PageLinkFragment read the whole link
     * object from its first key.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.Link {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageLinkFragment = PageLinkFragmentImpl_ResponseAdapter.PageLinkFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        throw missingField(reader, "__typename")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.Link(
        __typename = __typename,
        pageLinkFragment = pageLinkFragment
      )
    }

    /**
     * Writes __typename, then the PageLinkFragment fields, into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageLinkFragmentImpl_ResponseAdapter.PageLinkFragment.toJson(writer, customScalarAdapters,
          value.pageLinkFragment)
    }
  }

  /**
   * Element adapter for notInPlanProducts. Its single required field, type, is read as a
   * ProductRuleType enum.
   */
  object NotInPlanProduct : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.NotInPlanProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
      "type"
    )

    /**
     * A product object without type fails with missingField, which also aborts the enclosing list
     * and the tile.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.NotInPlanProduct {
      var type: ProductRuleType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ProductRuleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (type == null) {
        throw missingField(reader, "type")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.NotInPlanProduct(
        type = type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.NotInPlanProduct
    ) {
      writer.name("type")
      ProductRuleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * analytics holds one required string, analyticsId. A missing analyticsId fails this object and,
   * through the non-nullable wrapper in the tile adapter, the whole tile.
   */
  object Analytics : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.Analytics> {
    val RESPONSE_NAMES: List<String> = listOf(
      "analyticsId"
    )

    /**
     * Reads analyticsId in the single-name select loop and rejects the object if it stays null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.Analytics {
      var analyticsId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (analyticsId == null) {
        throw missingField(reader, "analyticsId")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.Analytics(
        analyticsId = analyticsId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Analytics
    ) {
      writer.name("analyticsId")
      StringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
    }
  }

  /**
   * Element adapter for the ratings list. Both classification and value are required strings.
   */
  object Rating : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.Rating> {
    val RESPONSE_NAMES: List<String> = listOf(
      "classification",
      "value"
    )

    /**
     * Both fields must be present. A rating that has only classification is reported as missing
     * "value".
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.Rating {
      var classification: String? = null
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (classification == null) {
        throw missingField(reader, "classification")
      }
      if (value == null) {
        throw missingField(reader, "value")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.Rating(
        classification = classification,
        value = value
      )
    }

    /**
     * Here the parameter value is the Rating itself, so value.value below is the rating's own
     * value field.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Rating
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Optional hero block of a tile. type, assetType and the three should-have flags are required;
   * image and navigationAction are optional. Neither nested adapter rewinds, so plain obj() is
   * used.
   */
  object Hero : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.Hero> {
    val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "image",
      "assetType",
      "shouldHaveSaveShowButton",
      "shouldHaveFavoriteChannelButton",
      "shouldHavePlayButton",
      "navigationAction"
    )

    /**
     * type and assetType are enums read through their type adapters. The three should-have flags
     * use BooleanAdapter, and all five are checked after the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.Hero {
      var type: HeroFormatType? = null
      var image: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Image? = null
      var assetType: HeroAssetType? = null
      var shouldHaveSaveShowButton: Boolean? = null
      var shouldHaveFavoriteChannelButton: Boolean? = null
      var shouldHavePlayButton: Boolean? = null
      var navigationAction: com.valsanor.philo.gen.apollo.fragment.PresentationTile.NavigationAction? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = HeroFormatType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // image uses the Image adapter of this object, not Image1. Image reads type, size and
          // url directly rather than through a fragment.
          1 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters) as com.valsanor.philo.gen.apollo.fragment.PresentationTile.Image?
          2 -> assetType = HeroAssetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> shouldHaveSaveShowButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> shouldHaveFavoriteChannelButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> shouldHavePlayButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> navigationAction = NavigationAction.obj().nullable().fromJson(reader,
              customScalarAdapters) as com.valsanor.philo.gen.apollo.fragment.PresentationTile.NavigationAction?
          else -> break
        }
      }
      // The checks follow field order: type, assetType, then the three button flags.
      if (type == null) {
        throw missingField(reader, "type")
      }
      if (assetType == null) {
        throw missingField(reader, "assetType")
      }
      if (shouldHaveSaveShowButton == null) {
        throw missingField(reader, "shouldHaveSaveShowButton")
      }
      if (shouldHaveFavoriteChannelButton == null) {
        throw missingField(reader, "shouldHaveFavoriteChannelButton")
      }
      if (shouldHavePlayButton == null) {
        throw missingField(reader, "shouldHavePlayButton")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.Hero(
        type = type,
        image = image,
        assetType = assetType,
        shouldHaveSaveShowButton = shouldHaveSaveShowButton,
        shouldHaveFavoriteChannelButton = shouldHaveFavoriteChannelButton,
        shouldHavePlayButton = shouldHavePlayButton,
        navigationAction = navigationAction
      )
    }

    /**
     * Writes all seven hero fields, with JSON null for an absent image or navigationAction.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Hero
    ) {
      writer.name("type")
      HeroFormatType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("assetType")
      HeroAssetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.assetType)
      writer.name("shouldHaveSaveShowButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveSaveShowButton)
      writer.name("shouldHaveFavoriteChannelButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveFavoriteChannelButton)
      writer.name("shouldHavePlayButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHavePlayButton)
      writer.name("navigationAction")
      NavigationAction.obj().nullable().toJson(writer, customScalarAdapters,
          value.navigationAction)
    }
  }

  /**
   * Optional action attached to a hero. label and url are required strings; iconURL may be null.
   */
  object NavigationAction : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.NavigationAction> {
    val RESPONSE_NAMES: List<String> = listOf(
      "iconURL",
      "label",
      "url"
    )

    /**
     * Collects iconURL, label and url in any order, then rejects the action if label or url is
     * still null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.NavigationAction {
      var iconURL: String? = null
      var label: String? = null
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (label == null) {
        throw missingField(reader, "label")
      }
      if (url == null) {
        throw missingField(reader, "url")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.NavigationAction(
        iconURL = iconURL,
        label = label,
        url = url
      )
    }

    /**
     * Writes iconURL, label and url in the same order as the names list.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.NavigationAction
    ) {
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Image used by Hero. type and size are enum values, and url is a string; all three are
   * required.
   */
  object Image : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "size",
      "url"
    )

    /**
     * Collects the three image fields in any order, then reports the first missing one in the
     * order type, size, url.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.Image {
      var type: ImageType? = null
      var size: ImageSize? = null
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = ImageSize_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (type == null) {
        throw missingField(reader, "type")
      }
      if (size == null) {
        throw missingField(reader, "size")
      }
      if (url == null) {
        throw missingField(reader, "url")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.Image(
        type = type,
        size = size,
        url = url
      )
    }

    /**
     * Writes type, size and url with the same adapters that fromJson uses.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Image
    ) {
      writer.name("type")
      ImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("size")
      ImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * A tile's optional channel reference. Both id and channelId are required strings.
   */
  object Channel : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.Channel> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "channelId"
    )

    /**
     * Rejects the channel if either id or channelId is still null after the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.Channel {
      var id: String? = null
      var channelId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        throw missingField(reader, "id")
      }
      if (channelId == null) {
        throw missingField(reader, "channelId")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.Channel(
        id = id,
        channelId = channelId
      )
    }

    /**
     * Writes id and channelId as plain strings.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Channel
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    }
  }

  /**
   * Optional tile header. title is required; iconURL may be null.
   */
  object Header : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.Header> {
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "iconURL"
    )

    /**
     * A header without iconURL parses with iconURL set to null; a header without title fails.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.Header {
      var title: String? = null
      var iconURL: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (title == null) {
        throw missingField(reader, "title")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.Header(
        title = title,
        iconURL = iconURL
      )
    }

    /**
     * Writes title, then iconURL, which becomes JSON null when iconURL is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Header
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

  /**
   * A tile's optional show reference. Both id and showId are required strings.
   */
  object Show : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.Show> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "showId"
    )

    /**
     * Same two-field required pattern as Channel, with showId in place of channelId.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.Show {
      var id: String? = null
      var showId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> showId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        throw missingField(reader, "id")
      }
      if (showId == null) {
        throw missingField(reader, "showId")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.Show(
        id = id,
        showId = showId
      )
    }

    /**
     * Writes id and showId as plain strings.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Show
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("showId")
      StringAdapter.toJson(writer, customScalarAdapters, value.showId)
    }
  }

  /**
   * A tile's episode. It reads __typename, id and episodeId itself, and also builds a
   * PresentationEpisode from the same object. This is why the tile adapter wraps it with
   * obj(true).
   */
  object Episode : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationTile.Episode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "episodeId"
    )

    /**
     * All three direct fields are required. The fragment is parsed before they are checked.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valsanor.philo.gen.apollo.fragment.PresentationTile.Episode {
      var __typename: String? = null
      var id: String? = null
      var episodeId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> episodeId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the first key so that PresentationEpisode.fromJson can read the whole episode
      // object, including keys that the first pass already consumed.
      reader.rewind()
      val presentationEpisode = PresentationEpisodeImpl_ResponseAdapter.PresentationEpisode.fromJson(reader,
          customScalarAdapters)
      // Because the rewind and the fragment parse happen first, a failure inside
      // PresentationEpisode is raised before any missing direct field is reported.
      if (__typename == null) {
        throw missingField(reader, "__typename")
      }
      if (id == null) {
        throw missingField(reader, "id")
      }
      if (episodeId == null) {
        throw missingField(reader, "episodeId")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationTile.Episode(
        __typename = __typename,
        id = id,
        episodeId = episodeId,
        presentationEpisode = presentationEpisode
      )
    }

    /**
     * Writes the three direct fields, then the fragment's fields, into the same open object that
     * obj(true) began.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationTile.Episode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("episodeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.episodeId)
      PresentationEpisodeImpl_ResponseAdapter.PresentationEpisode.toJson(writer, customScalarAdapters,
          value.presentationEpisode)
    }
  }
}
