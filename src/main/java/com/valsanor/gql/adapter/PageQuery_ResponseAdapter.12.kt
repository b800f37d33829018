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

public class PageQuery_ResponseAdapter {
  /**
   * Maps one Node4 object to and from JSON; both directions expect the reader or writer to be
   * positioned inside the object already, since neither method opens or closes it.
   */
  public object Node4 : Adapter<PageQuery.Node4> {
    /**
     * Each name's position is the index the when block in fromJson matches on, so inserting,
     * removing or reordering an entry shifts every later branch onto the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "airingTime", "title",
        "subtitle", "description", "longDescription", "lastPlayedAt", "isInPlan", "isDVR",
        "isBlackout", "durationInSeconds", "hasPlayable", "hasUpcoming", "hero", "ratings",
        "newForUser", "playableAssetId", "playableAssetType", "playbackPercentage",
        "availabilityStartsAt", "availabilityEndsAt", "isWatched", "behaviors", "header", "channel",
        "show", "episode", "collection", "collectionGroup", "analytics", "notInPlanProducts",
        "universalURL", "accessibility", "previewURL")

    // Reads and writes a JSON array as a typed array, one item at a time through itemAdapter.
    private inline fun <reified T> arrayAdapter(itemAdapter: Adapter<T>): Adapter<Array<T>> =
        object : Adapter<Array<T>> {
          // An empty JSON array yields an empty array; a JSON null is not accepted here, because
          // beginArray expects an array token.
          override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): Array<T> {
            val items = mutableListOf<T>()
            reader.beginArray()
            while (reader.hasNext()) {
              // Items are decoded in order on the same reader, so a failing item aborts the whole
              // array and no partial result is returned.
              items.add(itemAdapter.fromJson(reader, customScalarAdapters))
            }
            reader.endArray()
            return items.toTypedArray()
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Array<T>,
          ) {
            writer.beginArray()
            value.forEach { itemAdapter.toJson(writer, customScalarAdapters, it) }
            writer.endArray()
          }
        }

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, so the last one
     * wins.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PageQuery.Node4 {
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
      var hero: PageQuery.Hero2? = null
      var ratings: Array<PageQuery.Rating2>? = null
      var newForUser: Boolean? = null
      var playableAssetId: String? = null
      var playableAssetType: String? = null
      var playbackPercentage: Int? = null
      var availabilityStartsAt: String? = null
      var availabilityEndsAt: String? = null
      var isWatched: Boolean? = null
      var behaviors: Array<String>? = null
      var header: PageQuery.Header4? = null
      var channel: PageQuery.Channel4? = null
      var show: PageQuery.Show2? = null
      var episode: PageQuery.Episode2? = null
      var collection: PageQuery.Collection2? = null
      var collectionGroup: PageQuery.CollectionGroup2? = null
      var analytics: PageQuery.Analytics2? = null
      var notInPlanProducts: Array<PageQuery.NotInPlanProduct2>? = null
      var universalURL: String? = null
      var accessibility: PageQuery.Accessibility2? = null
      var previewURL: String? = null

      while (true) {
        // selectName returns the key's index in RESPONSE_NAMES; any other result falls to the else
        // branch and ends the loop, which is how reading of this object finishes.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime and PositiveInt values are converted by whatever adapter customScalarAdapters
          // holds for that type, so the same JSON can decode differently under another registry.
          1 -> airingTime =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> lastPlayedAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isDVR = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> durationInSeconds =
              customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> hasPlayable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> hasUpcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) opens and closes the nested object around the inner adapter, which itself
          // reads only the fields inside it.
          13 -> hero = Hero2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          14 -> ratings =
              arrayAdapter(Rating2.obj(false)).fromJson(reader, customScalarAdapters)
          15 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> playableAssetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> playableAssetType =
              StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Unlike durationInSeconds, this PositiveInt is not wrapped in nullable(), so a JSON
          // null here is handed straight to the scalar adapter.
          18 -> playbackPercentage =
              customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          19 -> availabilityStartsAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          20 -> availabilityEndsAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          21 -> isWatched = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> behaviors =
              arrayAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
          23 -> header = Header4.obj(false).nullable().fromJson(reader, customScalarAdapters)
          24 -> channel = Channel4.obj(false).nullable().fromJson(reader, customScalarAdapters)
          25 -> show = Show2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          26 -> episode = Episode2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          27 -> collection = Collection2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          28 -> collectionGroup = CollectionGroup2.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          // analytics is the only nested object without nullable(); it must be present and
          // non-null.
          29 -> analytics = Analytics2.obj(false).fromJson(reader, customScalarAdapters)
          30 -> notInPlanProducts =
              arrayAdapter(NotInPlanProduct2.obj(false)).fromJson(reader, customScalarAdapters)
          31 -> universalURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> accessibility = Accessibility2.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          33 -> previewURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Fields left null after the loop are either optional or absent. For required ones,
      // missingField throws and names the key, so an empty object {} fails on __typename first.
      // ratings, behaviors and notInPlanProducts are required too, but they may be empty arrays.
      return PageQuery.Node4(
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
     * Writes every field, including null optional ones as explicit nulls, in RESPONSE_NAMES order.
     * The output therefore always carries all 34 keys and reads back through fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Node4,
    ) {
      // Each name must be written right before its value, or the writer pairs values with the
      // wrong keys.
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
      Hero2.obj(false).nullable().toJson(writer, customScalarAdapters, value.hero)
      writer.name("ratings")
      arrayAdapter(Rating2.obj(false)).toJson(writer, customScalarAdapters, value.ratings)
      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("playableAssetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playableAssetId)
      writer.name("playableAssetType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.playableAssetType)
      writer.name("playbackPercentage")
      // Encoded without nullable(), matching fromJson, where playbackPercentage is required.
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.playbackPercentage)
      writer.name("availabilityStartsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availabilityStartsAt)
      writer.name("availabilityEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availabilityEndsAt)
      writer.name("isWatched")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWatched)
      writer.name("behaviors")
      arrayAdapter(StringAdapter).toJson(writer, customScalarAdapters,
          value.behaviors)
      writer.name("header")
      Header4.obj(false).nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("channel")
      Channel4.obj(false).nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("show")
      Show2.obj(false).nullable().toJson(writer, customScalarAdapters, value.show)
      writer.name("episode")
      Episode2.obj(false).nullable().toJson(writer, customScalarAdapters, value.episode)
      writer.name("collection")
      Collection2.obj(false).nullable().toJson(writer, customScalarAdapters, value.collection)
      writer.name("collectionGroup")
      CollectionGroup2.obj(false).nullable().toJson(writer, customScalarAdapters, value.collectionGroup)
      writer.name("analytics")
      Analytics2.obj(false).toJson(writer, customScalarAdapters, value.analytics)
      writer.name("notInPlanProducts")
      arrayAdapter(NotInPlanProduct2.obj(false)).toJson(writer,
          customScalarAdapters, value.notInPlanProducts)
      writer.name("universalURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.universalURL)
      writer.name("accessibility")
      Accessibility2.obj(false).nullable().toJson(writer, customScalarAdapters, value.accessibility)
      writer.name("previewURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewURL)
    }
  }

  /**
   * Adapter for a two-field product entry; as with Node4, the enclosing object is opened and
   * closed by the caller.
   */
  public object NotInPlanProduct : Adapter<PageQuery.NotInPlanProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PageQuery.NotInPlanProduct {
      var id: String? = null
      var type: String? = null

      // Index 0 is "id" and 1 is "type", following RESPONSE_NAMES; anything else ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Both fields are required, so a product missing either key throws here instead of yielding
      // a partial entry.
      return PageQuery.NotInPlanProduct(
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes id then type as plain strings; neither may be null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.NotInPlanProduct,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

}
