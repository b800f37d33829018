package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PageQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public class PageQuery_ResponseAdapter {
  /**
   * @see PageQuery.NotInPlanProduct1
   */
  public object NotInPlanProduct1 : Adapter<PageQuery.NotInPlanProduct1> {
    /**
     * The reader must already be inside the object. obj() begins and ends it around this call.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.NotInPlanProduct1 {
      var _id: String? = null
      var _type: String? = null
      while (true) {
        // selectName returns a position in RESPONSE_NAMES, so the when branches and that list must
        // keep the same order. Fields may arrive in any order, unknown names are skipped by the
        // reader, and the loop ends once no listed name is left.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id = _id
      // missingField never returns, which is why id can be passed as non-null when the object is
      // built below.
      if (id == null) {
        missingField(reader, "id")
      }
      val type = _type
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.NotInPlanProduct1(id, type)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.NotInPlanProduct1
    ) {
      // Only the member names and values are written here. The surrounding braces come from the
      // wrapping adapter, such as obj(). The output order matches RESPONSE_NAMES, though fromJson
      // does not depend on it.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Index 0 is id and index 1 is type, as the fromJson branches expect.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>("id", "type")
  }

  /**
   * @see PageQuery.NotInPlanProduct2
   */
  public object NotInPlanProduct2 : Adapter<PageQuery.NotInPlanProduct2> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.NotInPlanProduct2 {
      var _id: String? = null
      var _type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id = _id
      if (id == null) {
        missingField(reader, "id")
      }
      val type = _type
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.NotInPlanProduct2(id, type)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.NotInPlanProduct2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    public val RESPONSE_NAMES: List<String> = listOf<String>("id", "type")
  }

  /**
   * This is not an Adapter, because fromJson also needs the typename that the caller has already
   * read to pick this shape. It therefore cannot be wrapped with obj() directly.
   */
  public object OtherFilter {
    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): PageQuery.OtherFilter {
      // This starts from the typename passed in. If __typename appears again in the remaining
      // members, the later value replaces it.
      var __typename: String? = typename
      var _id: String? = null
      var _title: String? = null
      var _selected: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      val id = _id
      if (id == null) {
        missingField(reader, "id")
      }
      val title = _title
      if (title == null) {
        missingField(reader, "title")
      }
      val selected = _selected
      if (selected == null) {
        missingField(reader, "selected")
      }
      return PageQuery.OtherFilter(__typename, id, title, selected)
    }

    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.OtherFilter
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("selected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    }

    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "id", "title",
        "selected")
  }

  /**
   * This holds only __typename. Every other member of the object is skipped by the reader rather
   * than stored.
   */
  public object OtherNode {
    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): PageQuery.OtherNode {
      var __typename: String? = typename
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return PageQuery.OtherNode(__typename)
    }

    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.OtherNode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename")
  }

  public object Page : Adapter<PageQuery.Page> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Page {
      var _title: String? = null
      var _hasEverPlayed: Boolean? = null
      var _fastDVRAccess: String? = null
      var _behaviors: Array<String>? = null
      var _tile: PageQuery.Tile? = null
      var _filters: Array<PageQuery.Filter>? = null
      var _sorters: Array<PageQuery.Sorter>? = null
      var _node: PageQuery.Node? = null
      var _groups: PageQuery.Groups? = null
      var _sparseGroups: PageQuery.SparseGroups? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts a JSON null, where BooleanAdapter would not, so
          // hasEverPlayed may stay null.
          1 -> _hasEverPlayed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fastDVRAccess = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _behaviors = StringAdapter.array().fromJson(reader, customScalarAdapters)
          4 -> _tile = Tile.obj().nullable().fromJson(reader, customScalarAdapters)
          // filters and sorters must be present, but an empty array passes. Each element is read
          // as a whole object by obj().
          5 -> _filters = Filter.obj().array().fromJson(reader, customScalarAdapters)
          6 -> _sorters = Sorter.obj().array().fromJson(reader, customScalarAdapters)
          7 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          // groups and sparseGroups are not wrapped in nullable(), so a JSON null here is rejected
          // rather than stored.
          8 -> _groups = Groups.obj().fromJson(reader, customScalarAdapters)
          9 -> _sparseGroups = SparseGroups.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only title, behaviors, filters, sorters, groups and sparseGroups are checked.
      // hasEverPlayed, fastDVRAccess, tile and node stay null when absent or null.
      val title = _title
      if (title == null) {
        missingField(reader, "title")
      }
      val behaviors = _behaviors
      if (behaviors == null) {
        missingField(reader, "behaviors")
      }
      val filters = _filters
      if (filters == null) {
        missingField(reader, "filters")
      }
      val sorters = _sorters
      if (sorters == null) {
        missingField(reader, "sorters")
      }
      val groups = _groups
      if (groups == null) {
        missingField(reader, "groups")
      }
      val sparseGroups = _sparseGroups
      if (sparseGroups == null) {
        missingField(reader, "sparseGroups")
      }
      // Named arguments keep each value bound to the right field whatever the constructor's
      // parameter order.
      return PageQuery.Page(title = title, hasEverPlayed = _hasEverPlayed,
          fastDVRAccess = _fastDVRAccess, behaviors = behaviors, tile = _tile, filters = filters,
          sorters = sorters, node = _node, groups = groups, sparseGroups = sparseGroups)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Page
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("hasEverPlayed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasEverPlayed)
      writer.name("fastDVRAccess")
      // A null value is written as a JSON null under its name rather than being left out, so the
      // output always has all ten members.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.fastDVRAccess)
      writer.name("behaviors")
      StringAdapter.array().toJson(writer, customScalarAdapters, value.behaviors)
      writer.name("tile")
      Tile.obj().nullable().toJson(writer, customScalarAdapters, value.tile)
      writer.name("filters")
      Filter.obj().array().toJson(writer, customScalarAdapters, value.filters)
      writer.name("sorters")
      Sorter.obj().array().toJson(writer, customScalarAdapters, value.sorters)
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
      writer.name("groups")
      Groups.obj().toJson(writer, customScalarAdapters, value.groups)
      writer.name("sparseGroups")
      SparseGroups.obj().toJson(writer, customScalarAdapters, value.sparseGroups)
    }

    /**
     * The position of each name here is the branch index used in fromJson. For example, "node" is
     * 7 and maps to _node.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>("title", "hasEverPlayed",
        "fastDVRAccess", "behaviors", "tile", "filters", "sorters", "node", "groups", "sparseGroups")
  }

  public object PageInfo : Adapter<PageQuery.PageInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PageInfo {
      // Unlike OtherFilter, this adapter gets no typename from a caller, so __typename must be
      // present in the JSON itself.
      var __typename: String? = null
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null
      var _startCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // hasPreviousPage and hasNextPage are required booleans. endCursor and startCursor are
      // nullable and are passed through as null when absent.
      val hasPreviousPage = _hasPreviousPage
      if (hasPreviousPage == null) {
        missingField(reader, "hasPreviousPage")
      }
      val hasNextPage = _hasNextPage
      if (hasNextPage == null) {
        missingField(reader, "hasNextPage")
      }
      return PageQuery.PageInfo(__typename = __typename, hasPreviousPage = hasPreviousPage,
          hasNextPage = hasNextPage, endCursor = _endCursor, startCursor = _startCursor)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.PageInfo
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

    /**
     * The order must match the five fromJson branches, with __typename at 0 and startCursor at 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "hasPreviousPage",
        "hasNextPage", "endCursor", "startCursor")
  }

  /**
   * This has the same fields, checks and order as PageInfo but builds the separate
   * PageQuery.PageInfo1 type, so changes to one are not picked up by the other.
   */
  public object PageInfo1 : Adapter<PageQuery.PageInfo1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PageInfo1 {
      var __typename: String? = null
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null
      var _startCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      val hasPreviousPage = _hasPreviousPage
      if (hasPreviousPage == null) {
        missingField(reader, "hasPreviousPage")
      }
      val hasNextPage = _hasNextPage
      if (hasNextPage == null) {
        missingField(reader, "hasNextPage")
      }
      return PageQuery.PageInfo1(__typename = __typename, hasPreviousPage = hasPreviousPage,
          hasNextPage = hasNextPage, endCursor = _endCursor, startCursor = _startCursor)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.PageInfo1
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

    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "hasPreviousPage",
        "hasNextPage", "endCursor", "startCursor")
  }
}
