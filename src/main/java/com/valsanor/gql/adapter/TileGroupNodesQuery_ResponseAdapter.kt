/*
 * Turns the JSON response of the tile-group nodes query into TileGroupNodesQuery model objects,
 * and writes those objects back out as JSON. Reading starts at Data, which reads the nodes array.
 * Node branches on __typename, TileGroupNode reads a paged Tiles block, and each Edge carries a
 * Node1 tile whose nested parts are read by the matching adapter below. Each object adapter loops
 * on selectName, keeps values in locals, then builds the model, calling missingField for required
 * keys never seen. The adapters hold no state of their own and share only the reader or writer and
 * the CustomScalarAdapters passed down each call.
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
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.TileGroupNodesQuery
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

/**
 * Holds one stateless adapter object per model type. Nested adapters name one another directly,
 * for example Node1.obj() inside Edge. Renaming an object here means updating every call that
 * refers to it.
 */
public object TileGroupNodesQuery_ResponseAdapter {
  /**
   * Reads and writes the top-level data object. Neither method opens or closes a JSON object, so
   * the caller must already be positioned inside the braces. The same holds for every other
   * adapter in this group.
   */
  public object Data : Adapter<TileGroupNodesQuery.Data> {
    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson are
     * keyed on it. Adding a key means appending it here and adding a branch with the matching
     * index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    /**
     * Keeps reading keys until no listed key remains. A response that lacks nodes therefore fails
     * only after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupNodesQuery.Data {
      // Stays null until the nodes key is read. An explicit empty array gives an empty Array,
      // which is not treated as missing.
      var _nodes: Array<TileGroupNodesQuery.Node?>? = null

      // selectName yields the index of each listed key it meets. Any other result, including the
      // end of the object, reaches the else branch and leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper order sets nullability. obj() reads each element as an object, nullable()
          // lets a single element be JSON null, and the outer array() has no nullable() of its
          // own. For [null, {...}] the result is an Array of size 2 whose first slot is null.
          0 -> _nodes = Node.obj().nullable().array().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField stands in for a value of whatever required type is expected, so it ends the
      // parse by throwing instead of returning. A Data is never built without nodes.
      return TileGroupNodesQuery.Data(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    /**
     * Writes with the same wrapper chain used for reading. A null slot in value.nodes is written
     * as JSON null and reads back into the same position.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Data) {
      writer.name("nodes")
      Node.obj().nullable().array().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Adapter for one entry of Tiles.edges. An edge wraps at most one tile, and that tile may be
   * absent or null.
   */
  public object Edge : Adapter<TileGroupNodesQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupNodesQuery.Edge {
      // Stays null both when the node key is absent and when its value is JSON null, so the model
      // cannot tell the two cases apart.
      var _node: TileGroupNodesQuery.Node1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1 is the tile shape, not the polymorphic Node handled by the Node adapter.
          // nullable() lets a JSON null node pass through without calling Node1.
          0 -> _node = Node1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing here is required, so an empty edge object {} parses to Edge(node = null) without
      // error.
      return TileGroupNodesQuery.Edge(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Edge) {
      writer.name("node")
      // Always writes a node key, as JSON null when value.node is null. An empty edge is therefore
      // written as {"node":null} rather than {}.
      Node1.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads and writes any node whose __typename is not TileGroup, keeping only the type name. It is
   * not an Adapter because fromJson needs the already-read type name as an extra argument, so the
   * only route to it is through the Node adapter.
   */
  public object OtherNode {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Example: a node {"__typename":"Show","id":"x"} comes back as OtherNode(__typename = "Show").
     * The id key matches nothing in RESPONSE_NAMES and is not stored.
     */
    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): TileGroupNodesQuery.OtherNode {
      // Seeded with the type name the caller already read, so the result has a type name even if
      // the reader does not present the __typename key again. If the key does appear, the branch
      // below overwrites the seeded value.
      var __typename: String? = typename

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.OtherNode(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Writes __typename so that Node.fromJson can route this object back to OtherNode when the
     * output is read again.
     */
    public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            TileGroupNodesQuery.OtherNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads one tile from an edge. It is the largest object here: 34 keys, of which 14 are required
   * and 20 are optional.
   */
  public object Node1 : Adapter<TileGroupNodesQuery.Node1> {
    /**
     * The index mapping matters. For example, "hero" sits at index 13 and "ratings" at 14,
     * matching the branches below. Inserting a name in the middle shifts every later index and
     * routes values into the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "airingTime", "title",
        "subtitle", "description", "longDescription", "lastPlayedAt", "isInPlan", "isDVR",
        "isBlackout", "durationInSeconds", "hasPlayable", "hasUpcoming", "hero", "ratings",
        "newForUser", "playableAssetId", "playableAssetType", "playbackPercentage",
        "availabilityStartsAt", "availabilityEndsAt", "isWatched", "behaviors", "header", "channel",
        "show", "episode", "collection", "collectionGroup", "analytics", "notInPlanProducts",
        "universalURL", "accessibility", "previewURL")

    /**
     * All 34 locals are filled first and the required ones are checked only after the loop,
     * because keys may arrive in any order. A repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupNodesQuery.Node1 {
      // The locals with a leading underscore, together with analytics and notInPlanProducts, feed
      // required constructor arguments and must be set by the end of the loop. The others may stay
      // null.
      var _title: String? = null
      var _isInPlan: Boolean? = null
      var _isDVR: Boolean? = null
      var _isBlackout: Boolean? = null
      var _hasPlayable: Boolean? = null
      var _hasUpcoming: Boolean? = null
      var _ratings: Array<TileGroupNodesQuery.Rating>? = null
      var _newForUser: Boolean? = null
      // Holds a PositiveInt read as a plain Int. No range check happens in this file; what happens
      // with zero or a negative number depends on the adapter registered in customScalarAdapters.
      var _playbackPercentage: Int? = null
      var _isWatched: Boolean? = null
      var _behaviors: Array<String>? = null
      var __typename: String? = null
      // airingTime and the other DateTime values are kept as Strings. The DateTime adapter looked
      // up in customScalarAdapters must therefore be typed for String.
      var airingTime: String? = null
      var subtitle: String? = null
      var description: String? = null
      var longDescription: String? = null
      var lastPlayedAt: String? = null
      var durationInSeconds: Int? = null
      var hero: TileGroupNodesQuery.Hero? = null
      var playableAssetId: String? = null
      var playableAssetType: String? = null
      var availabilityStartsAt: String? = null
      var availabilityEndsAt: String? = null
      var header: TileGroupNodesQuery.Header? = null
      var channel: TileGroupNodesQuery.Channel? = null
      var show: TileGroupNodesQuery.Show? = null
      var episode: TileGroupNodesQuery.Episode? = null
      var collection: TileGroupNodesQuery.Collection? = null
      var collectionGroup: TileGroupNodesQuery.CollectionGroup? = null
      var analytics: TileGroupNodesQuery.Analytics? = null
      var notInPlanProducts: Array<TileGroupNodesQuery.NotInPlanProduct>? = null
      var universalURL: String? = null
      var accessibility: TileGroupNodesQuery.Accessibility? = null
      var previewURL: String? = null

      // Any key that is not among the 34 names matches no branch and is not stored in any local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // responseAdapterFor looks up the DateTime adapter on every read of this key. The
          // nullable() wrapper turns a JSON null time into null without calling the scalar
          // adapter.
          1 -> airingTime = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          // title uses the non-null StringAdapter and is checked with missingField later. A tile
          // without a title is never built.
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> longDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> lastPlayedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          // isInPlan, isDVR and isBlackout all use the non-null BooleanAdapter and are required. A
          // JSON false is a valid value and is distinct from an absent key.
          7 -> _isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isDVR = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // durationInSeconds is wrapped in nullable(), unlike playbackPercentage at index 18. A
          // JSON null duration is allowed, while playbackPercentage must be a number.
          10 -> durationInSeconds = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
              .nullable().fromJson(reader, customScalarAdapters)
          11 -> _hasPlayable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _hasUpcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // hero, header, channel, show, episode, collection and collectionGroup are all nullable
          // objects. Each one hands its contents to its own adapter, which enforces its own
          // required keys.
          13 -> hero = Hero.obj().nullable().fromJson(reader, customScalarAdapters)
          // ratings must be present but may be empty. Because the elements have no nullable()
          // wrapper, no rating may be JSON null, unlike the slots of Data.nodes.
          14 -> _ratings = Rating.obj().array().fromJson(reader, customScalarAdapters)
          15 -> _newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> playableAssetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.nullable() gives the same result as NullableStringAdapter: JSON null
          // becomes null.
          17 -> playableAssetType = StringAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // There is no nullable() wrapper here, so playbackPercentage must be a number. Together
          // with the missingField check below, every built tile has this field set.
          18 -> _playbackPercentage = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
              .fromJson(reader, customScalarAdapters)
          19 -> availabilityStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .nullable().fromJson(reader, customScalarAdapters)
          20 -> availabilityEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .nullable().fromJson(reader, customScalarAdapters)
          21 -> _isWatched = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // behaviors is an array of non-null strings; for example, ["a","b"] becomes an Array of
          // size 2. An empty array still satisfies the required check.
          22 -> _behaviors = StringAdapter.array().fromJson(reader, customScalarAdapters)
          23 -> header = Header.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          25 -> show = Show.obj().nullable().fromJson(reader, customScalarAdapters)
          26 -> episode = Episode.obj().nullable().fromJson(reader,
              customScalarAdapters)
          27 -> collection = Collection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          28 -> collectionGroup = CollectionGroup.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // analytics is the only single nested object in the tile read without nullable(), and it
          // is required below. Every built tile therefore carries an Analytics.
          29 -> analytics = Analytics.obj().fromJson(reader,
              customScalarAdapters)
          // As with ratings, the elements are non-null objects and the array itself is required.
          30 -> notInPlanProducts = NotInPlanProduct.obj().array().fromJson(reader, customScalarAdapters)
          31 -> universalURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> accessibility = Accessibility.obj().nullable().fromJson(reader,
              customScalarAdapters)
          33 -> previewURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are passed by name, so their order need not match RESPONSE_NAMES. Kotlin
      // evaluates them as written: if both title and isDVR are missing, the error names title.
      return TileGroupNodesQuery.Node1(
        __typename = __typename ?: missingField(reader, "__typename"),
        title = _title ?: missingField(reader, "title"),
        isInPlan = _isInPlan ?: missingField(reader, "isInPlan"),
        isDVR = _isDVR ?: missingField(reader, "isDVR"),
        isBlackout = _isBlackout ?: missingField(reader, "isBlackout"),
        hasPlayable = _hasPlayable ?: missingField(reader, "hasPlayable"),
        hasUpcoming = _hasUpcoming ?: missingField(reader, "hasUpcoming"),
        ratings = _ratings ?: missingField(reader, "ratings"),
        newForUser = _newForUser ?: missingField(reader, "newForUser"),
        playbackPercentage = _playbackPercentage ?: missingField(reader, "playbackPercentage"),
        isWatched = _isWatched ?: missingField(reader, "isWatched"),
        behaviors = _behaviors ?: missingField(reader, "behaviors"),
        analytics = analytics ?: missingField(reader, "analytics"),
        notInPlanProducts = notInPlanProducts ?: missingField(reader, "notInPlanProducts"),
        airingTime = airingTime,
        subtitle = subtitle,
        description = description,
        longDescription = longDescription,
        lastPlayedAt = lastPlayedAt,
        durationInSeconds = durationInSeconds,
        hero = hero,
        playableAssetId = playableAssetId,
        playableAssetType = playableAssetType,
        availabilityStartsAt = availabilityStartsAt,
        availabilityEndsAt = availabilityEndsAt,
        header = header,
        channel = channel,
        show = show,
        episode = episode,
        collection = collection,
        collectionGroup = collectionGroup,
        universalURL = universalURL,
        accessibility = accessibility,
        previewURL = previewURL
      )
    }

    /**
     * Writes all 34 keys in RESPONSE_NAMES order, writing null for absent optional values. Output
     * read back by fromJson therefore maps onto the same indices.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("airingTime")
      // Writing uses the same DateTime adapter lookup as reading. A registered adapter must handle
      // both directions for a value to round-trip.
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.airingTime)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("lastPlayedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.lastPlayedAt)
      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)
      writer.name("isDVR")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDVR)
      writer.name("isBlackout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlackout)
      writer.name("durationInSeconds")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable()
          .toJson(writer, customScalarAdapters, value.durationInSeconds)
      writer.name("hasPlayable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPlayable)
      writer.name("hasUpcoming")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasUpcoming)
      writer.name("hero")
      Hero.obj().nullable().toJson(writer, customScalarAdapters, value.hero)
      writer.name("ratings")
      // ratings, like behaviors and notInPlanProducts, is written as an array even when empty,
      // never as null.
      Rating.obj().array().toJson(writer, customScalarAdapters, value.ratings)
      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("playableAssetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playableAssetId)
      writer.name("playableAssetType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.playableAssetType)
      writer.name("playbackPercentage")
      // Written without nullable(), matching the non-null read at index 18.
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
          .toJson(writer, customScalarAdapters, value.playbackPercentage)
      writer.name("availabilityStartsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.availabilityStartsAt)
      writer.name("availabilityEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.availabilityEndsAt)
      writer.name("isWatched")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWatched)
      writer.name("behaviors")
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
      // No nullable wrapper here either. Any tile built by fromJson holds a non-null analytics
      // value.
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
   * Adapter for the polymorphic entries of Data.nodes. It reads the type name first and hands the
   * rest of the object to TileGroupNode or OtherNode.
   */
  public object Node : Adapter<TileGroupNodesQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.Node {
      // The concrete shape is chosen by the __typename read up front
      val __typename = reader.readTypename()
      // The match is exact and case-sensitive. "TileGroup" goes to TileGroupNode; "tilegroup" or
      // any other value, including type names this query does not know, goes to OtherNode.
      return when(__typename) {
        "TileGroup" -> TileGroupNode.fromJson(reader, customScalarAdapters, __typename)

        else -> OtherNode.fromJson(reader, customScalarAdapters, __typename)
      }

    }

    /**
     * Picks the writer by the value's runtime class. Both writers emit __typename first, so
     * written output can be routed the same way when it is read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Node) {
      when(value) {
        is TileGroupNodesQuery.TileGroupNode -> TileGroupNode.toJson(writer, customScalarAdapters,
            value)

        is TileGroupNodesQuery.OtherNode -> OtherNode.toJson(writer, customScalarAdapters,
            value)
      }
    }
  }

  /**
   * Reads the one concrete node type this query expands: an id plus a required Tiles page.
   */
  public object TileGroupNode {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "tiles")

    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): TileGroupNodesQuery.TileGroupNode {
      var _id: String? = null
      var _tiles: TileGroupNodesQuery.Tiles? = null
      // Seeded from the type name the Node adapter already read, as in OtherNode.
      var __typename: String? = typename

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // tiles has no nullable() wrapper, so a JSON null value is not accepted. An absent key
          // fails the missingField check below.
          2 -> _tiles = Tiles.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If several keys are absent, missingField reports the first of __typename, id and tiles, in
      // that order.
      return TileGroupNodesQuery.TileGroupNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        tiles = _tiles ?: missingField(reader, "tiles")
      )
    }

    /**
     * Writes __typename first so that, on re-reading, the Node adapter sees TileGroup before the
     * other keys.
     */
    public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            TileGroupNodesQuery.TileGroupNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tiles")
      Tiles.obj().toJson(writer, customScalarAdapters, value.tiles)
    }
  }

  /**
   * Optional header of a tile: a required title with an optional icon address.
   */
  public object Header : Adapter<TileGroupNodesQuery.Header> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "iconURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.Header {
      var _title: String? = null
      var iconURL: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"iconURL":null,"title":"T"} gives Header(title = "T", iconURL = null). If title
      // is absent, the build fails even though iconURL was read.
      return TileGroupNodesQuery.Header(
        title = _title ?: missingField(reader, "title"),
        iconURL = iconURL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Header) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

  /**
   * Hero block of a tile: five required scalars plus an optional image and an optional navigation
   * action.
   */
  public object Hero : Adapter<TileGroupNodesQuery.Hero> {
    /**
     * image is read by the Image adapter. That adapter has no __typename key, unlike the other
     * image adapters in this group.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "image", "assetType",
        "shouldHaveSaveShowButton", "shouldHaveFavoriteChannelButton", "shouldHavePlayButton",
        "navigationAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.Hero {
      var _type: String? = null
      var _assetType: String? = null
      var _shouldHaveSaveShowButton: Boolean? = null
      var _shouldHaveFavoriteChannelButton: Boolean? = null
      var _shouldHavePlayButton: Boolean? = null
      var image: TileGroupNodesQuery.Image? = null
      var navigationAction: TileGroupNodesQuery.NavigationAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null image is kept as null. A present image must hold all of type, size and
          // url, or Image.fromJson fails.
          1 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _assetType = StringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _shouldHaveSaveShowButton = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _shouldHaveFavoriteChannelButton = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _shouldHavePlayButton = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> navigationAction = NavigationAction.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Each of the three should-have flags must be present. A missing one throws with its own
      // name, even when the other two were read.
      return TileGroupNodesQuery.Hero(
        type = _type ?: missingField(reader, "type"),
        assetType = _assetType ?: missingField(reader, "assetType"),
        shouldHaveSaveShowButton = _shouldHaveSaveShowButton
            ?: missingField(reader, "shouldHaveSaveShowButton"),
        shouldHaveFavoriteChannelButton = _shouldHaveFavoriteChannelButton
            ?: missingField(reader, "shouldHaveFavoriteChannelButton"),
        shouldHavePlayButton = _shouldHavePlayButton ?: missingField(reader, "shouldHavePlayButton"),
        image = image,
        navigationAction = navigationAction
      )
    }

    /**
     * Output follows RESPONSE_NAMES order, so image is written between type and assetType, unlike
     * the constructor order above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Hero) {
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
   * Accessibility text of a tile. When the object is present, it must contain descriptiveText.
   */
  public object Accessibility : Adapter<TileGroupNodesQuery.Accessibility> {
    public val RESPONSE_NAMES: List<String> = listOf("descriptiveText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.Accessibility {
      var _descriptiveText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _descriptiveText = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // An empty object {} reaches missingField and fails, even though the tile treats the whole
      // accessibility object as optional.
      return TileGroupNodesQuery.Accessibility(
        descriptiveText = _descriptiveText ?: missingField(reader, "descriptiveText")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Accessibility) {
      writer.name("descriptiveText")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptiveText)
    }
  }

  /**
   * One entry of a tile's notInPlanProducts array; both id and type are required strings.
   */
  public object NotInPlanProduct : Adapter<TileGroupNodesQuery.NotInPlanProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.NotInPlanProduct {
      var id: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"p1"} fails on type, and {"type":"t"} fails on id.
      return TileGroupNodesQuery.NotInPlanProduct(
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.NotInPlanProduct) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Analytics object that every tile must carry; it holds one required identifier.
   */
  public object Analytics : Adapter<TileGroupNodesQuery.Analytics> {
    public val RESPONSE_NAMES: List<String> = listOf("analyticsId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.Analytics {
      var _analyticsId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsId = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // An Analytics without analyticsId is never built, so a tile cannot end up with an analytics
      // object that lacks it.
      return TileGroupNodesQuery.Analytics(
        analyticsId = _analyticsId ?: missingField(reader, "analyticsId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Analytics) {
      writer.name("analyticsId")
      StringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
    }
  }

  /**
   * Action attached to a hero. label and url are required; iconURL is optional.
   */
  public object NavigationAction : Adapter<TileGroupNodesQuery.NavigationAction> {
    public val RESPONSE_NAMES: List<String> = listOf("iconURL", "label", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.NavigationAction {
      var iconURL: String? = null
      var label: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The constructor order differs from the read order; only the named arguments tie each value
      // to its field.
      return TileGroupNodesQuery.NavigationAction(
        label = label ?: missingField(reader, "label"),
        url = url ?: missingField(reader, "url"),
        iconURL = iconURL
      )
    }

    /**
     * Writes iconURL first to follow RESPONSE_NAMES, so the indices stay consistent when the
     * output is read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.NavigationAction) {
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * One entry of a tile's ratings. Both strings are required, so {"classification":"X"} fails on
   * value.
   */
  public object Rating : Adapter<TileGroupNodesQuery.Rating> {
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.Rating {
      var _classification: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _classification = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.Rating(
        classification = _classification ?: missingField(reader, "classification"),
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Rating) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Paged list of tiles under a TileGroupNode: type name, status, page info, summary, and an
   * optional array of edges.
   */
  public object Tiles : Adapter<TileGroupNodesQuery.Tiles> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "pageInfo", "summary",
        "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.Tiles {
      var __typename: String? = null
      var status: String? = null
      var _pageInfo: TileGroupNodesQuery.PageInfo? = null
      var _summary: TileGroupNodesQuery.Summary? = null
      var edges: Array<TileGroupNodesQuery.Edge?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          3 -> _summary = Summary.obj().fromJson(reader, customScalarAdapters)
          // Two nullable() layers apply. The outer one lets edges itself be JSON null; the inner
          // one lets each element be null. So null, [] and [null] all parse: to null, an empty
          // Array, and an Array of size 1 holding null.
          4 -> edges = Edge.obj().nullable().array().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // edges is the only optional field here. status, pageInfo and summary must each be present.
      return TileGroupNodesQuery.Tiles(
        __typename = __typename ?: missingField(reader, "__typename"),
        status = status ?: missingField(reader, "status"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        summary = _summary ?: missingField(reader, "summary"),
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Tiles) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("summary")
      Summary.obj().toJson(writer, customScalarAdapters, value.summary)
      writer.name("edges")
      // Mirrors the read chain, so a null edges value is written as JSON null rather than omitted.
      Edge.obj().nullable().array().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Position summary of a Tiles page, holding two required plain Ints.
   */
  public object Summary : Adapter<TileGroupNodesQuery.Summary> {
    public val RESPONSE_NAMES: List<String> = listOf("initialRelativeIndex", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.Summary {
      var _initialRelativeIndex: Int? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads a JSON number into a Kotlin Int directly; unlike the PositiveInt
          // fields, no custom scalar adapter is involved.
          0 -> _initialRelativeIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A summary of {"totalCount":0} fails on initialRelativeIndex. A zero value itself is
      // accepted for either field.
      return TileGroupNodesQuery.Summary(
        initialRelativeIndex = _initialRelativeIndex ?: missingField(reader, "initialRelativeIndex"),
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Summary) {
      writer.name("initialRelativeIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.initialRelativeIndex)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Channel of a tile: three required fields plus an optional display name and two optional logo
   * objects.
   */
  public object Channel : Adapter<TileGroupNodesQuery.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "channelId", "displayName",
        "isFavorite", "whiteLogo", "darkLogo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupNodesQuery.Channel {
      var _id: String? = null
      var _channelId: String? = null
      var _isFavorite: Boolean? = null
      var displayName: String? = null
      var whiteLogo: TileGroupNodesQuery.WhiteLogo? = null
      var darkLogo: TileGroupNodesQuery.DarkLogo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each logo is a separate object holding one optional string, so whiteLogo can be
          // present while its smallWhite is null.
          4 -> whiteLogo = WhiteLogo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> darkLogo = DarkLogo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // isFavorite is required, so a channel object without it fails the whole tile, even though
      // channel itself is optional on the tile.
      return TileGroupNodesQuery.Channel(
        id = _id ?: missingField(reader, "id"),
        channelId = _channelId ?: missingField(reader, "channelId"),
        isFavorite = _isFavorite ?: missingField(reader, "isFavorite"),
        displayName = displayName,
        whiteLogo = whiteLogo,
        darkLogo = darkLogo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Channel) {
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
   * Collection a tile belongs to. name and link are required; image is optional.
   */
  public object Collection : Adapter<TileGroupNodesQuery.Collection> {
    public val RESPONSE_NAMES: List<String> = listOf("image", "name", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupNodesQuery.Collection {
      var image: TileGroupNodesQuery.Image1? = null
      var name: String? = null
      var link: TileGroupNodesQuery.Link? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // link has no nullable() wrapper: a JSON null link is not accepted, and an absent one
          // fails the check below.
          2 -> link = Link.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.Collection(
        name = name ?: missingField(reader, "name"),
        link = link ?: missingField(reader, "link"),
        image = image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Collection) {
      writer.name("image")
      Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("link")
      Link.obj().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Image of a Collection, wrapped in nullable() where Collection reads it. When present, all four
   * strings are required.
   */
  public object Image1 : Adapter<TileGroupNodesQuery.Image1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.Image1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.Image1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Image1) {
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
   * Link of a Collection. Only __typename and type are required; filter, filterId, typeId and
   * sorterId may all be null.
   */
  public object Link : Adapter<TileGroupNodesQuery.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "filter", "filterId", "type",
        "typeId", "sorterId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupNodesQuery.Link {
      var __typename: String? = null
      var filter: String? = null
      var filterId: String? = null
      var type: String? = null
      var typeId: String? = null
      var sorterId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> typeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sorterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A link of {"__typename":"L","type":"t"} is enough to build a Link, with the four optional
      // strings left null.
      return TileGroupNodesQuery.Link(
        __typename = __typename ?: missingField(reader, "__typename"),
        type = type ?: missingField(reader, "type"),
        filter = filter,
        filterId = filterId,
        typeId = typeId,
        sorterId = sorterId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Link) {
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
   * Collection group of a tile: a required title with two optional images and an optional
   * description.
   */
  public object CollectionGroup : Adapter<TileGroupNodesQuery.CollectionGroup> {
    public val RESPONSE_NAMES: List<String> = listOf("tileImage", "backdropImage", "title",
        "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.CollectionGroup {
      var tileImage: TileGroupNodesQuery.TileImage? = null
      var backdropImage: TileGroupNodesQuery.BackdropImage? = null
      var _title: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null tileImage or backdropImage is kept as null. A present one must carry all four
          // strings of its own adapter.
          0 -> tileImage = TileImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> backdropImage = BackdropImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.CollectionGroup(
        title = _title ?: missingField(reader, "title"),
        tileImage = tileImage,
        backdropImage = backdropImage,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.CollectionGroup) {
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
   * Tile image of a CollectionGroup, with the same four required strings as the other typed image
   * adapters.
   */
  public object TileImage : Adapter<TileGroupNodesQuery.TileImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.TileImage {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.TileImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.TileImage) {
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
   * Backdrop image of a CollectionGroup. It reads and writes the same keys as TileImage but builds
   * its own model type.
   */
  public object BackdropImage : Adapter<TileGroupNodesQuery.BackdropImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.BackdropImage {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.BackdropImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.BackdropImage) {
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
   * Episode of a tile: three required strings, two nullable numbers, two optional images and an
   * optional DateTime.
   */
  public object Episode : Adapter<TileGroupNodesQuery.Episode> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "episodeId", "episodeNum",
        "seasonNum", "horizontalIconicImage", "squareIconicImage", "originalAirDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupNodesQuery.Episode {
      var __typename: String? = null
      var id: String? = null
      var episodeId: String? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var horizontalIconicImage: TileGroupNodesQuery.HorizontalIconicImage1? = null
      var squareIconicImage: TileGroupNodesQuery.SquareIconicImage1? = null
      var originalAirDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> episodeId = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter leaves episodeNum null both for JSON null and for an absent key, so
          // code using it must handle null in either case.
          3 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Episode uses HorizontalIconicImage1 and SquareIconicImage1, while Show uses the
          // unsuffixed adapters. The two sets read the same keys but build different model types.
          5 -> horizontalIconicImage = HorizontalIconicImage1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> squareIconicImage = SquareIconicImage1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Read through the DateTime scalar adapter with nullable(), as in the tile, so a JSON
          // null air date is allowed.
          7 -> originalAirDate = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename, id and episodeId are checked; every other value is passed through as
      // read, null included.
      return TileGroupNodesQuery.Episode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        episodeId = episodeId ?: missingField(reader, "episodeId"),
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        horizontalIconicImage = horizontalIconicImage,
        squareIconicImage = squareIconicImage,
        originalAirDate = originalAirDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Episode) {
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
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Horizontal image of an Episode. The four strings are required whenever the object itself is
   * present.
   */
  public object HorizontalIconicImage1 : Adapter<TileGroupNodesQuery.HorizontalIconicImage1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.HorizontalIconicImage1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.HorizontalIconicImage1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.HorizontalIconicImage1) {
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
   * Square image of an Episode, with the same four required strings.
   */
  public object SquareIconicImage1 : Adapter<TileGroupNodesQuery.SquareIconicImage1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.SquareIconicImage1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.SquareIconicImage1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.SquareIconicImage1) {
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
   * Horizontal image of a Show. It reads the same keys as the Episode variant but yields
   * TileGroupNodesQuery.HorizontalIconicImage.
   */
  public object HorizontalIconicImage : Adapter<TileGroupNodesQuery.HorizontalIconicImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.HorizontalIconicImage {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.HorizontalIconicImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.HorizontalIconicImage) {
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
   * Banner image of a Show, optional on the show but complete when present.
   */
  public object BannerImage : Adapter<TileGroupNodesQuery.BannerImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.BannerImage {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.BannerImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.BannerImage) {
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
   * Hero image: three required strings, read in the order type, size, url, with no __typename key.
   */
  public object Image : Adapter<TileGroupNodesQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "size", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupNodesQuery.Image {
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

      // Example: {"url":"u","type":"t"} fails on size, because every key is checked.
      return TileGroupNodesQuery.Image(
        type = _type ?: missingField(reader, "type"),
        size = _size ?: missingField(reader, "size"),
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Image) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Square image of a Show, distinct from the Episode variant by model type only.
   */
  public object SquareIconicImage : Adapter<TileGroupNodesQuery.SquareIconicImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.SquareIconicImage {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.SquareIconicImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.SquareIconicImage) {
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
   * Poster image of a Show, with the same four required strings.
   */
  public object PosterImage : Adapter<TileGroupNodesQuery.PosterImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.PosterImage {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.PosterImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.PosterImage) {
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
   * Show of a tile: seven required fields, four optional images, an optional release year and an
   * optional DateTime.
   */
  public object Show : Adapter<TileGroupNodesQuery.Show> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "showId", "type", "hasNumberedEpisodes",
        "totalSeasons", "bannerImage", "horizontalIconicImage", "squareIconicImage", "posterImage",
        "movieReleaseYear", "hasFollow", "hasNotification", "originalAirDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupNodesQuery.Show {
      var _id: String? = null
      var _showId: String? = null
      var _type: String? = null
      var _hasNumberedEpisodes: Boolean? = null
      var _totalSeasons: Int? = null
      var bannerImage: TileGroupNodesQuery.BannerImage? = null
      var horizontalIconicImage: TileGroupNodesQuery.HorizontalIconicImage? = null
      var squareIconicImage: TileGroupNodesQuery.SquareIconicImage? = null
      var posterImage: TileGroupNodesQuery.PosterImage? = null
      var movieReleaseYear: String? = null
      var _hasFollow: Boolean? = null
      var _hasNotification: Boolean? = null
      var originalAirDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _showId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasNumberedEpisodes = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // totalSeasons is a PositiveInt without nullable(), so it must be a number, and it is
          // required below.
          4 -> _totalSeasons = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
              .fromJson(reader, customScalarAdapters)
          5 -> bannerImage = BannerImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> horizontalIconicImage = HorizontalIconicImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> squareIconicImage = SquareIconicImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> posterImage = PosterImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // movieReleaseYear is kept as a nullable String, not parsed as a number.
          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> _hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _hasNotification = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> originalAirDate = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first absent field among id, showId, type, hasNumberedEpisodes, totalSeasons,
      // hasFollow and hasNotification is the one missingField reports.
      return TileGroupNodesQuery.Show(
        id = _id ?: missingField(reader, "id"),
        showId = _showId ?: missingField(reader, "showId"),
        type = _type ?: missingField(reader, "type"),
        hasNumberedEpisodes = _hasNumberedEpisodes ?: missingField(reader, "hasNumberedEpisodes"),
        totalSeasons = _totalSeasons ?: missingField(reader, "totalSeasons"),
        hasFollow = _hasFollow ?: missingField(reader, "hasFollow"),
        hasNotification = _hasNotification ?: missingField(reader, "hasNotification"),
        bannerImage = bannerImage,
        horizontalIconicImage = horizontalIconicImage,
        squareIconicImage = squareIconicImage,
        posterImage = posterImage,
        movieReleaseYear = movieReleaseYear,
        originalAirDate = originalAirDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.Show) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("showId")
      StringAdapter.toJson(writer, customScalarAdapters, value.showId)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("hasNumberedEpisodes")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNumberedEpisodes)
      writer.name("totalSeasons")
      // Written without nullable(), matching the non-null read of totalSeasons.
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
          .toJson(writer, customScalarAdapters, value.totalSeasons)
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
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Paging state of a Tiles block. Both page flags are required; the two cursors may be null.
   */
  public object PageInfo : Adapter<TileGroupNodesQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "hasPreviousPage", "hasNextPage",
        "endCursor", "startCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupNodesQuery.PageInfo {
      var __typename: String? = null
      var hasPreviousPage: Boolean? = null
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      var startCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Cursors are optional strings; a null endCursor is stored as null and written back as
          // JSON null.
          3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        endCursor = endCursor,
        startCursor = startCursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.PageInfo) {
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
   * Dark logo of a channel. No field is required, so {} parses to DarkLogo(smallDark = null).
   */
  public object DarkLogo : Adapter<TileGroupNodesQuery.DarkLogo> {
    public val RESPONSE_NAMES: List<String> = listOf("smallDark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupNodesQuery.DarkLogo {
      var smallDark: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.DarkLogo(
        smallDark = smallDark
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.DarkLogo) {
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  /**
   * White logo counterpart with the same shape; {} parses to WhiteLogo(smallWhite = null).
   */
  public object WhiteLogo : Adapter<TileGroupNodesQuery.WhiteLogo> {
    public val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileGroupNodesQuery.WhiteLogo {
      var smallWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TileGroupNodesQuery.WhiteLogo(
        smallWhite = smallWhite
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileGroupNodesQuery.WhiteLogo) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }
}
