package com.valsanor.gql.adapter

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
import com.valsanor.gql.PageQuery
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

/**
 * Holds the response adapters for PageQuery; Node2 is the only one defined in this class.
 */
class PageQuery_ResponseAdapter {
  /**
   * Reads and writes one PageQuery.Node2 object field by field. The caller opens and closes the
   * surrounding JSON object; fromJson starts reading names right away.
   */
  object Node2 : Adapter<PageQuery.Node2> {
    /**
     * The position of each name is the index that selectName returns, and the branches in fromJson
     * are numbered to match. If an entry is inserted, removed or reordered here, the when branches
     * must be renumbered too, or values will go into the wrong fields. toJson writes the fields in
     * this same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "airingTime", "title", "subtitle", "description", "longDescription", "lastPlayedAt", "isInPlan", "isDVR", "isBlackout", "durationInSeconds", "hasPlayable", "hasUpcoming", "hero", "ratings", "newForUser", "playableAssetId", "playableAssetType", "playbackPercentage", "availabilityStartsAt", "availabilityEndsAt", "isWatched", "behaviors", "header", "channel", "show", "episode", "collection", "collectionGroup", "analytics", "notInPlanProducts", "universalURL", "accessibility", "previewURL")

    /**
     * Fields may arrive in any order. Each one is stored in a local variable, and the object is
     * built only after the loop ends. If a key appears twice, the later value replaces the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Node2 {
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
      var hero: PageQuery.Hero1? = null
      var ratings: List<PageQuery.Rating1>? = null
      var newForUser: Boolean? = null
      var playableAssetId: String? = null
      var playableAssetType: String? = null
      var playbackPercentage: Int? = null
      var availabilityStartsAt: String? = null
      var availabilityEndsAt: String? = null
      var isWatched: Boolean? = null
      var behaviors: List<String>? = null
      var header: PageQuery.Header2? = null
      var channel: PageQuery.Channel2? = null
      var show: PageQuery.Show1? = null
      var episode: PageQuery.Episode1? = null
      var collection: PageQuery.Collection1? = null
      var collectionGroup: PageQuery.CollectionGroup1? = null
      var analytics: PageQuery.Analytics1? = null
      var notInPlanProducts: List<PageQuery.NotInPlanProduct1>? = null
      var universalURL: String? = null
      var accessibility: PageQuery.Accessibility1? = null
      var previewURL: String? = null
      // Runs until selectName gives a result outside 0..33, which the else branch turns into the
      // end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime values are kept as String, using whatever adapter customScalarAdapters
          // returns for that scalar. An explicit JSON null and a missing key both leave the field
          // null.
          1 -> airingTime = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> lastPlayedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isDVR = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // durationInSeconds may be null, but playbackPercentage, which uses the same PositiveInt
          // scalar, is read without nullable() and is therefore required.
          10 -> durationInSeconds = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> hasPlayable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> hasUpcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> hero = Hero1.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> ratings = Rating1.obj().list().fromJson(reader, customScalarAdapters)
          15 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> playableAssetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.nullable() behaves the same as the NullableStringAdapter used for the
          // neighbouring fields.
          17 -> playableAssetType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Not wrapped in nullable(), so a JSON null here fails at read time rather than being
          // stored.
          18 -> playbackPercentage = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          19 -> availabilityStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          20 -> availabilityEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          21 -> isWatched = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> behaviors = StringAdapter.list().fromJson(reader, customScalarAdapters)
          23 -> header = Header2.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> channel = Channel2.obj().nullable().fromJson(reader, customScalarAdapters)
          25 -> show = Show1.obj().nullable().fromJson(reader, customScalarAdapters)
          26 -> episode = Episode1.obj().nullable().fromJson(reader, customScalarAdapters)
          27 -> collection = Collection1.obj().nullable().fromJson(reader, customScalarAdapters)
          28 -> collectionGroup = CollectionGroup1.obj().nullable().fromJson(reader, customScalarAdapters)
          // analytics is the only nested object read without nullable(). It must be present and
          // non-null, which the check after the loop enforces.
          29 -> analytics = Analytics1.obj().fromJson(reader, customScalarAdapters)
          30 -> notInPlanProducts = NotInPlanProduct1.obj().list().fromJson(reader, customScalarAdapters)
          31 -> universalURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> accessibility = Accessibility1.obj().nullable().fromJson(reader, customScalarAdapters)
          33 -> previewURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These checks cover exactly the fields whose adapters are not nullable: scalars, lists and
      // analytics. missingField never returns, so once the checks pass, Kotlin treats these
      // variables as non-null in the constructor call below. If a field becomes required, add a
      // check here; if one becomes optional, remove its check.
      if (__typename == null) missingField(reader, "__typename")
      if (title == null) missingField(reader, "title")
      if (isInPlan == null) missingField(reader, "isInPlan")
      if (isDVR == null) missingField(reader, "isDVR")
      if (isBlackout == null) missingField(reader, "isBlackout")
      if (hasPlayable == null) missingField(reader, "hasPlayable")
      if (hasUpcoming == null) missingField(reader, "hasUpcoming")
      if (ratings == null) missingField(reader, "ratings")
      if (newForUser == null) missingField(reader, "newForUser")
      if (playbackPercentage == null) missingField(reader, "playbackPercentage")
      if (isWatched == null) missingField(reader, "isWatched")
      if (behaviors == null) missingField(reader, "behaviors")
      if (analytics == null) missingField(reader, "analytics")
      if (notInPlanProducts == null) missingField(reader, "notInPlanProducts")
      // Optional fields that never appeared in the JSON are passed in as null.
      return PageQuery.Node2(
          __typename = __typename,
          airingTime = airingTime,
          title = title,
          subtitle = subtitle,
          description = description,
          longDescription = longDescription,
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
          universalURL = universalURL,
          accessibility = accessibility,
          previewURL = previewURL
      )
    }

    /**
     * Writes all 34 fields, including null ones, in RESPONSE_NAMES order. Each writer.name call
     * must come right before its value. Null optional fields are written as JSON null rather than
     * being left out, so fromJson reads this output back into an equal object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.Node2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("airingTime")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.airingTime)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("lastPlayedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastPlayedAt)
      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)
      writer.name("isDVR")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDVR)
      writer.name("isBlackout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlackout)
      writer.name("durationInSeconds")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable().toJson(writer, customScalarAdapters, value.durationInSeconds)
      writer.name("hasPlayable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPlayable)
      writer.name("hasUpcoming")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasUpcoming)
      writer.name("hero")
      Hero1.obj().nullable().toJson(writer, customScalarAdapters, value.hero)
      writer.name("ratings")
      Rating1.obj().list().toJson(writer, customScalarAdapters, value.ratings)
      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("playableAssetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playableAssetId)
      writer.name("playableAssetType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.playableAssetType)
      writer.name("playbackPercentage")
      // Must use the same adapter as fromJson, without nullable(), because the Kotlin property is
      // not nullable.
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.playbackPercentage)
      writer.name("availabilityStartsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availabilityStartsAt)
      writer.name("availabilityEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availabilityEndsAt)
      writer.name("isWatched")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWatched)
      writer.name("behaviors")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.behaviors)
      writer.name("header")
      Header2.obj().nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("channel")
      Channel2.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("show")
      Show1.obj().nullable().toJson(writer, customScalarAdapters, value.show)
      writer.name("episode")
      Episode1.obj().nullable().toJson(writer, customScalarAdapters, value.episode)
      writer.name("collection")
      Collection1.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
      writer.name("collectionGroup")
      CollectionGroup1.obj().nullable().toJson(writer, customScalarAdapters, value.collectionGroup)
      writer.name("analytics")
      Analytics1.obj().toJson(writer, customScalarAdapters, value.analytics)
      writer.name("notInPlanProducts")
      NotInPlanProduct1.obj().list().toJson(writer, customScalarAdapters, value.notInPlanProducts)
      writer.name("universalURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.universalURL)
      writer.name("accessibility")
      Accessibility1.obj().nullable().toJson(writer, customScalarAdapters, value.accessibility)
      writer.name("previewURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewURL)
    }
  }
}
