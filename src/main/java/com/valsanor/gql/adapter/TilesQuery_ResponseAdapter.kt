/*
 * Converts the JSON body of the tiles query into TilesQuery model objects and writes those objects
 * back as JSON, with one adapter object for each nested selection. Parsing starts at Data, which
 * passes the "tiles" object to Tiles; Tiles reads PageInfo, Summary and an array of Edge, each
 * Edge reads a Node, and Node reads its nested adapters, so control descends the JSON tree depth
 * first and each fromJson returns a finished value to its parent. Every fromJson follows the same
 * pattern: it stores fields in local nullable variables while selectName matches names, then
 * builds the model and sends required fields that never arrived to missingField. Object braces
 * come from the obj() wrapper at each call site, and lists come from the private array() extension
 * at the end. The DateTime and PositiveInt scalars are looked up, on each use, in the
 * CustomScalarAdapters that is passed down every call.
 */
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
import com.valsanor.gql.TilesQuery
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

/**
 * Holds one singleton adapter per model type. Each adapter pairs a fromJson that fills one
 * TilesQuery type from a JSON object with a toJson that writes the same keys in RESPONSE_NAMES
 * order, so a change to either direction must be made in both.
 */
object TilesQuery_ResponseAdapter {
  /**
   * Entry point for the response body. Unlike the nested adapters, it is not wrapped in obj()
   * anywhere in this code, so whoever calls fromJson must have the reader already inside the
   * top-level object.
   */
  object Data : Adapter<TilesQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, and the when branches below
     * are keyed to those positions. Adding or reordering a name means renumbering the branches, in
     * every adapter in this object.
     */
    val RESPONSE_NAMES: List<String> = listOf("tiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Data {
      // Starts as null so that the elvis after the loop can tell a missing "tiles" key apart from
      // one that was parsed.
      var _tiles: TilesQuery.Tiles? = null

      // Runs until selectName reports no further matching field. If a name appears twice, its
      // branch runs twice and the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Tiles.fromJson, which itself only
          // reads names and values.
          0 -> _tiles = Tiles.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "tiles" key goes to missingField, which throws instead of returning. The whole
      // parse therefore fails rather than producing a Data with a partial result.
      return TilesQuery.Data(
        tiles = _tiles ?: missingField(reader, "tiles")
      )
    }

    /**
     * Writes only the name and value, not the enclosing braces. The caller must already have begun
     * the outer object, which is the job obj() does for the nested adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Data) {
      writer.name("tiles")
      Tiles.obj().toJson(writer, customScalarAdapters, value.tiles)
    }
  }

  /**
   * Reads the page envelope: status, pageInfo and summary are required, and edges is optional. The
   * three required values are checked only after the loop, so their order in the JSON does not
   * matter.
   */
  object Tiles : Adapter<TilesQuery.Tiles> {
    /**
     * status is read as a plain String with no check on its content, so any string the server
     * sends reaches the model unchanged.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "pageInfo", "summary", "edges")

    /**
     * Any field that fails inside its own adapter, such as a bad element deep inside edges, throws
     * out of this call before the constructor below is reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Tiles {
      var _status: String? = null
      var _pageInfo: TilesQuery.PageInfo? = null
      var _summary: TilesQuery.Summary? = null
      // Two levels of nullability: the whole list may be null or absent, and each element in it
      // may also be null.
      var _edges: Array<TilesQuery.Edge?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          // PageInfo and Summary have no nullable() wrapper, so an explicit JSON null for either
          // one fails when obj() tries to open an object. A missing key instead fails later, at
          // missingField.
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          2 -> _summary = Summary.obj().fromJson(reader, customScalarAdapters)
          // The adapter chain reads from the inside out: an Edge object that may be null,
          // collected by array(), with the list itself allowed to be null. For example, "edges":
          // [null, {"node": null}] yields an array of size 2 whose first element is null and whose
          // second is an Edge with a null node.
          3 -> _edges = Edge.obj().nullable().array().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // edges has no missingField fallback, so a missing key and an explicit null both produce
      // edges = null.
      return TilesQuery.Tiles(
        status = _status ?: missingField(reader, "status"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        summary = _summary ?: missingField(reader, "summary"),
        edges = _edges
      )
    }

    /**
     * Always writes all four keys. An edges value of null is therefore written as "edges": null
     * even when the parsed input had no edges key at all.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Tiles) {
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("pageInfo")
      // The nested adapters use the same obj() wrappers as in fromJson, so each nested value is
      // written inside its own braces.
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("summary")
      Summary.obj().toJson(writer, customScalarAdapters, value.summary)
      writer.name("edges")
      Edge.obj().nullable().array().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Holds the pagination flags and cursors. Both booleans are required, while either cursor may be
   * null.
   */
  object PageInfo : Adapter<TilesQuery.PageInfo> {
    /**
     * __typename is requested and stored like any other field, and it is required. A PageInfo
     * without it fails the parse.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "hasPreviousPage", "hasNextPage",
        "endCursor", "startCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.PageInfo {
      var __typename: String? = null
      // Booleans are held as Boolean? so that "not seen" stays separate from false. A plain
      // Boolean would make a missing flag look like an explicit false.
      var hasPreviousPage: Boolean? = null
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      var startCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter does not accept a JSON null. A null hasPreviousPage therefore fails
          // inside the adapter, while a missing one fails at missingField below.
          1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts either a string or a JSON null. endCursor stays null
          // both when the server sends null and when the key is missing.
          3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required arguments are checked in the order written. If __typename and hasNextPage are
      // both missing, the error names __typename.
      return TilesQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        endCursor = endCursor,
        startCursor = startCursor
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order. Null cursors are written as explicit JSON nulls rather
     * than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
  }

  /**
   * Holds a single required Int. IntAdapter is the built-in adapter, not the PositiveInt scalar,
   * so zero and negative values pass through unchanged.
   */
  object Summary : Adapter<TilesQuery.Summary> {
    val RESPONSE_NAMES: List<String> = listOf("initialRelativeIndex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Summary {
      var _initialRelativeIndex: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value must be a JSON number that IntAdapter accepts. A null here fails the parse,
          // because the Summary model field has no nullable form.
          0 -> _initialRelativeIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.Summary(
        initialRelativeIndex = _initialRelativeIndex ?: missingField(reader, "initialRelativeIndex")
      )
    }

    /**
     * Writes the one key with no braces of its own. Tiles.toJson supplies them through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Summary) {
      writer.name("initialRelativeIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.initialRelativeIndex)
    }
  }

  /**
   * Wraps one node. No field is required, so an empty object {} parses to Edge(node = null).
   */
  object Edge : Adapter<TilesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Edge {
      // Stays null both for "node": null and for a missing node key. After parsing, the two cases
      // cannot be told apart.
      var _node: TilesQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets "node": null through without calling Node.fromJson. Without it, a null
          // node would fail when obj() tries to open an object.
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.Edge(
        node = _node
      )
    }

    /**
     * A null node is written as "node": null, so every Edge written out carries the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Edge) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads one tile item with 34 response fields. Fourteen of them are required and the rest may be
   * null or missing.
   */
  object Node : Adapter<TilesQuery.Node> {
    /**
     * Indices run from 0 to 33 and the when branches are keyed to these positions; for example,
     * index 18 is playbackPercentage and index 29 is analytics.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "airingTime", "title", "subtitle",
        "description", "longDescription", "lastPlayedAt", "isInPlan", "isDVR", "isBlackout",
        "durationInSeconds", "hasPlayable", "hasUpcoming", "hero", "ratings", "newForUser",
        "playableAssetId", "playableAssetType", "playbackPercentage", "availabilityStartsAt",
        "availabilityEndsAt", "isWatched", "behaviors", "header", "channel", "show", "episode",
        "collection", "collectionGroup", "analytics", "notInPlanProducts", "universalURL",
        "accessibility", "previewURL")

    /**
     * Fields are not read in a fixed order. Each branch fills its own local, and only the
     * constructor call at the end enforces which fields must be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Node {
      // Each local stays null until its branch runs. That is how the constructor call below tells
      // a present field from a missing one.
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
      var hero: TilesQuery.Hero? = null
      var ratings: Array<TilesQuery.Rating>? = null
      var newForUser: Boolean? = null
      var playableAssetId: String? = null
      var playableAssetType: String? = null
      var playbackPercentage: Int? = null
      var availabilityStartsAt: String? = null
      var availabilityEndsAt: String? = null
      var isWatched: Boolean? = null
      var behaviors: Array<String>? = null
      var header: TilesQuery.Header? = null
      var channel: TilesQuery.Channel? = null
      var show: TilesQuery.Show? = null
      var episode: TilesQuery.Episode? = null
      var collection: TilesQuery.Collection? = null
      var collectionGroup: TilesQuery.CollectionGroup? = null
      var analytics: TilesQuery.Analytics? = null
      var notInPlanProducts: Array<TilesQuery.NotInPlanProduct>? = null
      var universalURL: String? = null
      var accessibility: TilesQuery.Accessibility? = null
      var previewURL: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter rejects a JSON null, so a null __typename fails here rather than at
          // missingField.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar that is looked up in customScalarAdapters on every read
          // and typed as String. The adapter registered for DateTime must therefore produce a
          // String, and nullable() on top means a JSON null never reaches it.
          1 -> airingTime = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same DateTime lookup as airingTime. The value is kept as whatever String the
          // registered adapter returns, and no date parsing happens in this code.
          6 -> lastPlayedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // The six flags read with BooleanAdapter in this when are all required in the
          // constructor, so each needs a real true or false.
          7 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isDVR = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // PositiveInt maps to Int here. The field is optional, so nullable() wraps the scalar
          // adapter, unlike playbackPercentage below, which uses the scalar adapter on its own.
          10 -> durationInSeconds = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> hasPlayable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> hasUpcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // hero is optional, but once present its object must carry every field that Hero
          // requires. A partial hero fails the whole Node.
          13 -> hero = Hero.obj().nullable().fromJson(reader, customScalarAdapters)
          // Rating.obj().array() has no nullable() at either level, so the value must be a JSON
          // array and every element must be an object. An empty array [] is accepted and gives an
          // empty ratings array.
          14 -> ratings = Rating.obj().array().fromJson(reader, customScalarAdapters)
          15 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> playableAssetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.nullable() reads the same way as the NullableStringAdapter used for
          // playableAssetId just above: a JSON null becomes null.
          17 -> playableAssetType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Required PositiveInt without nullable(): a JSON null is passed straight to the
          // registered scalar adapter, and a missing key ends in missingField below.
          18 -> playbackPercentage = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          19 -> availabilityStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          20 -> availabilityEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          21 -> isWatched = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A required array of non-null strings. A null element inside the array is not accepted
          // by StringAdapter, and [] gives an empty behaviors array.
          22 -> behaviors = StringAdapter.array().fromJson(reader, customScalarAdapters)
          // The optional nested objects read from here through collectionGroup are each wrapped in
          // nullable(), so a JSON null for any of them gives a null field instead of an error.
          23 -> header = Header.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          25 -> show = Show.obj().nullable().fromJson(reader, customScalarAdapters)
          26 -> episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          27 -> collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          28 -> collectionGroup = CollectionGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          // analytics is one of the two required nested objects in Node. Without nullable(), a
          // JSON null here reaches obj() and fails, while a missing key fails at missingField.
          29 -> analytics = Analytics.obj().fromJson(reader, customScalarAdapters)
          // A required array; unlike edges in Tiles, neither the list nor its elements may be
          // null.
          30 -> notInPlanProducts = NotInPlanProduct.obj().array().fromJson(reader, customScalarAdapters)
          31 -> universalURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // accessibility is optional as a whole, but its one inner field is required, so a
          // present object must carry descriptiveText.
          32 -> accessibility = Accessibility.obj().nullable().fromJson(reader, customScalarAdapters)
          33 -> previewURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields without a fallback are optional and stay null when missing. The 14 fields with
      // missingField fallbacks are required and are checked in argument order, so if both title
      // and isDVR are missing, title is the one reported.
      return TilesQuery.Node(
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
     * Writes all 34 keys in RESPONSE_NAMES order, using the same adapter chain for each field as
     * fromJson does. A change to a field's adapter on one side needs the same change on the other,
     * or written values will not read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("airingTime")
      // The DateTime adapter is looked up again on every write, as on every read. Changing the
      // registration in customScalarAdapters therefore affects both directions.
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
      // durationInSeconds keeps its nullable() wrapper on writing, so a null duration is written
      // as JSON null and does not reach the scalar adapter.
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable().toJson(writer, customScalarAdapters, value.durationInSeconds)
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
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.playableAssetType)
      writer.name("playbackPercentage")
      // There is no nullable() here, matching the non-null model field. The registered PositiveInt
      // adapter always receives a real Int.
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.playbackPercentage)
      writer.name("availabilityStartsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availabilityStartsAt)
      writer.name("availabilityEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availabilityEndsAt)
      writer.name("isWatched")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWatched)
      writer.name("behaviors")
      // Elements are written through StringAdapter one by one by the array() adapter, inside the
      // brackets that it opens and closes.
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
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
      writer.name("collectionGroup")
      CollectionGroup.obj().nullable().toJson(writer, customScalarAdapters, value.collectionGroup)
      writer.name("analytics")
      // Written without nullable(), like its read, because the model field is non-null.
      Analytics.obj().toJson(writer, customScalarAdapters, value.analytics)
      writer.name("notInPlanProducts")
      NotInPlanProduct.obj().array().toJson(writer, customScalarAdapters, value.notInPlanProducts)
      writer.name("universalURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.universalURL)
      writer.name("accessibility")
      Accessibility.obj().nullable().toJson(writer, customScalarAdapters, value.accessibility)
      writer.name("previewURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewURL)
    }
  }

  /**
   * The title is required and iconURL may be null. The Header as a whole is optional inside Node.
   */
  object Header : Adapter<TilesQuery.Header> {
    val RESPONSE_NAMES: List<String> = listOf("title", "iconURL")

    /**
     * A header missing its title fails the whole response, not just this header, because
     * missingField throws out through every enclosing fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Header {
      var _title: String? = null
      var _iconURL: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.Header(
        title = _title ?: missingField(reader, "title"),
        iconURL = _iconURL
      )
    }

    /**
     * iconURL is always written, as JSON null when it is missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Header) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

  /**
   * Reads a channel: two required string ids, an optional display name, a required favorite flag
   * and two optional logo objects.
   */
  object Channel : Adapter<TilesQuery.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("id", "channelId", "displayName", "isFavorite",
        "whiteLogo", "darkLogo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Channel {
      var _id: String? = null
      var _channelId: String? = null
      var _displayName: String? = null
      var _isFavorite: Boolean? = null
      var _whiteLogo: TilesQuery.WhiteLogo? = null
      var _darkLogo: TilesQuery.DarkLogo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and channelId are separate required strings. Both must be present, and neither is
          // derived from the other here.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Logos are optional objects, and each holds a single nullable URL string, so a logo
          // that is present may still carry no URL.
          4 -> _whiteLogo = WhiteLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _darkLogo = DarkLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the four fields read with non-null adapters get missingField fallbacks. The logos and
      // the display name stay null when missing.
      return TilesQuery.Channel(
        id = _id ?: missingField(reader, "id"),
        channelId = _channelId ?: missingField(reader, "channelId"),
        displayName = _displayName,
        isFavorite = _isFavorite ?: missingField(reader, "isFavorite"),
        whiteLogo = _whiteLogo,
        darkLogo = _darkLogo
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order, with JSON null for a missing display name or
     * logo.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Channel) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
      writer.name("whiteLogo")
      WhiteLogo.obj().nullable().toJson(writer, customScalarAdapters, value.whiteLogo)
      writer.name("darkLogo")
      DarkLogo.obj().nullable().toJson(writer, customScalarAdapters, value.darkLogo)
    }
  }

  /**
   * Has no required fields, so {} and {"smallWhite": null} both parse to WhiteLogo(smallWhite =
   * null).
   */
  object WhiteLogo : Adapter<TilesQuery.WhiteLogo> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.WhiteLogo {
      var _smallWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.WhiteLogo(
        smallWhite = _smallWhite
      )
    }

    /**
     * Always writes the smallWhite key, so an empty WhiteLogo written out becomes {"smallWhite":
     * null}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.WhiteLogo) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }

  /**
   * Mirrors WhiteLogo under the key smallDark. The two stay separate types, and a smallWhite key
   * inside darkLogo matches no name in this list, so the result has smallDark = null.
   */
  object DarkLogo : Adapter<TilesQuery.DarkLogo> {
    val RESPONSE_NAMES: List<String> = listOf("smallDark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.DarkLogo {
      var _smallDark: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.DarkLogo(
        smallDark = _smallDark
      )
    }

    /**
     * Writes smallDark as JSON null when it is missing, in the same way WhiteLogo writes its key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.DarkLogo) {
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  /**
   * Reads hero display data: the type and assetType strings and three booleans are required, while
   * the image and navigationAction objects are optional.
   */
  object Hero : Adapter<TilesQuery.Hero> {
    val RESPONSE_NAMES: List<String> = listOf("type", "image", "assetType",
        "shouldHaveSaveShowButton", "shouldHaveFavoriteChannelButton", "shouldHavePlayButton",
        "navigationAction")

    /**
     * The three shouldHave flags each go through BooleanAdapter, so they must be real booleans,
     * and each also has its own missingField check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Hero {
      var _type: String? = null
      var _image: TilesQuery.Image? = null
      var _assetType: String? = null
      var _shouldHaveSaveShowButton: Boolean? = null
      var _shouldHaveFavoriteChannelButton: Boolean? = null
      var _shouldHavePlayButton: Boolean? = null
      var _navigationAction: TilesQuery.NavigationAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // image uses the Image adapter, not Image1. Its JSON has no __typename, and all three of
          // its strings are required.
          1 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _assetType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shouldHaveSaveShowButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shouldHaveFavoriteChannelButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _shouldHavePlayButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // An optional nested object: "navigationAction": null or a missing key gives null, but a
          // present object must have label and url.
          6 -> _navigationAction = NavigationAction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // image and navigationAction have no fallback, so a hero with neither is still valid.
      return TilesQuery.Hero(
        type = _type ?: missingField(reader, "type"),
        image = _image,
        assetType = _assetType ?: missingField(reader, "assetType"),
        shouldHaveSaveShowButton = _shouldHaveSaveShowButton ?: missingField(reader, "shouldHaveSaveShowButton"),
        shouldHaveFavoriteChannelButton = _shouldHaveFavoriteChannelButton ?: missingField(reader, "shouldHaveFavoriteChannelButton"),
        shouldHavePlayButton = _shouldHavePlayButton ?: missingField(reader, "shouldHavePlayButton"),
        navigationAction = _navigationAction
      )
    }

    /**
     * Writes the seven keys in the order of RESPONSE_NAMES, with null optional objects written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Hero) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("assetType")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetType)
      writer.name("shouldHaveSaveShowButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveSaveShowButton)
      writer.name("shouldHaveFavoriteChannelButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveFavoriteChannelButton)
      writer.name("shouldHavePlayButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHavePlayButton)
      writer.name("navigationAction")
      NavigationAction.obj().nullable().toJson(writer, customScalarAdapters, value.navigationAction)
    }
  }

  /**
   * label and url are required and iconURL is optional. An action missing its url fails the whole
   * response, not just this hero.
   */
  object NavigationAction : Adapter<TilesQuery.NavigationAction> {
    val RESPONSE_NAMES: List<String> = listOf("iconURL", "label", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.NavigationAction {
      var _iconURL: String? = null
      var _label: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // iconURL accepts null, unlike label and url, which go through StringAdapter and reject
          // a JSON null.
          0 -> _iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.NavigationAction(
        iconURL = _iconURL,
        label = _label ?: missingField(reader, "label"),
        url = _url ?: missingField(reader, "url")
      )
    }

    /**
     * Writes iconURL first, matching index 0 in RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.NavigationAction) {
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Unlike the Image1 used by Collection, this shape has no __typename, and all three of type,
   * size and url are required strings.
   */
  object Image : Adapter<TilesQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("type", "size", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Image {
      var _type: String? = null
      var _size: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing size, for example, throws even when type and url were read, and the parsed
      // values are dropped with it.
      return TilesQuery.Image(
        type = _type ?: missingField(reader, "type"),
        size = _size ?: missingField(reader, "size"),
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Image) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads show details with 13 fields: 7 are required, while the four image objects,
   * movieReleaseYear and originalAirDate may be null.
   */
  object Show : Adapter<TilesQuery.Show> {
    val RESPONSE_NAMES: List<String> = listOf("id", "showId", "type", "hasNumberedEpisodes",
        "totalSeasons", "bannerImage", "horizontalIconicImage", "squareIconicImage", "posterImage",
        "movieReleaseYear", "hasFollow", "hasNotification", "originalAirDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Show {
      var _id: String? = null
      var _showId: String? = null
      var _type: String? = null
      var _hasNumberedEpisodes: Boolean? = null
      var _totalSeasons: Int? = null
      var _bannerImage: TilesQuery.BannerImage? = null
      var _horizontalIconicImage: TilesQuery.HorizontalIconicImage? = null
      var _squareIconicImage: TilesQuery.SquareIconicImage? = null
      var _posterImage: TilesQuery.PosterImage? = null
      var _movieReleaseYear: String? = null
      var _hasFollow: Boolean? = null
      var _hasNotification: Boolean? = null
      var _originalAirDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _showId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasNumberedEpisodes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A required PositiveInt without nullable(), like playbackPercentage in Node. Compare
          // episodeNum in Episode, which uses the plain NullableIntAdapter.
          4 -> _totalSeasons = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          5 -> _bannerImage = BannerImage.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _horizontalIconicImage = HorizontalIconicImage.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _squareIconicImage = SquareIconicImage.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _posterImage = PosterImage.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read as a nullable string, not a number, so a year is kept as text exactly as sent.
          9 -> _movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _hasNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Goes through the same DateTime lookup and nullable() wrapper as the date fields in
          // Node, so a null date never reaches the scalar adapter.
          12 -> _originalAirDate = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.Show(
        id = _id ?: missingField(reader, "id"),
        showId = _showId ?: missingField(reader, "showId"),
        type = _type ?: missingField(reader, "type"),
        hasNumberedEpisodes = _hasNumberedEpisodes ?: missingField(reader, "hasNumberedEpisodes"),
        totalSeasons = _totalSeasons ?: missingField(reader, "totalSeasons"),
        bannerImage = _bannerImage,
        horizontalIconicImage = _horizontalIconicImage,
        squareIconicImage = _squareIconicImage,
        posterImage = _posterImage,
        movieReleaseYear = _movieReleaseYear,
        hasFollow = _hasFollow ?: missingField(reader, "hasFollow"),
        hasNotification = _hasNotification ?: missingField(reader, "hasNotification"),
        originalAirDate = _originalAirDate
      )
    }

    /**
     * Writes totalSeasons through the bare PositiveInt adapter and originalAirDate through the
     * nullable DateTime one, matching the reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Show) {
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
      BannerImage.obj().nullable().toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("horizontalIconicImage")
      HorizontalIconicImage.obj().nullable().toJson(writer, customScalarAdapters, value.horizontalIconicImage)
      writer.name("squareIconicImage")
      SquareIconicImage.obj().nullable().toJson(writer, customScalarAdapters, value.squareIconicImage)
      writer.name("posterImage")
      PosterImage.obj().nullable().toJson(writer, customScalarAdapters, value.posterImage)
      writer.name("movieReleaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieReleaseYear)
      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)
      writer.name("hasNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNotification)
      writer.name("originalAirDate")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Shares its four-field shape with the other image adapters but builds TilesQuery.BannerImage,
   * so it is not interchangeable with them. All four fields are required.
   */
  object BannerImage : Adapter<TilesQuery.BannerImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.BannerImage {
      var __typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.BannerImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes __typename first, so the written object keeps the same key order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.BannerImage) {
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

  /**
   * Requires the same four strings. A poster object missing size stops the parse at missingField,
   * even though Show.posterImage itself is optional.
   */
  object PosterImage : Adapter<TilesQuery.PosterImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.PosterImage {
      var __typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.PosterImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.PosterImage) {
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

  /**
   * Used by Show. Episode uses HorizontalIconicImage1 for the same JSON shape, so edits to one do
   * not reach the other.
   */
  object HorizontalIconicImage : Adapter<TilesQuery.HorizontalIconicImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.HorizontalIconicImage {
      var __typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.HorizontalIconicImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.HorizontalIconicImage) {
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

  /**
   * Show's square image. __typename is the first name in RESPONSE_NAMES and is written first by
   * toJson, and like the other fields it is required.
   */
  object SquareIconicImage : Adapter<TilesQuery.SquareIconicImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.SquareIconicImage {
      var __typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.SquareIconicImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.SquareIconicImage) {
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

  /**
   * Reads episode data: three required strings, optional season and episode numbers, two optional
   * images and an optional air date.
   */
  object Episode : Adapter<TilesQuery.Episode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "episodeId", "episodeNum",
        "seasonNum", "horizontalIconicImage", "squareIconicImage", "originalAirDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Episode {
      var __typename: String? = null
      var _id: String? = null
      var _episodeId: String? = null
      var _episodeNum: Int? = null
      var _seasonNum: Int? = null
      var _horizontalIconicImage: TilesQuery.HorizontalIconicImage1? = null
      var _squareIconicImage: TilesQuery.SquareIconicImage1? = null
      var _originalAirDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _episodeId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the plain NullableIntAdapter rather than the PositiveInt scalar, so 0 or negative
          // numbers are accepted as they are.
          3 -> _episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Builds TilesQuery.HorizontalIconicImage1, not the HorizontalIconicImage used by Show,
          // so Episode's image values have their own model type.
          5 -> _horizontalIconicImage = HorizontalIconicImage1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _squareIconicImage = SquareIconicImage1.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _originalAirDate = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename, id and episodeId have missingField fallbacks. An episode with
      // "episodeNum": null and "seasonNum": null is still valid.
      return TilesQuery.Episode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        episodeId = _episodeId ?: missingField(reader, "episodeId"),
        episodeNum = _episodeNum,
        seasonNum = _seasonNum,
        horizontalIconicImage = _horizontalIconicImage,
        squareIconicImage = _squareIconicImage,
        originalAirDate = _originalAirDate
      )
    }

    /**
     * The two numbers go back through NullableIntAdapter, so a null episode or season number is
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Episode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("episodeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.episodeId)
      writer.name("episodeNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)
      writer.name("seasonNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)
      writer.name("horizontalIconicImage")
      HorizontalIconicImage1.obj().nullable().toJson(writer, customScalarAdapters, value.horizontalIconicImage)
      writer.name("squareIconicImage")
      SquareIconicImage1.obj().nullable().toJson(writer, customScalarAdapters, value.squareIconicImage)
      writer.name("originalAirDate")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Episode's copy of the horizontal image shape. Parsing matches HorizontalIconicImage, but the
   * result type differs.
   */
  object HorizontalIconicImage1 : Adapter<TilesQuery.HorizontalIconicImage1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.HorizontalIconicImage1 {
      var __typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.HorizontalIconicImage1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.HorizontalIconicImage1) {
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

  /**
   * Episode's square image. A JSON null in url reaches StringAdapter and fails there, before
   * missingField could apply.
   */
  object SquareIconicImage1 : Adapter<TilesQuery.SquareIconicImage1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.SquareIconicImage1 {
      var __typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.SquareIconicImage1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.SquareIconicImage1) {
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

  /**
   * A collection has an optional image, a required name and a required link object. link has no
   * nullable(), so "link": null fails inside obj().
   */
  object Collection : Adapter<TilesQuery.Collection> {
    val RESPONSE_NAMES: List<String> = listOf("image", "name", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Collection {
      var _image: TilesQuery.Image1? = null
      var _name: String? = null
      var _link: TilesQuery.Link? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Link is wrapped in obj() but not nullable(), matching the missingField fallback in the
          // constructor below.
          2 -> _link = Link.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.Collection(
        image = _image,
        name = _name ?: missingField(reader, "name"),
        link = _link ?: missingField(reader, "link")
      )
    }

    /**
     * Writes image as JSON null when it is missing, but always writes link as an object, because
     * the model field is non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Collection) {
      writer.name("image")
      Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("link")
      Link.obj().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Collection's image. Unlike the Image used by Hero, it includes a required __typename.
   */
  object Image1 : Adapter<TilesQuery.Image1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Image1 {
      var __typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.Image1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Image1) {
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

  /**
   * Only __typename and type are required. filter, filterId, typeId and sorterId may each be null
   * or missing independently.
   */
  object Link : Adapter<TilesQuery.Link> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "filter", "filterId", "type", "typeId",
        "sorterId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Link {
      var __typename: String? = null
      var _filter: String? = null
      var _filterId: String? = null
      var _type: String? = null
      var _typeId: String? = null
      var _sorterId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The four optional ids use NullableStringAdapter, so a JSON null for any of them is
          // accepted and stored as null.
          1 -> _filter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _filterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _typeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sorterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.Link(
        __typename = __typename ?: missingField(reader, "__typename"),
        filter = _filter,
        filterId = _filterId,
        type = _type ?: missingField(reader, "type"),
        typeId = _typeId,
        sorterId = _sorterId
      )
    }

    /**
     * Writes every key, including the four optional ids, as JSON null when they are missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("filter")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("filterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filterId)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("typeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeId)
      writer.name("sorterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sorterId)
    }
  }

  /**
   * Only title is required. Both image objects and description may be null, so {"title": "x"} is a
   * complete group.
   */
  object CollectionGroup : Adapter<TilesQuery.CollectionGroup> {
    val RESPONSE_NAMES: List<String> = listOf("tileImage", "backdropImage", "title", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.CollectionGroup {
      var _tileImage: TilesQuery.TileImage? = null
      var _backdropImage: TilesQuery.BackdropImage? = null
      var _title: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each image object is optional, but any image that is present must carry all four of
          // its required strings.
          0 -> _tileImage = TileImage.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _backdropImage = BackdropImage.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.CollectionGroup(
        tileImage = _tileImage,
        backdropImage = _backdropImage,
        title = _title ?: missingField(reader, "title"),
        description = _description
      )
    }

    /**
     * Writes tileImage and backdropImage through the same nullable obj() chains used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.CollectionGroup) {
      writer.name("tileImage")
      TileImage.obj().nullable().toJson(writer, customScalarAdapters, value.tileImage)
      writer.name("backdropImage")
      BackdropImage.obj().nullable().toJson(writer, customScalarAdapters, value.backdropImage)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * CollectionGroup's tile image, with four required strings and no optional fields.
   */
  object TileImage : Adapter<TilesQuery.TileImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.TileImage {
      var __typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.TileImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.TileImage) {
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

  /**
   * CollectionGroup's backdrop image. It has the same shape as TileImage but builds its own model
   * type.
   */
  object BackdropImage : Adapter<TilesQuery.BackdropImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.BackdropImage {
      var __typename: String? = null
      var _url: String? = null
      var _size: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.BackdropImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes the four keys in the same order in which they are matched in RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.BackdropImage) {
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

  /**
   * classification and value are both required strings. value is text, not a number, so it is
   * stored as sent.
   */
  object Rating : Adapter<TilesQuery.Rating> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Each rating in Node's ratings array passes through here. A single rating missing its value
     * fails the array and the Node.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Rating {
      var _classification: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.Rating(
        classification = _classification ?: missingField(reader, "classification"),
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Rating) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Holds a single required analyticsId. Because Node.analytics is also required, every node must
   * carry an analytics object with an id, or the whole response fails.
   */
  object Analytics : Adapter<TilesQuery.Analytics> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Analytics {
      var _analyticsId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.Analytics(
        analyticsId = _analyticsId ?: missingField(reader, "analyticsId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Analytics) {
      writer.name("analyticsId")
      StringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
    }
  }

  /**
   * Both id and type are required. An element with a missing id fails the enclosing array and with
   * it the Node.
   */
  object NotInPlanProduct : Adapter<TilesQuery.NotInPlanProduct> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.NotInPlanProduct {
      var _id: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.NotInPlanProduct(
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.NotInPlanProduct) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * descriptiveText is required inside the object, but Node.accessibility itself is optional, so a
   * node may leave the object out but may not send it empty.
   */
  object Accessibility : Adapter<TilesQuery.Accessibility> {
    val RESPONSE_NAMES: List<String> = listOf("descriptiveText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TilesQuery.Accessibility {
      var _descriptiveText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _descriptiveText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TilesQuery.Accessibility(
        descriptiveText = _descriptiveText ?: missingField(reader, "descriptiveText")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TilesQuery.Accessibility) {
      writer.name("descriptiveText")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptiveText)
    }
  }
}

// Reads and writes a JSON array as a typed array, using this adapter for each element.
private inline fun <reified T> Adapter<T>.array(): Adapter<Array<T>> {
  // Stored in a local so the anonymous adapter below can call the element adapter. Inside object :
  // Adapter, this would refer to the anonymous object instead.
  val itemAdapter = this
  return object : Adapter<Array<T>> {
    /**
     * Collects into an ArrayList first, because the element count is not known until the closing
     * bracket.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<T> {
      val items = ArrayList<T>()
      // beginArray fails on anything but an array, including JSON null. Callers that allow a null
      // list wrap the result in nullable(), as Tiles does for edges.
      reader.beginArray()
      // hasNext turns false at the closing bracket, so [] yields an empty array without ever
      // calling the element adapter.
      while (reader.hasNext()) {
        items.add(itemAdapter.fromJson(reader, customScalarAdapters))
      }
      // Consumes the closing bracket so the enclosing object's selectName loop can go on with the
      // next key.
      reader.endArray()
      // toTypedArray needs the element class at run time, which is why T is reified and the
      // function is inline.
      return items.toTypedArray()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Array<T>) {
      writer.beginArray()
      // Writes elements in array order and passes null elements to the element adapter as they
      // are. An Array<Edge?> depends on its nullable() element wrapper to write them as JSON null.
      value.forEach { itemAdapter.toJson(writer, customScalarAdapters, it) }
      writer.endArray()
    }
  }
}
