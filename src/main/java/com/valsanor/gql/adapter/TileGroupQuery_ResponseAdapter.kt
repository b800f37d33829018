/*
 * Converts the JSON response of TileGroupQuery to and from its Kotlin model, with one adapter
 * object for each object type the query selects, nested the same way the response is. Parsing
 * starts at Data, passes through Node, which picks TileGroupNode or OtherNode by __typename, and
 * then goes down through Tiles, Edge and Node1 into leaf objects such as images, links, logos and
 * channels. Each fromJson pulls keys with reader.selectName against its RESPONSE_NAMES list and
 * keeps each value in a local. Once the object ends, it builds the model and calls missingField
 * for any required field that never arrived. Each toJson writes the same keys in RESPONSE_NAMES
 * order, while the obj, nullable and array wrappers around nested adapters handle the object
 * braces, JSON null and lists; the DateTime and PositiveInt scalars are resolved through the
 * CustomScalarAdapters passed down every call.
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
import com.valsanor.gql.TileGroupQuery
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

/**
 * Holds only stateless adapter objects. Their only fields are the RESPONSE_NAMES lists, and all
 * parsing state lives in locals of a single fromJson call, so one instance of each object serves
 * every response and nested adapters can be reused from several parents.
 */
object TileGroupQuery_ResponseAdapter {
  /**
   * Root adapter for the operation's data object, whose only selected key is node. It hands the
   * node's contents to Node, which decides which concrete model to build.
   */
  object Data : Adapter<TileGroupQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns for it, and the
     * branches of the when in fromJson are keyed by those numbers.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Data {
      // Starts as null and stays null when the node key is absent. Data.node is nullable, so no
      // missingField check follows: a response without node still yields a Data whose node is
      // null.
      var _node: TileGroupQuery.Node? = null
      // Runs until selectName gives a result that is not a branch of the when below. Each pass
      // consumes exactly one matched value, and a repeated key simply overwrites the value stored
      // earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null into a Kotlin null without calling Node.
          // Otherwise obj enters the JSON object, lets Node read its fields, and leaves the
          // object, so Node itself never handles braces.
          0 -> _node = obj(Node).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop ends, which means the whole node subtree has been consumed by
      // the time Data exists.
      return TileGroupQuery.Data(
        node = _node
      )
    }

    /**
     * Writes bare name and value pairs with no beginObject of its own, so the writer must already
     * be positioned inside an object opened by the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Data
    ) {
      // The key written here has to match RESPONSE_NAMES[0] so that fromJson can read this output
      // back.
      writer.name("node")
      // A null node is written as JSON null; otherwise obj wraps the chosen subtype's fields in
      // braces.
      obj(Node).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Polymorphic entry point for the top-level node. It has no RESPONSE_NAMES of its own: it only
   * reads the typename and hands the reader, already inside the object, to the adapter for that
   * type.
   */
  object Node : Adapter<TileGroupQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Node {
      // The concrete node adapter is chosen by the GraphQL __typename.
      val typename = reader.readTypename()
      // Only the exact string TileGroup selects TileGroupNode. Any other typename, including types
      // the model does not list, falls to OtherNode, so an unexpected node type still parses
      // instead of failing.
      return when(typename) {
        "TileGroup" -> TileGroupNode.fromJson(reader, customScalarAdapters, typename)
        else -> OtherNode.fromJson(reader, customScalarAdapters, typename)
      }
    }

    /**
     * Chooses the writer by the Kotlin subtype of value, not by its __typename string. The chosen
     * adapter writes the __typename key itself, so this method writes no key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Node
    ) {
      // TileGroupNode and OtherNode are the only two subtypes handled here, and nothing is written
      // for any other subtype of TileGroupQuery.Node.
      when(value) {
        is TileGroupQuery.TileGroupNode -> TileGroupNode.toJson(writer, customScalarAdapters, value)
        is TileGroupQuery.OtherNode -> OtherNode.toJson(writer, customScalarAdapters, value)
      }
    }
  }

  /**
   * Not an Adapter implementation. Its fromJson takes the typename that Node has already read, so
   * it is meant to be reached through Node rather than wrapped in obj on its own.
   */
  object TileGroupNode {
    /**
     * Eleven names, indexed 0 (__typename) to 10 (tiles). Inserting or removing a name shifts the
     * indexes of all later names, and the numbered branches in fromJson must be renumbered to
     * match.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "layout", "iconURL",
        "type", "behaviors", "header", "link", "channel", "tiles")

    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): TileGroupQuery.TileGroupNode {
      // Seeded with the typename Node already read, so __typename counts as present even if its
      // key is not met again in this loop. If the key does appear again, branch 0 overwrites the
      // seed.
      var __typename: String? = typename
      var _id: String? = null
      var _title: String? = null
      var _layout: String? = null
      var _iconURL: String? = null
      var _type: String? = null
      // A non-null array of non-null strings. Only its absence is caught, later, by missingField.
      var _behaviors: Array<String>? = null
      var _header: TileGroupQuery.Header? = null
      var _link: TileGroupQuery.Link? = null
      var _channel: TileGroupQuery.Channel? = null
      var _tiles: TileGroupQuery.Tiles? = null
      // Collects fields in whatever order they arrive. Required fields are checked only after the
      // loop, so a missing one is reported after the rest of the object has been consumed.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title and iconURL use the nullable string adapter and get no missingField check, so a
          // JSON null and an absent key both leave them null.
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _layout = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // array() reads a JSON list into Array<String>, and each element goes through
          // StringAdapter, so elements are not wrapped in nullable the way optional fields are.
          6 -> _behaviors = StringAdapter.array().fromJson(reader, customScalarAdapters)
          // header, link and channel are each nullable objects. A JSON null skips the inner
          // adapter, while a present object is entered and left by obj around Header, Link or
          // Channel.
          7 -> _header = obj(Header).nullable().fromJson(reader, customScalarAdapters)
          8 -> _link = obj(Link).nullable().fromJson(reader, customScalarAdapters)
          9 -> _channel = obj(Channel).nullable().fromJson(reader, customScalarAdapters)
          // tiles is the only nested object here that is not wrapped in nullable. Together with
          // the missingField check below, this makes the tile list a required part of every
          // TileGroupNode.
          10 -> _tiles = obj(Tiles).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six fields are required (__typename, id, layout, type, behaviors and tiles) and go through
      // missingField; the other five pass their nulls straight to the model. For example, a group
      // object with no layout key ends the parse here with a missing-field failure for layout,
      // even if every other field was read.
      return TileGroupQuery.TileGroupNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        title = _title,
        layout = _layout ?: missingField(reader, "layout"),
        iconURL = _iconURL,
        type = _type ?: missingField(reader, "type"),
        behaviors = _behaviors ?: missingField(reader, "behaviors"),
        header = _header,
        link = _link,
        channel = _channel,
        tiles = _tiles ?: missingField(reader, "tiles")
      )
    }

    /**
     * Writes keys in exactly the RESPONSE_NAMES order, starting with __typename, and uses the same
     * adapter for each key that fromJson used to read it.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.TileGroupNode
    ) {
      // Written as an ordinary key here. On reading, Node consumes it before this adapter's loop
      // starts.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("layout")
      StringAdapter.toJson(writer, customScalarAdapters, value.layout)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("behaviors")
      // The array adapter writes the JSON list brackets and each string; behaviors can never be
      // null here, since the model field is non-null.
      StringAdapter.array().toJson(writer, customScalarAdapters, value.behaviors)
      writer.name("header")
      obj(Header).nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("link")
      obj(Link).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("channel")
      obj(Channel).nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("tiles")
      // Written without a nullable wrapper because value.tiles is non-null, the same way fromJson
      // reads it.
      obj(Tiles).toJson(writer, customScalarAdapters, value.tiles)
    }
  }

  /**
   * Fallback for every node whose typename is not TileGroup. It keeps only __typename, so any
   * other field sent for such a node is not stored in the model.
   */
  object OtherNode {
    /**
     * A single name at index 0, so the when below has one branch and any other selectName result
     * ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): TileGroupQuery.OtherNode {
      // Seeded from Node for the same reason as in TileGroupNode: the typename key was already
      // consumed before this loop began.
      var __typename: String? = typename
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With the seed in place, missingField here can fire only if something passes a typename
      // that is then lost, since a normal call from Node always supplies a non-null value.
      return TileGroupQuery.OtherNode(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Writes just the one key. This is enough to rebuild an OtherNode, but it is not enough to
     * rebuild a TileGroupNode.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.OtherNode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Header object of the top-level tile group, reached through TileGroupNode index 7. Unlike
   * Header1, it selects and requires an id.
   */
  object Header : Adapter<TileGroupQuery.Header> {
    /**
     * Index 0 is id, 1 is title and 2 is iconURL. The numbers in the when below depend on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "iconURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Header {
      var _id: String? = null
      var _title: String? = null
      var _iconURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The only optional field of Header. A missing or null iconURL leaves null, while id and
          // title must both be present.
          2 -> _iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For input {"id":"h1","title":"Top"}, the loop sets indexes 0 and 1, iconURL stays null,
      // and the result is Header(id="h1", title="Top", iconURL=null).
      return TileGroupQuery.Header(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        iconURL = _iconURL
      )
    }

    /**
     * Writes id, title and iconURL in list order, with iconURL written as JSON null when the model
     * has none.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Header
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

  /**
   * Header variant used for each tile (Node1 index 23). It has no id, so title is its only
   * required field.
   */
  object Header1 : Adapter<TileGroupQuery.Header1> {
    val RESPONSE_NAMES: List<String> = listOf("title", "iconURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Header1 {
      // Both locals start null. Only title is later checked with missingField, which makes an
      // empty object {} fail on title and on nothing else.
      var _title: String? = null
      var _iconURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // iconURL passes through as read, so a Header1 can exist with only a title.
      return TileGroupQuery.Header1(
        title = _title ?: missingField(reader, "title"),
        iconURL = _iconURL
      )
    }

    /**
     * Mirrors fromJson's order: title, then iconURL.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Header1
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

  /**
   * Link object of the top-level tile group (TileGroupNode index 8). It has the same six names and
   * rules as Link1, but it builds a different model type.
   */
  object Link : Adapter<TileGroupQuery.Link> {
    /**
     * Index 0 is __typename, 1 filter, 2 filterId, 3 type, 4 typeId and 5 sorterId.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "filter", "filterId", "type", "typeId",
        "sorterId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Link {
      // Unlike TileGroupNode, this __typename starts null, so the key must appear inside this
      // object or missingField rejects it.
      var __typename: String? = null
      var _filter: String? = null
      var _filterId: String? = null
      var _type: String? = null
      var _typeId: String? = null
      var _sorterId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // filter, filterId, typeId and sorterId are all optional. They use NullableStringAdapter
          // and have no missingField check, so absent and null give the same null.
          1 -> _filter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _filterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // type is read with the non-null StringAdapter and is required below, alongside
          // __typename.
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _typeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sorterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and type are enforced. For example, {"__typename":"L","type":"t"} yields a
      // Link whose four id and filter fields are all null.
      return TileGroupQuery.Link(
        __typename = __typename ?: missingField(reader, "__typename"),
        filter = _filter,
        filterId = _filterId,
        type = _type ?: missingField(reader, "type"),
        typeId = _typeId,
        sorterId = _sorterId
      )
    }

    /**
     * Writes all six keys in list order, so absent optional values come out as explicit JSON nulls
     * rather than missing keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Link
    ) {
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
   * Channel of the top-level tile group (TileGroupNode index 9). Compared with Channel1, it has no
   * id, lists its names in a different order, and uses WhiteLogo and DarkLogo rather than the
   * numbered logo adapters.
   */
  object Channel : Adapter<TileGroupQuery.Channel> {
    /**
     * Index 0 is channelId, 1 displayName, 2 whiteLogo, 3 darkLogo and 4 isFavorite.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelId", "displayName", "whiteLogo", "darkLogo",
        "isFavorite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Channel {
      var _channelId: String? = null
      var _displayName: String? = null
      var _whiteLogo: TileGroupQuery.WhiteLogo? = null
      var _darkLogo: TileGroupQuery.DarkLogo? = null
      // Kept as a nullable Boolean only while parsing, so that "not seen" (null) can be told apart
      // from false. The required check below turns it back into a plain Boolean.
      var _isFavorite: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both logos are nullable objects. A JSON null skips WhiteLogo or DarkLogo entirely,
          // while a present object is opened and closed by obj.
          2 -> _whiteLogo = obj(WhiteLogo).nullable().fromJson(reader, customScalarAdapters)
          3 -> _darkLogo = obj(DarkLogo).nullable().fromJson(reader, customScalarAdapters)
          4 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // channelId and isFavorite are required. displayName and the two logos may be null, and an
      // empty object {} fails on channelId first because it comes first in the argument list.
      return TileGroupQuery.Channel(
        channelId = _channelId ?: missingField(reader, "channelId"),
        displayName = _displayName,
        whiteLogo = _whiteLogo,
        darkLogo = _darkLogo,
        isFavorite = _isFavorite ?: missingField(reader, "isFavorite")
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order, with absent logos written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Channel
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("whiteLogo")
      obj(WhiteLogo).nullable().toJson(writer, customScalarAdapters, value.whiteLogo)
      writer.name("darkLogo")
      obj(DarkLogo).nullable().toJson(writer, customScalarAdapters, value.darkLogo)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }
  }

  /**
   * Holds one optional string. Because nothing is required, any JSON object, even {}, produces a
   * WhiteLogo, whose smallWhite may be null.
   */
  object WhiteLogo : Adapter<TileGroupQuery.WhiteLogo> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.WhiteLogo {
      var _smallWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Always built; there is no missingField call, so this adapter never rejects an object for a
      // missing key.
      return TileGroupQuery.WhiteLogo(
        smallWhite = _smallWhite
      )
    }

    /**
     * Writes smallWhite even when it is null, as a JSON null value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.WhiteLogo
    ) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }

  /**
   * Same shape as WhiteLogo, but with the key smallDark. Any object, including {}, yields a
   * DarkLogo.
   */
  object DarkLogo : Adapter<TileGroupQuery.DarkLogo> {
    val RESPONSE_NAMES: List<String> = listOf("smallDark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.DarkLogo {
      var _smallDark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No required fields, so construction cannot fail here.
      return TileGroupQuery.DarkLogo(
        smallDark = _smallDark
      )
    }

    /**
     * The single key is always written, with a null value written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.DarkLogo
    ) {
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  /**
   * The paged tile collection of a group (TileGroupNode index 10). It carries paging state in
   * PageInfo, counts in Summary, and the tiles themselves as edges.
   */
  object Tiles : Adapter<TileGroupQuery.Tiles> {
    /**
     * Index 0 is __typename, 1 status, 2 pageInfo, 3 summary and 4 edges.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "pageInfo", "summary",
        "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Tiles {
      var __typename: String? = null
      var _status: String? = null
      var _pageInfo: TileGroupQuery.PageInfo? = null
      var _summary: TileGroupQuery.Summary? = null
      // Two levels of nullability: the array itself may be null, and so may each element.
      var _edges: Array<TileGroupQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = obj(PageInfo).fromJson(reader, customScalarAdapters)
          3 -> _summary = obj(Summary).fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out. obj(Edge) handles one edge object, the inner
          // nullable lets an element be null, array reads the list, and the outer nullable lets
          // the whole value be null. For example, [{"node":null}, null] becomes an array of size 2
          // holding an Edge whose node is null and then null, while "edges":null becomes null.
          4 -> _edges = obj(Edge).nullable().array().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, status, pageInfo and summary are required, while edges may be missing or null.
      // A Tiles with no edges is therefore still valid as long as its paging data and summary
      // arrived.
      return TileGroupQuery.Tiles(
        __typename = __typename ?: missingField(reader, "__typename"),
        status = _status ?: missingField(reader, "status"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        summary = _summary ?: missingField(reader, "summary"),
        edges = _edges
      )
    }

    /**
     * Writes the five keys in list order, using the same wrapper chains as fromJson so that the
     * output reads back into an equal structure.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Tiles
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("pageInfo")
      obj(PageInfo).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("summary")
      obj(Summary).toJson(writer, customScalarAdapters, value.summary)
      writer.name("edges")
      // The same four-layer chain as in fromJson. A null array is written as JSON null, and a null
      // element inside it is written as a null entry.
      obj(Edge).nullable().array().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Paging flags and cursors for Tiles, read once per Tiles object through a plain obj wrapper,
   * because Tiles requires it.
   */
  object PageInfo : Adapter<TileGroupQuery.PageInfo> {
    /**
     * Index 0 is __typename, 1 hasPreviousPage, 2 hasNextPage, 3 endCursor and 4 startCursor.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "hasPreviousPage", "hasNextPage",
        "endCursor", "startCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.PageInfo {
      var __typename: String? = null
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null
      var _startCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both page flags are read as non-null Booleans and checked after the loop, so a
          // PageInfo without either flag is rejected.
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Cursors are optional: an empty page may send null cursors, and they are kept as null.
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"__typename":"P","hasPreviousPage":false,"hasNextPage":true}, both cursors stay null
      // and the result keeps both flags exactly as read.
      return TileGroupQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        endCursor = _endCursor,
        startCursor = _startCursor
      )
    }

    /**
     * Writes all five keys in list order, with missing cursors written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.PageInfo
    ) {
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
   * Two required counters for Tiles, read with the plain IntAdapter rather than the PositiveInt
   * scalar, so no custom scalar lookup happens here.
   */
  object Summary : Adapter<TileGroupQuery.Summary> {
    val RESPONSE_NAMES: List<String> = listOf("initialRelativeIndex", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Summary {
      var _initialRelativeIndex: Int? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both values go through IntAdapter. A key that is present but carries a non-integer
          // value is left to that adapter to reject.
          0 -> _initialRelativeIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"initialRelativeIndex":3,"totalCount":40}, selectName returns 0 and then 1, and the
      // result is Summary(3, 40). Without totalCount, the loop ends with _totalCount still null
      // and missingField reports totalCount.
      return TileGroupQuery.Summary(
        initialRelativeIndex = _initialRelativeIndex ?: missingField(reader,
            "initialRelativeIndex"),
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    /**
     * Writes initialRelativeIndex before totalCount, matching the list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Summary
    ) {
      writer.name("initialRelativeIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.initialRelativeIndex)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * One element of Tiles.edges. It wraps a single node, and both the edge (from Tiles) and its
   * node may be null.
   */
  object Edge : Adapter<TileGroupQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Edge {
      var _node: TileGroupQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null node leaves _node null, and no check follows, so an edge with no tile is still
          // kept.
          0 -> _node = obj(Node1).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Always succeeds, because node is the only field and it is optional.
      return TileGroupQuery.Edge(
        node = _node
      )
    }

    /**
     * Writes a single node key, with a null node written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Edge
    ) {
      writer.name("node")
      obj(Node1).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * A single tile inside a group, and the largest object in the response. Nine of its fields point
   * to nested adapters, and five of its fields go through custom scalar adapters.
   */
  object Node1 : Adapter<TileGroupQuery.Node1> {
    /**
     * Thirty-four names, indexed 0 (__typename) to 33 (previewURL). Every branch number in
     * fromJson is a position in this list, so adding a field in the middle means renumbering every
     * branch after it.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "airingTime", "title", "subtitle",
        "description", "longDescription", "lastPlayedAt", "isInPlan", "isDVR", "isBlackout",
        "durationInSeconds", "hasPlayable", "hasUpcoming", "hero", "ratings", "newForUser",
        "playableAssetId", "playableAssetType", "playbackPercentage", "availabilityStartsAt",
        "availabilityEndsAt", "isWatched", "behaviors", "header", "channel", "show", "episode",
        "collection", "collectionGroup", "analytics", "notInPlanProducts", "universalURL",
        "accessibility", "previewURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Node1 {
      // Unlike TileGroupNode, nothing reaches this adapter with a typename already read, so
      // __typename starts null and must appear among the keys.
      var __typename: String? = null
      var _airingTime: String? = null
      var _title: String? = null
      var _subtitle: String? = null
      var _description: String? = null
      var _longDescription: String? = null
      var _lastPlayedAt: String? = null
      var _isInPlan: Boolean? = null
      var _isDVR: Boolean? = null
      var _isBlackout: Boolean? = null
      var _durationInSeconds: Int? = null
      var _hasPlayable: Boolean? = null
      var _hasUpcoming: Boolean? = null
      var _hero: TileGroupQuery.Hero? = null
      var _ratings: Array<TileGroupQuery.Rating>? = null
      var _newForUser: Boolean? = null
      var _playableAssetId: String? = null
      var _playableAssetType: String? = null
      var _playbackPercentage: Int? = null
      var _availabilityStartsAt: String? = null
      var _availabilityEndsAt: String? = null
      var _isWatched: Boolean? = null
      var _behaviors: Array<String>? = null
      var _header: TileGroupQuery.Header1? = null
      var _channel: TileGroupQuery.Channel1? = null
      var _show: TileGroupQuery.Show? = null
      var _episode: TileGroupQuery.Episode? = null
      var _collection: TileGroupQuery.Collection? = null
      var _collectionGroup: TileGroupQuery.CollectionGroup? = null
      var _analytics: TileGroupQuery.Analytics? = null
      var _notInPlanProducts: Array<TileGroupQuery.NotInPlanProduct>? = null
      var _universalURL: String? = null
      var _accessibility: TileGroupQuery.Accessibility? = null
      var _previewURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // airingTime, lastPlayedAt, availabilityStartsAt and availabilityEndsAt are DateTime
          // scalars. Their adapter is looked up from customScalarAdapters with the type argument
          // String, so they are kept as String, and nullable lets each one be null.
          1 -> _airingTime = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _lastPlayedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          7 -> _isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isDVR = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The PositiveInt scalar is looked up as an Int adapter. Here it is wrapped in nullable,
          // so a null duration is allowed and no missingField check follows.
          10 -> _durationInSeconds =
              customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable()
              .fromJson(reader, customScalarAdapters)
          11 -> _hasPlayable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _hasUpcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _hero = obj(Hero).nullable().fromJson(reader, customScalarAdapters)
          // ratings is a required list of non-null Rating objects, with no nullable at either
          // level. A null element is therefore not admitted by this chain, and only an absent list
          // is reported by missingField.
          14 -> _ratings = obj(Rating).array().fromJson(reader, customScalarAdapters)
          15 -> _newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _playableAssetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.nullable() admits JSON null just as NullableStringAdapter does for the
          // neighbouring fields, so playableAssetType is optional like playableAssetId.
          17 -> _playableAssetType =
              StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Unlike durationInSeconds, this PositiveInt adapter is not wrapped in nullable, and
          // playbackPercentage is required below. A tile therefore always needs a percentage
          // value.
          18 -> _playbackPercentage = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
              .fromJson(reader, customScalarAdapters)
          19 -> _availabilityStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          20 -> _availabilityEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          21 -> _isWatched = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> _behaviors = StringAdapter.array().fromJson(reader, customScalarAdapters)
          // Uses Header1, which has no id, rather than the group-level Header.
          23 -> _header = obj(Header1).nullable().fromJson(reader, customScalarAdapters)
          // Tiles use Channel1, which requires an id in addition to channelId and isFavorite.
          24 -> _channel = obj(Channel1).nullable().fromJson(reader, customScalarAdapters)
          25 -> _show = obj(Show).nullable().fromJson(reader, customScalarAdapters)
          26 -> _episode = obj(Episode).nullable().fromJson(reader, customScalarAdapters)
          27 -> _collection = obj(Collection).nullable().fromJson(reader, customScalarAdapters)
          28 -> _collectionGroup = obj(CollectionGroup).nullable().fromJson(reader, customScalarAdapters)
          // analytics is the only nested object in a tile read without nullable. It is also
          // required below, so every tile needs an analytics object with an analyticsId.
          29 -> _analytics = obj(Analytics).fromJson(reader, customScalarAdapters)
          // A required list of non-null NotInPlanProduct objects. An empty JSON list is accepted
          // and gives an empty array.
          30 -> _notInPlanProducts = obj(NotInPlanProduct).array().fromJson(reader, customScalarAdapters)
          31 -> _universalURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> _accessibility = obj(Accessibility).nullable().fromJson(reader, customScalarAdapters)
          33 -> _previewURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are __typename, title, the six Booleans (isInPlan, isDVR, isBlackout,
      // hasPlayable, hasUpcoming, newForUser), isWatched, ratings, playbackPercentage, behaviors,
      // analytics and notInPlanProducts. Every other field may be null, so the checks below run in
      // argument order and the first missing one is the one reported.
      return TileGroupQuery.Node1(
        __typename = __typename ?: missingField(reader, "__typename"),
        airingTime = _airingTime,
        title = _title ?: missingField(reader, "title"),
        subtitle = _subtitle,
        description = _description,
        longDescription = _longDescription,
        lastPlayedAt = _lastPlayedAt,
        isInPlan = _isInPlan ?: missingField(reader, "isInPlan"),
        isDVR = _isDVR ?: missingField(reader, "isDVR"),
        isBlackout = _isBlackout ?: missingField(reader, "isBlackout"),
        durationInSeconds = _durationInSeconds,
        hasPlayable = _hasPlayable ?: missingField(reader, "hasPlayable"),
        hasUpcoming = _hasUpcoming ?: missingField(reader, "hasUpcoming"),
        hero = _hero,
        ratings = _ratings ?: missingField(reader, "ratings"),
        newForUser = _newForUser ?: missingField(reader, "newForUser"),
        playableAssetId = _playableAssetId,
        playableAssetType = _playableAssetType,
        playbackPercentage = _playbackPercentage ?: missingField(reader, "playbackPercentage"),
        availabilityStartsAt = _availabilityStartsAt,
        availabilityEndsAt = _availabilityEndsAt,
        isWatched = _isWatched ?: missingField(reader, "isWatched"),
        behaviors = _behaviors ?: missingField(reader, "behaviors"),
        header = _header,
        channel = _channel,
        show = _show,
        episode = _episode,
        collection = _collection,
        collectionGroup = _collectionGroup,
        analytics = _analytics ?: missingField(reader, "analytics"),
        notInPlanProducts = _notInPlanProducts ?: missingField(reader, "notInPlanProducts"),
        universalURL = _universalURL,
        accessibility = _accessibility,
        previewURL = _previewURL
      )
    }

    /**
     * Writes the 34 keys in RESPONSE_NAMES order. For each key it uses the same adapter chain as
     * fromJson, including the lookups of the custom scalar adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("airingTime")
      // The DateTime adapter is looked up again on each write. A null value is written as JSON
      // null through the nullable wrapper.
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.airingTime)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("lastPlayedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.lastPlayedAt)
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
      obj(Hero).nullable().toJson(writer, customScalarAdapters, value.hero)
      writer.name("ratings")
      obj(Rating).array().toJson(writer, customScalarAdapters, value.ratings)
      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("playableAssetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playableAssetId)
      writer.name("playableAssetType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.playableAssetType)
      writer.name("playbackPercentage")
      // Written with the non-nullable PositiveInt adapter, matching the non-null
      // playbackPercentage field.
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters,
          value.playbackPercentage)
      writer.name("availabilityStartsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.availabilityStartsAt)
      writer.name("availabilityEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.availabilityEndsAt)
      writer.name("isWatched")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWatched)
      writer.name("behaviors")
      StringAdapter.array().toJson(writer, customScalarAdapters, value.behaviors)
      writer.name("header")
      obj(Header1).nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("channel")
      obj(Channel1).nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("show")
      obj(Show).nullable().toJson(writer, customScalarAdapters, value.show)
      writer.name("episode")
      obj(Episode).nullable().toJson(writer, customScalarAdapters, value.episode)
      writer.name("collection")
      obj(Collection).nullable().toJson(writer, customScalarAdapters, value.collection)
      writer.name("collectionGroup")
      obj(CollectionGroup).nullable().toJson(writer, customScalarAdapters, value.collectionGroup)
      writer.name("analytics")
      // Written without nullable, because analytics is non-null in the model.
      obj(Analytics).toJson(writer, customScalarAdapters, value.analytics)
      writer.name("notInPlanProducts")
      obj(NotInPlanProduct).array().toJson(writer, customScalarAdapters, value.notInPlanProducts)
      writer.name("universalURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.universalURL)
      writer.name("accessibility")
      obj(Accessibility).nullable().toJson(writer, customScalarAdapters, value.accessibility)
      writer.name("previewURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewURL)
    }
  }

  /**
   * Hero block of a tile (Node1 index 13). It holds display flags, an optional image and an
   * optional navigation action.
   */
  object Hero : Adapter<TileGroupQuery.Hero> {
    /**
     * Index 0 is type, 1 image, 2 assetType, 3 shouldHaveSaveShowButton, 4
     * shouldHaveFavoriteChannelButton, 5 shouldHavePlayButton and 6 navigationAction.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "image", "assetType",
        "shouldHaveSaveShowButton", "shouldHaveFavoriteChannelButton", "shouldHavePlayButton",
        "navigationAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Hero {
      var _type: String? = null
      var _image: TileGroupQuery.Image? = null
      var _assetType: String? = null
      // The three button flags start null so that an absent flag can be told apart from false.
      // Each one is then required after the loop.
      var _shouldHaveSaveShowButton: Boolean? = null
      var _shouldHaveFavoriteChannelButton: Boolean? = null
      var _shouldHavePlayButton: Boolean? = null
      var _navigationAction: TileGroupQuery.NavigationAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // image and navigationAction are nullable objects, and a JSON null skips Image or
          // NavigationAction entirely.
          1 -> _image = obj(Image).nullable().fromJson(reader, customScalarAdapters)
          2 -> _assetType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shouldHaveSaveShowButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shouldHaveFavoriteChannelButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _shouldHavePlayButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _navigationAction = obj(NavigationAction).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type, assetType and the three flags are required, while image and navigationAction are
      // optional. A hero with all three flags false but no image is valid.
      return TileGroupQuery.Hero(
        type = _type ?: missingField(reader, "type"),
        image = _image,
        assetType = _assetType ?: missingField(reader, "assetType"),
        shouldHaveSaveShowButton = _shouldHaveSaveShowButton ?: missingField(reader,
            "shouldHaveSaveShowButton"),
        shouldHaveFavoriteChannelButton = _shouldHaveFavoriteChannelButton ?:
            missingField(reader, "shouldHaveFavoriteChannelButton"),
        shouldHavePlayButton = _shouldHavePlayButton ?: missingField(reader, "shouldHavePlayButton"),
        navigationAction = _navigationAction
      )
    }

    /**
     * Writes the seven keys in list order, with absent image and navigationAction written as JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Hero
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("image")
      obj(Image).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("assetType")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetType)
      writer.name("shouldHaveSaveShowButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveSaveShowButton)
      writer.name("shouldHaveFavoriteChannelButton")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.shouldHaveFavoriteChannelButton)
      writer.name("shouldHavePlayButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHavePlayButton)
      writer.name("navigationAction")
      obj(NavigationAction).nullable().toJson(writer, customScalarAdapters, value.navigationAction)
    }
  }

  /**
   * Image of a Hero. All three of its fields are required, so an image object missing any of type,
   * size or url fails instead of producing a partial image.
   */
  object Image : Adapter<TileGroupQuery.Image> {
    /**
     * Index 0 is type, 1 size and 2 url. Unlike Image1, this list has no __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "size", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Image {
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
      // The checks run in the order type, size, url. For {"url":"u"}, the failure names type,
      // because that check runs first.
      return TileGroupQuery.Image(
        type = _type ?: missingField(reader, "type"),
        size = _size ?: missingField(reader, "size"),
        url = _url ?: missingField(reader, "url")
      )
    }

    /**
     * Writes type, size and url in the same order as the list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Image
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Action attached to a Hero. It needs a label and a url, while the icon is optional.
   */
  object NavigationAction : Adapter<TileGroupQuery.NavigationAction> {
    val RESPONSE_NAMES: List<String> = listOf("iconURL", "label", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.NavigationAction {
      var _iconURL: String? = null
      var _label: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // iconURL is the only nullable field. label and url use StringAdapter and are enforced
          // after the loop.
          0 -> _iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"label":"Go","url":"u"}, iconURL stays null and the action is built. With no url,
      // missingField reports url.
      return TileGroupQuery.NavigationAction(
        iconURL = _iconURL,
        label = _label ?: missingField(reader, "label"),
        url = _url ?: missingField(reader, "url")
      )
    }

    /**
     * Writes iconURL, label and url in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.NavigationAction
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
   * One entry of Node1.ratings. Both of its strings are required, so an entry without
   * classification or value fails the parse of the whole tile.
   */
  object Rating : Adapter<TileGroupQuery.Rating> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Rating {
      var _classification: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // classification is checked before value, so when both are absent, the failure names
      // classification.
      return TileGroupQuery.Rating(
        classification = _classification ?: missingField(reader, "classification"),
        value = _value ?: missingField(reader, "value")
      )
    }

    /**
     * Writes classification and then value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Rating
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Channel of a single tile (Node1 index 24). It requires id, channelId and isFavorite, and its
   * logos use the numbered logo adapters.
   */
  object Channel1 : Adapter<TileGroupQuery.Channel1> {
    /**
     * Index 0 is id, 1 channelId, 2 displayName, 3 isFavorite, 4 whiteLogo and 5 darkLogo. This
     * order differs from Channel, so branch numbers cannot be copied between the two.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "channelId", "displayName", "isFavorite",
        "whiteLogo", "darkLogo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Channel1 {
      var _id: String? = null
      var _channelId: String? = null
      var _displayName: String? = null
      // Kept nullable during parsing, so that an absent flag is told apart from false before the
      // required check.
      var _isFavorite: Boolean? = null
      var _whiteLogo: TileGroupQuery.WhiteLogo1? = null
      var _darkLogo: TileGroupQuery.DarkLogo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _whiteLogo = obj(WhiteLogo1).nullable().fromJson(reader, customScalarAdapters)
          5 -> _darkLogo = obj(DarkLogo1).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Three fields are required and three are optional. For
      // {"id":"a","channelId":"b","isFavorite":false}, displayName and both logos are null and the
      // channel is built.
      return TileGroupQuery.Channel1(
        id = _id ?: missingField(reader, "id"),
        channelId = _channelId ?: missingField(reader, "channelId"),
        displayName = _displayName,
        isFavorite = _isFavorite ?: missingField(reader, "isFavorite"),
        whiteLogo = _whiteLogo,
        darkLogo = _darkLogo
      )
    }

    /**
     * Writes the six keys in this adapter's own order, which is not the order Channel uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Channel1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
      writer.name("whiteLogo")
      obj(WhiteLogo1).nullable().toJson(writer, customScalarAdapters, value.whiteLogo)
      writer.name("darkLogo")
      obj(DarkLogo1).nullable().toJson(writer, customScalarAdapters, value.darkLogo)
    }
  }

  /**
   * Same rules as WhiteLogo, but it produces the separate WhiteLogo1 type that Channel1 expects.
   * Any object, including {}, yields a result.
   */
  object WhiteLogo1 : Adapter<TileGroupQuery.WhiteLogo1> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.WhiteLogo1 {
      var _smallWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is required, so this construction always succeeds.
      return TileGroupQuery.WhiteLogo1(
        smallWhite = _smallWhite
      )
    }

    /**
     * The key is written even when its value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.WhiteLogo1
    ) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }

  /**
   * Counterpart of DarkLogo for Channel1, with one optional smallDark string.
   */
  object DarkLogo1 : Adapter<TileGroupQuery.DarkLogo1> {
    val RESPONSE_NAMES: List<String> = listOf("smallDark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.DarkLogo1 {
      var _smallDark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Always built, because the only field is optional.
      return TileGroupQuery.DarkLogo1(
        smallDark = _smallDark
      )
    }

    /**
     * Writes smallDark, or JSON null when it is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.DarkLogo1
    ) {
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  /**
   * Show data of a tile (Node1 index 25), with four optional images, and the only place in this
   * file where totalSeasons appears.
   */
  object Show : Adapter<TileGroupQuery.Show> {
    /**
     * Thirteen names, from index 0 (id) to 12 (originalAirDate). The four image keys sit at 5 to
     * 8.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "showId", "type", "hasNumberedEpisodes",
        "totalSeasons", "bannerImage", "horizontalIconicImage", "squareIconicImage", "posterImage",
        "movieReleaseYear", "hasFollow", "hasNotification", "originalAirDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Show {
      var _id: String? = null
      var _showId: String? = null
      var _type: String? = null
      var _hasNumberedEpisodes: Boolean? = null
      var _totalSeasons: Int? = null
      var _bannerImage: TileGroupQuery.BannerImage? = null
      var _horizontalIconicImage: TileGroupQuery.HorizontalIconicImage? = null
      var _squareIconicImage: TileGroupQuery.SquareIconicImage? = null
      var _posterImage: TileGroupQuery.PosterImage? = null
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
          // Uses the PositiveInt adapter without nullable, and totalSeasons is required below, so
          // every show needs a season count, even one with no numbered episodes.
          4 -> _totalSeasons =
              customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          // bannerImage, horizontalIconicImage, squareIconicImage and posterImage are independent
          // nullable objects, so any of them may be null on its own.
          5 -> _bannerImage = obj(BannerImage).nullable().fromJson(reader, customScalarAdapters)
          6 -> _horizontalIconicImage =
              obj(HorizontalIconicImage).nullable().fromJson(reader, customScalarAdapters)
          7 -> _squareIconicImage =
              obj(SquareIconicImage).nullable().fromJson(reader, customScalarAdapters)
          8 -> _posterImage = obj(PosterImage).nullable().fromJson(reader, customScalarAdapters)
          9 -> _movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _hasNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A DateTime scalar kept as String, and optional like the other dates in this file.
          12 -> _originalAirDate = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Seven fields are required: id, showId, type, hasNumberedEpisodes, totalSeasons, hasFollow
      // and hasNotification. movieReleaseYear is a plain optional string, not a number.
      return TileGroupQuery.Show(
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
     * Writes the 13 keys in list order, using the same scalar and object adapters as fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Show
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
      // Written with the non-null PositiveInt adapter, because totalSeasons is non-null in the
      // model.
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters,
          value.totalSeasons)
      writer.name("bannerImage")
      obj(BannerImage).nullable().toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("horizontalIconicImage")
      obj(HorizontalIconicImage).nullable().toJson(writer, customScalarAdapters,
          value.horizontalIconicImage)
      writer.name("squareIconicImage")
      obj(SquareIconicImage).nullable().toJson(writer, customScalarAdapters,
          value.squareIconicImage)
      writer.name("posterImage")
      obj(PosterImage).nullable().toJson(writer, customScalarAdapters, value.posterImage)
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
  }

  /**
   * First of several image adapters that share one layout: __typename, url, size and type, all
   * required. Each produces its own model type, so they cannot be swapped.
   */
  object BannerImage : Adapter<TileGroupQuery.BannerImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.BannerImage {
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
      // All four fields are checked, with __typename first. An image object without a __typename
      // key is rejected even when its url is present.
      return TileGroupQuery.BannerImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes __typename, url, size and type in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.BannerImage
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

  /**
   * Same four required fields as BannerImage, but it builds the HorizontalIconicImage type used by
   * Show, not the Episode variant.
   */
  object HorizontalIconicImage : Adapter<TileGroupQuery.HorizontalIconicImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.HorizontalIconicImage {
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
      // Each of the four fields must be present, and a missing one stops the whole tile from
      // parsing.
      return TileGroupQuery.HorizontalIconicImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.HorizontalIconicImage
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

  /**
   * Square image for Show, with the same four required keys. Episode uses SquareIconicImage1
   * instead.
   */
  object SquareIconicImage : Adapter<TileGroupQuery.SquareIconicImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.SquareIconicImage {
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
      // All four fields are required, and missingField reports the first absent one in argument
      // order.
      return TileGroupQuery.SquareIconicImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.SquareIconicImage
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

  /**
   * Poster image of a Show, with the same required layout as the other image adapters.
   */
  object PosterImage : Adapter<TileGroupQuery.PosterImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.PosterImage {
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
      // Fails on the first missing key among __typename, url, size and type.
      return TileGroupQuery.PosterImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.PosterImage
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

  /**
   * Episode data of a tile (Node1 index 26). It requires ids, while the numbers, images and air
   * date are optional.
   */
  object Episode : Adapter<TileGroupQuery.Episode> {
    /**
     * Index 0 is __typename, 1 id, 2 episodeId, 3 episodeNum, 4 seasonNum, 5
     * horizontalIconicImage, 6 squareIconicImage and 7 originalAirDate.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "episodeId", "episodeNum",
        "seasonNum", "horizontalIconicImage", "squareIconicImage", "originalAirDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Episode {
      var __typename: String? = null
      var _id: String? = null
      var _episodeId: String? = null
      var _episodeNum: Int? = null
      var _seasonNum: Int? = null
      var _horizontalIconicImage: TileGroupQuery.HorizontalIconicImage1? = null
      var _squareIconicImage: TileGroupQuery.SquareIconicImage1? = null
      var _originalAirDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _episodeId = StringAdapter.fromJson(reader, customScalarAdapters)
          // episodeNum and seasonNum are plain nullable Ints, not the PositiveInt scalar. Unlike
          // Show.totalSeasons, both may be absent or null.
          3 -> _episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Uses the numbered image adapters, so Episode images are separate types from Show's
          // images even though their JSON shape is the same.
          5 -> _horizontalIconicImage =
              obj(HorizontalIconicImage1).nullable().fromJson(reader, customScalarAdapters)
          6 -> _squareIconicImage = obj(SquareIconicImage1).nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _originalAirDate = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename, id and episodeId are required. An episode with no numbers, no images and
      // no air date is still built.
      return TileGroupQuery.Episode(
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
     * Writes the eight keys in list order. Absent numbers and images are written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Episode
    ) {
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
      obj(HorizontalIconicImage1).nullable().toJson(writer, customScalarAdapters,
          value.horizontalIconicImage)
      writer.name("squareIconicImage")
      obj(SquareIconicImage1).nullable().toJson(writer, customScalarAdapters,
          value.squareIconicImage)
      writer.name("originalAirDate")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Episode's horizontal image, with the same four required keys as the Show-level adapter but its
   * own model type.
   */
  object HorizontalIconicImage1 : Adapter<TileGroupQuery.HorizontalIconicImage1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.HorizontalIconicImage1 {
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
      // Each of the four fields is required, and the checks run from __typename to type.
      return TileGroupQuery.HorizontalIconicImage1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.HorizontalIconicImage1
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

  /**
   * Episode's square image. Its fields and rules match SquareIconicImage.
   */
  object SquareIconicImage1 : Adapter<TileGroupQuery.SquareIconicImage1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.SquareIconicImage1 {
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
      // A missing key among the four fails the parse of the enclosing tile.
      return TileGroupQuery.SquareIconicImage1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.SquareIconicImage1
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

  /**
   * Collection data of a tile (Node1 index 27). It needs a name and a link, and its image is
   * optional.
   */
  object Collection : Adapter<TileGroupQuery.Collection> {
    val RESPONSE_NAMES: List<String> = listOf("image", "name", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Collection {
      var _image: TileGroupQuery.Image1? = null
      var _name: String? = null
      var _link: TileGroupQuery.Link1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // image is a nullable Image1, so a JSON null image is skipped.
          0 -> _image = obj(Image1).nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // link is read without nullable and is required below, so every collection carries a
          // Link1.
          2 -> _link = obj(Link1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For an object with name and link but no image, image stays null and the collection is
      // built. Without link, missingField reports link.
      return TileGroupQuery.Collection(
        image = _image,
        name = _name ?: missingField(reader, "name"),
        link = _link ?: missingField(reader, "link")
      )
    }

    /**
     * Writes image, name and link in list order. link is written without nullable because it is
     * non-null in the model.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Collection
    ) {
      writer.name("image")
      obj(Image1).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("link")
      obj(Link1).toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Collection image. Unlike Image, it selects __typename and lists url before size and type, and
   * all four of its fields are required.
   */
  object Image1 : Adapter<TileGroupQuery.Image1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Image1 {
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
      // The first absent key among __typename, url, size and type is the one reported.
      return TileGroupQuery.Image1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Image1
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

  /**
   * Link of a Collection, with the same six names and rules as Link, but building Link1.
   */
  object Link1 : Adapter<TileGroupQuery.Link1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "filter", "filterId", "type", "typeId",
        "sorterId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Link1 {
      var __typename: String? = null
      var _filter: String? = null
      var _filterId: String? = null
      var _type: String? = null
      var _typeId: String? = null
      var _sorterId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename must appear in this object, because no typename is passed in from outside.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _filterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _typeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sorterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and type are enforced. The id and filter strings may all be null.
      return TileGroupQuery.Link1(
        __typename = __typename ?: missingField(reader, "__typename"),
        filter = _filter,
        filterId = _filterId,
        type = _type ?: missingField(reader, "type"),
        typeId = _typeId,
        sorterId = _sorterId
      )
    }

    /**
     * All six keys are written, with nulls written explicitly.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Link1
    ) {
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
   * Collection group data of a tile (Node1 index 28). It has two optional images and a required
   * title.
   */
  object CollectionGroup : Adapter<TileGroupQuery.CollectionGroup> {
    /**
     * Index 0 is tileImage, 1 backdropImage, 2 title and 3 description.
     */
    val RESPONSE_NAMES: List<String> = listOf("tileImage", "backdropImage", "title", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.CollectionGroup {
      var _tileImage: TileGroupQuery.TileImage? = null
      var _backdropImage: TileGroupQuery.BackdropImage? = null
      var _title: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both images are nullable objects with their own adapters, so either one can be null on
          // its own.
          0 -> _tileImage = obj(TileImage).nullable().fromJson(reader, customScalarAdapters)
          1 -> _backdropImage = obj(BackdropImage).nullable().fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only title is checked. An object with just a title yields a group whose images and
      // description are all null.
      return TileGroupQuery.CollectionGroup(
        tileImage = _tileImage,
        backdropImage = _backdropImage,
        title = _title ?: missingField(reader, "title"),
        description = _description
      )
    }

    /**
     * Writes the four keys in list order, with JSON null for absent images and description.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.CollectionGroup
    ) {
      writer.name("tileImage")
      obj(TileImage).nullable().toJson(writer, customScalarAdapters, value.tileImage)
      writer.name("backdropImage")
      obj(BackdropImage).nullable().toJson(writer, customScalarAdapters, value.backdropImage)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Tile image of a CollectionGroup, with the shared four-key image layout, all four keys
   * required.
   */
  object TileImage : Adapter<TileGroupQuery.TileImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.TileImage {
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
      // Fails on the first missing key in argument order.
      return TileGroupQuery.TileImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.TileImage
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

  /**
   * Backdrop image of a CollectionGroup, with the same rules as TileImage but a separate model
   * type.
   */
  object BackdropImage : Adapter<TileGroupQuery.BackdropImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.BackdropImage {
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
      // All four fields are required, as in the other image adapters.
      return TileGroupQuery.BackdropImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.BackdropImage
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

  /**
   * Analytics object required on every tile. Its single field is also required, so an empty {}
   * fails here.
   */
  object Analytics : Adapter<TileGroupQuery.Analytics> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Analytics {
      var _analyticsId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField fires when analyticsId is absent. A tile with an empty analytics object
      // cannot be parsed.
      return TileGroupQuery.Analytics(
        analyticsId = _analyticsId ?: missingField(reader, "analyticsId")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Analytics
    ) {
      writer.name("analyticsId")
      StringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
    }
  }

  /**
   * One entry of Node1.notInPlanProducts. Both id and type are required.
   */
  object NotInPlanProduct : Adapter<TileGroupQuery.NotInPlanProduct> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.NotInPlanProduct {
      var _id: String? = null
      var _type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is checked before type, so an empty entry is reported as missing id.
      return TileGroupQuery.NotInPlanProduct(
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.NotInPlanProduct
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Optional accessibility block of a tile (Node1 index 32). The block may be null as a whole, but
   * when it is present, descriptiveText is required.
   */
  object Accessibility : Adapter<TileGroupQuery.Accessibility> {
    val RESPONSE_NAMES: List<String> = listOf("descriptiveText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TileGroupQuery.Accessibility {
      var _descriptiveText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _descriptiveText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With the object present but descriptiveText absent, this throws. With accessibility null,
      // Node1's nullable wrapper never calls this adapter at all.
      return TileGroupQuery.Accessibility(
        descriptiveText = _descriptiveText ?: missingField(reader, "descriptiveText")
      )
    }

    /**
     * Writes the single descriptiveText key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TileGroupQuery.Accessibility
    ) {
      writer.name("descriptiveText")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptiveText)
    }
  }
}
