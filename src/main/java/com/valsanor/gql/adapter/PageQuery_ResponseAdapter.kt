/*
 * Turns the JSON of a PageQuery response into its nested result objects and writes those objects
 * back to JSON, with one adapter object per result type. Data reads page through Page, which hands
 * its fields to Tile, Filter, Sorter, Node, Groups and SparseGroups. Groups leads through Edge,
 * Node1, Tiles and Edge1 to Node2, and SparseGroups leads through Edge2, Node3, Tiles1 and Edge3
 * to Node4. Most fromJson methods match keys with selectName against their RESPONSE_NAMES list and
 * keep values in nullable locals. After the loop they throw through missingField for any required
 * field that never arrived. Filter and Node pick a concrete adapter by __typename.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Assertions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.PageQuery
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableIntAdapter
import com.valsanor.gql.type.DateTime
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.valsanor.gql.type.PositiveInt
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.NullableBooleanAdapter

// Response adapters for PageQuery result types: each one reads its fields from JSON and writes them back out.
internal object PageQuery_ResponseAdapter {
  /**
   * Adapter for the accessibility object of a Tile, holding one required string, descriptiveText,
   * read and written by name. Node2 and Node4 use Accessibility1 and Accessibility2, which have
   * the same shape but build their own PageQuery classes.
   */
  object Accessibility : Adapter<PageQuery.Accessibility> {
    /**
     * Each name's position is the index selectName returns for it, so a name added here needs a
     * when branch with that same number.
     */
    val RESPONSE_NAMES: List<String> = listOf("descriptiveText")

    /**
     * Runs with the reader already inside the JSON object, as the obj() wrapper in Tile leaves it.
     * Keys not in RESPONSE_NAMES are skipped by the reader, and selectName returns -1 at the end
     * of the object, which lands in else and stops the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Accessibility {
      var descriptiveText: String? = null
      while (true) {
        // If the key appears twice, the second value overwrites the first, so the last one wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> descriptiveText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so an empty object {} fails here with an error naming
      // descriptiveText. Its Nothing return type also lets the compiler treat descriptiveText as
      // non-null in the constructor call below.
      if (descriptiveText == null) {
        Assertions.missingField(reader, "descriptiveText")
      }
      return PageQuery.Accessibility(
        descriptiveText = descriptiveText
      )
    }

    /**
     * Writes only the name and the value. The enclosing braces come from the obj() wrapper that
     * Tile puts around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.Accessibility) {
      writer.name("descriptiveText")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.descriptiveText)
    }
  }

  /**
   * Same shape as Accessibility, used for the accessibility field of Node2, and builds
   * PageQuery.Accessibility1 with the same single required descriptiveText.
   */
  object Accessibility1 : Adapter<PageQuery.Accessibility1> {
    val RESPONSE_NAMES: List<String> = listOf("descriptiveText")

    /**
     * Consumes fields until selectName finds no further known name. Unknown keys are skipped
     * rather than rejected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Accessibility1 {
      var descriptiveText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> descriptiveText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent descriptiveText throws here, so a returned Accessibility1 always carries a
      // string.
      if (descriptiveText == null) {
        Assertions.missingField(reader, "descriptiveText")
      }
      return PageQuery.Accessibility1(
        descriptiveText = descriptiveText
      )
    }

    /**
     * Produces {"descriptiveText": ...} inside an object that the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.Accessibility1) {
      writer.name("descriptiveText")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.descriptiveText)
    }
  }

  /**
   * Same shape as Accessibility, used by Node4, which wraps it with obj(false).nullable(). A null
   * accessibility value is therefore handled by nullable() and never reaches this adapter.
   */
  object Accessibility2 : Adapter<PageQuery.Accessibility2> {
    val RESPONSE_NAMES: List<String> = listOf("descriptiveText")

    /**
     * Reads descriptiveText with the non-null StringAdapter. A repeated key keeps the last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Accessibility2 {
      var descriptiveText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> descriptiveText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The error names descriptiveText, the same string as the JSON key, so renaming the key
      // means changing both strings and the list entry.
      if (descriptiveText == null) {
        Assertions.missingField(reader, "descriptiveText")
      }
      return PageQuery.Accessibility2(
        descriptiveText = descriptiveText
      )
    }

    /**
     * Writes one name and value pair into an object the caller has already begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.Accessibility2) {
      writer.name("descriptiveText")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.descriptiveText)
    }
  }

  /**
   * Adapter for Tile.analytics, holding one required string, analyticsId. Tile reads it with obj()
   * and no nullable(), and also requires the analytics object itself.
   */
  object Analytics : Adapter<PageQuery.Analytics> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsId")

    /**
     * Collects analyticsId while selectName keeps matching, and stops when selectName returns -1
     * at the end of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Analytics {
      var analyticsId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object such as {"other":1} skips the unknown key and then fails here with a
      // missing-field error naming analyticsId.
      if (analyticsId == null) {
        Assertions.missingField(reader, "analyticsId")
      }
      return PageQuery.Analytics(
        analyticsId = analyticsId
      )
    }

    /**
     * Writes analyticsId with StringAdapter. No null branch is needed because the model holds a
     * non-null String.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.Analytics) {
      writer.name("analyticsId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
    }
  }

  /**
   * Same single-field shape as Analytics, used by Node2, whose own checks also require the
   * analytics object to be present.
   */
  object Analytics1 : Adapter<PageQuery.Analytics1> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsId")

    /**
     * Reads only analyticsId; any other key inside the object is skipped by the reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Analytics1 {
      var analyticsId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws instead of building an Analytics1 without an id.
      if (analyticsId == null) {
        Assertions.missingField(reader, "analyticsId")
      }
      return PageQuery.Analytics1(
        analyticsId = analyticsId
      )
    }

    /**
     * Emits analyticsId only. The braces come from the obj() wrapper in Node2.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.Analytics1) {
      writer.name("analyticsId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
    }
  }

  /**
   * Same single-field shape as Analytics, used by Node4 through obj(false) with no nullable()
   * layer.
   */
  object Analytics2 : Adapter<PageQuery.Analytics2> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsId")

    /**
     * The loop accepts the key at any position in the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Analytics2 {
      var analyticsId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The check runs after the loop, so a required key arriving last is still found.
      if (analyticsId == null) {
        Assertions.missingField(reader, "analyticsId")
      }
      return PageQuery.Analytics2(
        analyticsId = analyticsId
      )
    }

    /**
     * Writes the single field that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.Analytics2) {
      writer.name("analyticsId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
    }
  }

  /**
   * Adapter for the backdrop image of CollectionGroup. It has four required strings, __typename,
   * url, size and type, which may arrive in any order and are written back in list order.
   */
  object BackdropImage : Adapter<PageQuery.BackdropImage> {
    /**
     * Indexes 0 to 3 of this list correspond to the when branches 0 to 3 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Each string lands in its own nullable local. A key missing from the JSON leaves its local
     * null until the checks after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.BackdropImage {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        // The index returned by selectName picks the branch, and -1 at the end of the object falls
        // into else.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in the order __typename, url, size, type, and only the first absent one is
      // reported. For {"url":"u"} the error names __typename even though size and type are also
      // absent.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      // Each local is smart-cast to String here, because every null path above ended in
      // missingField, which returns Nothing.
      return PageQuery.BackdropImage(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes all four fields in RESPONSE_NAMES order, so reading this output back matches the list
     * in sequence.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.BackdropImage) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Four-string image adapter for CollectionGroup1. It has the same shape as BackdropImage but
   * builds PageQuery.BackdropImage1.
   */
  object BackdropImage1 : Adapter<PageQuery.BackdropImage1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Reads until selectName finds no more known names. Extra keys in the object are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.BackdropImage1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent required strings throw in the order __typename, url, size, type.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      // All four values reach the constructor non-null, because each null case threw above.
      return PageQuery.BackdropImage1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Output order is __typename, url, size, type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.BackdropImage1) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Four-string image adapter for CollectionGroup2, which wraps it in obj().nullable(), so a null
   * backdrop image becomes null before this code runs.
   */
  object BackdropImage2 : Adapter<PageQuery.BackdropImage2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Same loop as the other backdrop adapters: known keys fill locals and unknown keys are
     * skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.BackdropImage2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its local null and is reported here. When several are
      // absent, the first in the order __typename, url, size, type is named.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      return PageQuery.BackdropImage2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings back under the same names they were read from.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.BackdropImage2) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for the banner image of Show, with the same four required strings as the backdrop
   * images. Show wraps it as nullable(obj(BannerImage)), so a null banner never reaches this
   * adapter.
   */
  object BannerImage : Adapter<PageQuery.BannerImage> {
    /**
     * This order fixes the when indexes: __typename is 0 and type is 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * The loop keeps the last value for a repeated key and ignores keys outside the list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.BannerImage {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in order, so a missing type is named only when the first three strings arrived.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      // Builds the result from the four smart-cast strings.
      return PageQuery.BannerImage(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four fields in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageQuery.BannerImage) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  // Response adapters for the banner image and channel types: they read these responses from JSON
  // and write them back to JSON.

  object BannerImage1 : Adapter<PageQuery.BannerImage1> {
    /**
     * Four required strings for the banner image of Show1. Each name's index in this list is the
     * number of its when branch.
     */
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "url",
        "size",
        "type"
    )

    /**
     * Reads the open object field by field until selectName returns -1, the value that falls into
     * the else branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.BannerImage1 {
      var `__typename`: String? = null

      var url: String? = null

      var size: String? = null

      var type: String? = null

      // Every branch uses StringAdapter, so all four values are read as strings.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)

          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Constructor arguments are evaluated left to right, so when several keys are absent the
      // error names the first of them in this list. With only {"type":"t"} present, it names
      // __typename.
      return PageQuery.BannerImage1(
        `__typename` = `__typename` ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes __typename, url, size and type, in that order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.BannerImage1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Four required strings for the banner image of Show2, which reaches this adapter through
   * obj().nullable().
   */
  object BannerImage2 : Adapter<PageQuery.BannerImage2> {
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "url",
        "size",
        "type"
    )

    /**
     * Stops at the end of the object. Unknown names are skipped by the reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.BannerImage2 {
      var `__typename`: String? = null

      var url: String? = null

      var size: String? = null

      var type: String? = null

      // A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)

          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // missingField throws for the first absent argument, so a built BannerImage2 always has all
      // four strings.
      return PageQuery.BannerImage2(
        `__typename` = `__typename` ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Output keys match the RESPONSE_NAMES entries exactly.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.BannerImage2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for the channel of a Tile. It has required id, channelId and isFavorite, an optional
   * displayName, and two optional logo objects handed to WhiteLogo and DarkLogo.
   */
  object Channel : Adapter<PageQuery.Channel> {
    /**
     * Six names. Indexes 4 and 5 route to the logo adapters, so inserting a name before them
     * shifts those branches.
     */
    val RESPONSE_NAMES = listOf<String>(
        "id",
        "channelId",
        "displayName",
        "isFavorite",
        "whiteLogo",
        "darkLogo"
    )

    /**
     * Reads scalars directly and hands each logo object to its own adapter through
     * obj().nullable(). That wrapper turns a JSON null into null and otherwise opens and closes
     * the nested object around the logo's own fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Channel {
      var id: String? = null

      var channelId: String? = null

      var displayName: String? = null

      var isFavorite: Boolean? = null

      var whiteLogo: PageQuery.WhiteLogo? = null

      var darkLogo: PageQuery.DarkLogo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)

          // displayName uses the nullable string adapter, so a JSON null or an absent key both
          // leave it null and never fail the read.
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // isFavorite is read with the non-null BooleanAdapter and is required below.
          3 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)

          // The nested adapter reads only smallWhite. Any other key inside the logo object is
          // skipped there.
          4 -> whiteLogo = WhiteLogo.obj().nullable().fromJson(reader, customScalarAdapters)

          5 -> darkLogo = DarkLogo.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Only id, channelId and isFavorite are checked. With {"id":"1","isFavorite":true} the error
      // names channelId, and displayName and both logos may stay null.
      return PageQuery.Channel(
        id = id ?: missingField(reader, "id"),
        channelId = channelId ?: missingField(reader, "channelId"),
        displayName = displayName,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
        whiteLogo = whiteLogo,
        darkLogo = darkLogo
      )
    }

    /**
     * Writes all six fields through the same adapters used for reading, including JSON null for
     * unset optional values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Channel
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
      WhiteLogo.obj().nullable().toJson(writer, customScalarAdapters, value.whiteLogo)

      writer.name("darkLogo")
      DarkLogo.obj().nullable().toJson(writer, customScalarAdapters, value.darkLogo)
    }
  }

  /**
   * Channel adapter for Node1, which has no id field. channelId and isFavorite are required, while
   * displayName and the logos are optional and read through WhiteLogo1 and DarkLogo1.
   */
  object Channel1 : Adapter<PageQuery.Channel1> {
    /**
     * Here isFavorite is last, at index 4, unlike Channel where it is at index 3. The when
     * branches follow this list, not the list in Channel.
     */
    val RESPONSE_NAMES = listOf<String>(
        "channelId",
        "displayName",
        "whiteLogo",
        "darkLogo",
        "isFavorite"
    )

    /**
     * Same read loop as Channel, with the logo objects read by WhiteLogo1 and DarkLogo1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Channel1 {
      var channelId: String? = null

      var displayName: String? = null

      var whiteLogo: PageQuery.WhiteLogo1? = null

      var darkLogo: PageQuery.DarkLogo1? = null

      var isFavorite: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> whiteLogo = WhiteLogo1.obj().nullable().fromJson(reader, customScalarAdapters)

          3 -> darkLogo = DarkLogo1.obj().nullable().fromJson(reader, customScalarAdapters)

          4 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Only channelId and isFavorite can fail the read, and channelId is reported first when both
      // are absent.
      return PageQuery.Channel1(
        channelId = channelId ?: missingField(reader, "channelId"),
        displayName = displayName,
        whiteLogo = whiteLogo,
        darkLogo = darkLogo,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite")
      )
    }

    /**
     * Writes fields in this adapter's own list order, ending with isFavorite.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Channel1
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("whiteLogo")
      WhiteLogo1.obj().nullable().toJson(writer, customScalarAdapters, value.whiteLogo)

      writer.name("darkLogo")
      DarkLogo1.obj().nullable().toJson(writer, customScalarAdapters, value.darkLogo)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }
  }

  /**
   * Channel adapter for Node2, with the same six fields as Channel and logos read by WhiteLogo2
   * and DarkLogo2.
   */
  object Channel2 : Adapter<PageQuery.Channel2> {
    val RESPONSE_NAMES = listOf<String>(
        "id",
        "channelId",
        "displayName",
        "isFavorite",
        "whiteLogo",
        "darkLogo"
    )

    /**
     * A logo value of JSON null is handled by nullable() before WhiteLogo2 or DarkLogo2 is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Channel2 {
      var id: String? = null

      var channelId: String? = null

      var displayName: String? = null

      var isFavorite: Boolean? = null

      var whiteLogo: PageQuery.WhiteLogo2? = null

      var darkLogo: PageQuery.DarkLogo2? = null

      // Branch numbers match the six-entry list above: 0 is id and 5 is darkLogo.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)

          4 -> whiteLogo = WhiteLogo2.obj().nullable().fromJson(reader, customScalarAdapters)

          5 -> darkLogo = DarkLogo2.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // id, channelId and isFavorite are required and checked in that order. The remaining fields
      // pass through as read, null when absent.
      return PageQuery.Channel2(
        id = id ?: missingField(reader, "id"),
        channelId = channelId ?: missingField(reader, "channelId"),
        displayName = displayName,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
        whiteLogo = whiteLogo,
        darkLogo = darkLogo
      )
    }

    /**
     * Writes id first and the two logos last, as listed.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Channel2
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
      WhiteLogo2.obj().nullable().toJson(writer, customScalarAdapters, value.whiteLogo)

      writer.name("darkLogo")
      DarkLogo2.obj().nullable().toJson(writer, customScalarAdapters, value.darkLogo)
    }
  }

  /**
   * Channel adapter for Node3, shaped like Channel1: no id, isFavorite last, and logos read by
   * WhiteLogo3 and DarkLogo3.
   */
  object Channel3 : Adapter<PageQuery.Channel3> {
    val RESPONSE_NAMES = listOf<String>(
        "channelId",
        "displayName",
        "whiteLogo",
        "darkLogo",
        "isFavorite"
    )

    /**
     * Collects the five fields until the object ends. Repeated keys keep the last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Channel3 {
      var channelId: String? = null

      var displayName: String? = null

      var whiteLogo: PageQuery.WhiteLogo3? = null

      var darkLogo: PageQuery.DarkLogo3? = null

      var isFavorite: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> whiteLogo = WhiteLogo3.obj().nullable().fromJson(reader, customScalarAdapters)

          3 -> darkLogo = DarkLogo3.obj().nullable().fromJson(reader, customScalarAdapters)

          4 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // channelId and isFavorite must be present, and the error names channelId first when both
      // are absent.
      return PageQuery.Channel3(
        channelId = channelId ?: missingField(reader, "channelId"),
        displayName = displayName,
        whiteLogo = whiteLogo,
        darkLogo = darkLogo,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite")
      )
    }

    /**
     * Output order is channelId, displayName, whiteLogo, darkLogo, isFavorite.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Channel3
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("whiteLogo")
      WhiteLogo3.obj().nullable().toJson(writer, customScalarAdapters, value.whiteLogo)

      writer.name("darkLogo")
      DarkLogo3.obj().nullable().toJson(writer, customScalarAdapters, value.darkLogo)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }
  }

  /**
   * Adapters for the channel and collection shapes of the PageQuery response,
   * which read and write their fields in order.
   */

  object Channel4 : Adapter<PageQuery.Channel4> {
    /**
     * Channel adapter for Node4, which reaches it through obj(false).nullable(). It has the same
     * six fields as Channel, with logos read by WhiteLogo4 and DarkLogo4.
     */
    val RESPONSE_NAMES = listOf("id", "channelId", "displayName", "isFavorite", "whiteLogo",
        "darkLogo")

    /**
     * Reads until selectName returns -1 at the end of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Channel4 {
      var id: String? = null
      var channelId: String? = null
      var displayName: String? = null
      var isFavorite: Boolean? = null
      var whiteLogo: PageQuery.WhiteLogo4? = null
      var darkLogo: PageQuery.DarkLogo4? = null

      // Unknown keys inside the channel object are skipped by the reader and never stop the loop
      // early.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> whiteLogo = WhiteLogo4.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> darkLogo = DarkLogo4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The checks run in the order id, channelId, isFavorite. missingField's Nothing type lets
      // the constructor below take these locals as non-null.
      if (id == null) {
        missingField(reader, "id")
      }

      if (channelId == null) {
        missingField(reader, "channelId")
      }

      if (isFavorite == null) {
        missingField(reader, "isFavorite")
      }

      // displayName and both logos may still be null here.
      return PageQuery.Channel4(
        id = id,
        channelId = channelId,
        displayName = displayName,
        isFavorite = isFavorite,
        whiteLogo = whiteLogo,
        darkLogo = darkLogo
      )
    }

    /**
     * Writes all six fields, and null logos go out as JSON null through nullable().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Channel4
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
      WhiteLogo4.obj().nullable().toJson(writer, customScalarAdapters, value.whiteLogo)

      writer.name("darkLogo")
      DarkLogo4.obj().nullable().toJson(writer, customScalarAdapters, value.darkLogo)
    }
  }

  /**
   * Adapter for the collection of a Tile. It has an optional image read by Image1, a required
   * name, and a required link object read by Link.
   */
  object Collection : Adapter<PageQuery.Collection> {
    val RESPONSE_NAMES = listOf("image", "name", "link")

    /**
     * The image may be null, while name and link are required after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Collection {
      var image: PageQuery.Image1? = null
      var name: String? = null
      var link: PageQuery.Link? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // image uses nullable(), so a JSON null or an absent key both leave image null.
          0 -> image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Link is wrapped with obj() only, not nullable(), so a link value has to be an object.
          // An absent link key is reported by the check below.
          2 -> link = Link.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name is checked before link, so an empty {} reports name.
      if (name == null) {
        missingField(reader, "name")
      }

      if (link == null) {
        missingField(reader, "link")
      }

      return PageQuery.Collection(
        image = image,
        name = name,
        link = link
      )
    }

    /**
     * Writes image, name and link with the same wrappers used in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Collection
    ) {
      writer.name("image")
      Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("link")
      Link.obj().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Collection adapter for Node2, reading its image with Image3 and its link with Link2.
   */
  object Collection1 : Adapter<PageQuery.Collection1> {
    val RESPONSE_NAMES = listOf("image", "name", "link")

    /**
     * Same fields and rules as Collection: image is optional, and name and link are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Collection1 {
      var image: PageQuery.Image3? = null
      var name: String? = null
      var link: PageQuery.Link2? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image3.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = Link2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing name or link throws, and name is named first when both are absent.
      if (name == null) {
        missingField(reader, "name")
      }

      if (link == null) {
        missingField(reader, "link")
      }

      return PageQuery.Collection1(
        image = image,
        name = name,
        link = link
      )
    }

    /**
     * Writes the three fields back in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Collection1
    ) {
      writer.name("image")
      Image3.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("link")
      Link2.obj().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Collection adapter for Node4, reading its image with Image5 and its link with Link4.
   */
  object Collection2 : Adapter<PageQuery.Collection2> {
    val RESPONSE_NAMES = listOf("image", "name", "link")

    /**
     * image may be null, but link must be an object because only obj() wraps Link4.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Collection2 {
      var image: PageQuery.Image5? = null
      var name: String? = null
      var link: PageQuery.Link4? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image5.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = Link4.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same two required checks, name then link.
      if (name == null) {
        missingField(reader, "name")
      }

      if (link == null) {
        missingField(reader, "link")
      }

      return PageQuery.Collection2(
        image = image,
        name = name,
        link = link
      )
    }

    /**
     * Output mirrors the three RESPONSE_NAMES entries.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Collection2
    ) {
      writer.name("image")
      Image5.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("link")
      Link4.obj().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Adapter for the collection group of a Tile. It has optional tile and backdrop images read by
   * TileImage and BackdropImage, a required title, and an optional description.
   */
  object CollectionGroup : Adapter<PageQuery.CollectionGroup> {
    val RESPONSE_NAMES = listOf("tileImage", "backdropImage", "title", "description")

    /**
     * Images go through obj().nullable() and description through the nullable string adapter, so
     * only title can fail the read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.CollectionGroup {
      var tileImage: PageQuery.TileImage? = null
      var backdropImage: PageQuery.BackdropImage? = null
      var title: String? = null
      var description: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tileImage = TileImage.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> backdropImage = BackdropImage.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without title, for example {"description":"d"}, fails here with an error naming
      // title.
      if (title == null) {
        missingField(reader, "title")
      }

      return PageQuery.CollectionGroup(
        tileImage = tileImage,
        backdropImage = backdropImage,
        title = title,
        description = description
      )
    }

    /**
     * Writes the two images first, then title and description.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.CollectionGroup
    ) {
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
   * Collection-group adapter for Node2, with images read by TileImage1 and BackdropImage1.
   */
  object CollectionGroup1 : Adapter<PageQuery.CollectionGroup1> {
    val RESPONSE_NAMES = listOf("tileImage", "backdropImage", "title", "description")

    /**
     * Reads four fields. Unknown ones are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.CollectionGroup1 {
      var tileImage: PageQuery.TileImage1? = null
      var backdropImage: PageQuery.BackdropImage1? = null
      var title: String? = null
      var description: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tileImage = TileImage1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> backdropImage = BackdropImage1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title is the only required field.
      if (title == null) {
        missingField(reader, "title")
      }

      return PageQuery.CollectionGroup1(
        tileImage = tileImage,
        backdropImage = backdropImage,
        title = title,
        description = description
      )
    }

    /**
     * Writes the same four names that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.CollectionGroup1
    ) {
      writer.name("tileImage")
      TileImage1.obj().nullable().toJson(writer, customScalarAdapters, value.tileImage)

      writer.name("backdropImage")
      BackdropImage1.obj().nullable().toJson(writer, customScalarAdapters, value.backdropImage)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Collection-group adapter for Node4, with images read by TileImage2 and BackdropImage2.
   */
  object CollectionGroup2 : Adapter<PageQuery.CollectionGroup2> {
    val RESPONSE_NAMES = listOf("tileImage", "backdropImage", "title", "description")

    /**
     * Only title is checked after the loop, so the images and description may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.CollectionGroup2 {
      var tileImage: PageQuery.TileImage2? = null
      var backdropImage: PageQuery.BackdropImage2? = null
      var title: String? = null
      var description: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tileImage = TileImage2.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> backdropImage = BackdropImage2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws when title never appeared.
      if (title == null) {
        missingField(reader, "title")
      }

      return PageQuery.CollectionGroup2(
        tileImage = tileImage,
        backdropImage = backdropImage,
        title = title,
        description = description
      )
    }

    /**
     * Output order is tileImage, backdropImage, title, description.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.CollectionGroup2
    ) {
      writer.name("tileImage")
      TileImage2.obj().nullable().toJson(writer, customScalarAdapters, value.tileImage)

      writer.name("backdropImage")
      BackdropImage2.obj().nullable().toJson(writer, customScalarAdapters, value.backdropImage)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }


  /**
   * Adapter for the dark logo of Channel, with one optional string, smallDark. Because nothing is
   * required, this adapter never reports a missing field.
   */
  public object DarkLogo : Adapter<PageQuery.DarkLogo> {
    public val RESPONSE_NAMES: List<String> = listOf("smallDark")

    /**
     * An empty object, or one holding only unknown keys, yields DarkLogo(smallDark = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.DarkLogo {
      var smallDark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable string adapter maps a JSON null to null.
          0 -> smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.DarkLogo(
        smallDark = smallDark
      )
    }

    /**
     * Writes smallDark, as JSON null when it is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.DarkLogo,
    ) {
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  /**
   * Dark-logo adapter for Channel1, with the same single optional smallDark.
   */
  public object DarkLogo1 : Adapter<PageQuery.DarkLogo1> {
    public val RESPONSE_NAMES: List<String> = listOf("smallDark")

    /**
     * Nothing is required, so the loop's result goes straight to the constructor.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.DarkLogo1 {
      var smallDark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.DarkLogo1(
        smallDark = smallDark
      )
    }

    /**
     * Writes the single field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.DarkLogo1,
    ) {
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  /**
   * Dark-logo adapter for Channel2.
   */
  public object DarkLogo2 : Adapter<PageQuery.DarkLogo2> {
    public val RESPONSE_NAMES: List<String> = listOf("smallDark")

    /**
     * Reads smallDark when present, and leaves it null when the key is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.DarkLogo2 {
      var smallDark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.DarkLogo2(
        smallDark = smallDark
      )
    }

    /**
     * Writes smallDark, including a null value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.DarkLogo2,
    ) {
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  /**
   * Dark-logo adapter for Channel3.
   */
  public object DarkLogo3 : Adapter<PageQuery.DarkLogo3> {
    public val RESPONSE_NAMES: List<String> = listOf("smallDark")

    /**
     * No missing-field check applies, so every outcome of the loop builds a DarkLogo3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.DarkLogo3 {
      var smallDark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.DarkLogo3(
        smallDark = smallDark
      )
    }

    /**
     * Writes smallDark through the nullable string adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.DarkLogo3,
    ) {
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  /**
   * Dark-logo adapter for Channel4.
   */
  public object DarkLogo4 : Adapter<PageQuery.DarkLogo4> {
    public val RESPONSE_NAMES: List<String> = listOf("smallDark")

    /**
     * The loop ends at the object's end, and smallDark stays null if it was not seen.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.DarkLogo4 {
      var smallDark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallDark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.DarkLogo4(
        smallDark = smallDark
      )
    }

    /**
     * Writes the single optional field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.DarkLogo4,
    ) {
      writer.name("smallDark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallDark)
    }
  }

  /**
   * Adapter for the response root. Its one required field, page, is read by Page.
   */
  public object Data : Adapter<PageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    /**
     * Expects the reader inside the root object, since nothing here calls beginObject for it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Data {
      var page: PageQuery.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Page.obj() has no nullable(), so page must be a JSON object. An absent page key is
          // caught after the loop.
          0 -> page = Page.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A root without page, for example {}, throws with an error naming page.
      return PageQuery.Data(
        page = page ?: missingField(reader, "page")
      )
    }

    /**
     * Writes page through the same obj() wrapper, which adds the braces around the fields written
     * by Page.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Data,
    ) {
      writer.name("page")
      Page.obj().toJson(writer, customScalarAdapters, value.page)
    }
  }

  /**
   * Adapter for one edge of Groups. Its optional node is read by Node1.
   */
  public object Edge : Adapter<PageQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * An edge with no node key, or with node set to null, yields Edge(node = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Edge {
      var node: PageQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.Edge(
        node = node
      )
    }

    /**
     * Writes node through obj().nullable(), so a null node becomes JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Edge,
    ) {
      writer.name("node")
      Node1.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Edge adapter inside Tiles, whose node is read by Node2.
   */
  public object Edge1 : Adapter<PageQuery.Edge1> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * No field is required, so this adapter never fails on a missing key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Edge1 {
      var node: PageQuery.Node2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.Edge1(
        node = node
      )
    }

    /**
     * Writes node, or JSON null when node is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Edge1,
    ) {
      writer.name("node")
      Node2.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Edge adapter inside SparseGroups, whose node is read by Node3.
   */
  public object Edge2 : Adapter<PageQuery.Edge2> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * Reads the optional node and ignores any other key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Edge2 {
      var node: PageQuery.Node3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.Edge2(
        node = node
      )
    }

    /**
     * Writes node through the nullable wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Edge2,
    ) {
      writer.name("node")
      Node3.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Edge adapter inside Tiles1, whose node is read by Node4.
   */
  public object Edge3 : Adapter<PageQuery.Edge3> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * The node key may be absent or null, and both give a null node.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Edge3 {
      var node: PageQuery.Node4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.Edge3(
        node = node
      )
    }

    /**
     * Writes node, or JSON null when it is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Edge3,
    ) {
      writer.name("node")
      Node4.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Adapter for the episode of a Tile. __typename, id and episodeId are required, while the
   * episode and season numbers, the two images and the air date are optional.
   */
  public object Episode : Adapter<PageQuery.Episode> {
    /**
     * Eight names at indexes 0 to 7. originalAirDate, at 7, is the one custom-scalar field.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "episodeId",
      "episodeNum",
      "seasonNum",
      "horizontalIconicImage",
      "squareIconicImage",
      "originalAirDate"
    )

    /**
     * Reads strings and nullable ints directly, images through obj().nullable() into
     * HorizontalIconicImage1 and SquareIconicImage1, and the date through the adapter registered
     * for DateTime.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Episode {
      var __typename: String? = null
      var id: String? = null
      var episodeId: String? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var horizontalIconicImage: PageQuery.HorizontalIconicImage1? = null
      var squareIconicImage: PageQuery.SquareIconicImage1? = null
      var originalAirDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> episodeId = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter leaves episodeNum null for a JSON null or an absent key.
          3 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> horizontalIconicImage = HorizontalIconicImage1.obj().nullable().fromJson(reader,
              customScalarAdapters)

          6 -> squareIconicImage = SquareIconicImage1.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // responseAdapterFor looks up the adapter registered for DateTime in
          // customScalarAdapters, so the String stored here is whatever that adapter produces.
          // nullable() lets a JSON null through as null.
          7 -> originalAirDate = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the first three arguments can throw, and they are checked left to right. {"id":"1"}
      // reports __typename.
      return PageQuery.Episode(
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

    /**
     * Writes the eight fields, using the registry's DateTime adapter for originalAirDate.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Episode,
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
      HorizontalIconicImage1.obj().nullable().toJson(writer, customScalarAdapters,
          value.horizontalIconicImage)
      writer.name("squareIconicImage")
      SquareIconicImage1.obj().nullable().toJson(writer, customScalarAdapters,
          value.squareIconicImage)
      // Uses the same lookup as reading, so the registered adapter decides how the date is written
      // back.
      writer.name("originalAirDate")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Episode adapter for Node2, with images read by HorizontalIconicImage3 and SquareIconicImage3.
   */
  object Episode1 : Adapter<PageQuery.Episode1> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "id", "episodeId",
        "episodeNum", "seasonNum", "horizontalIconicImage", "squareIconicImage", "originalAirDate")

    /**
     * Same rules as Episode: three required strings and five optional fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Episode1
        {
      var __typename: String? = null
      var id: String? = null
      var episodeId: String? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var horizontalIconicImage: PageQuery.HorizontalIconicImage3? = null
      var squareIconicImage: PageQuery.SquareIconicImage3? = null
      var originalAirDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> episodeId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> horizontalIconicImage =
              HorizontalIconicImage3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> squareIconicImage = SquareIconicImage3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The date string comes from the DateTime adapter in customScalarAdapters, wrapped with
          // nullable().
          7 ->
              originalAirDate =
                  customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // __typename, id and episodeId are required, in that order.
      return PageQuery.Episode1(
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

    /**
     * Writes the fields in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Episode1) {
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
      HorizontalIconicImage3.obj().nullable().toJson(writer, customScalarAdapters,
          value.horizontalIconicImage)
      writer.name("squareIconicImage")
      SquareIconicImage3.obj().nullable().toJson(writer, customScalarAdapters,
          value.squareIconicImage)
      writer.name("originalAirDate")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
          .toJson(writer,customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Episode adapter for Node4, with images read by HorizontalIconicImage5 and SquareIconicImage5.
   */
  object Episode2 : Adapter<PageQuery.Episode2> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "id", "episodeId",
        "episodeNum", "seasonNum", "horizontalIconicImage", "squareIconicImage", "originalAirDate")

    /**
     * Fills eight locals, leaving absent optional ones null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Episode2
        {
      var __typename: String? = null
      var id: String? = null
      var episodeId: String? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var horizontalIconicImage: PageQuery.HorizontalIconicImage5? = null
      var squareIconicImage: PageQuery.SquareIconicImage5? = null
      var originalAirDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> episodeId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> horizontalIconicImage =
              HorizontalIconicImage5.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> squareIconicImage = SquareIconicImage5.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // originalAirDate is converted by whatever adapter customScalarAdapters holds for
          // DateTime.
          7 ->
              originalAirDate =
                  customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // Throws for the first of __typename, id, episodeId that never arrived.
      return PageQuery.Episode2(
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

    /**
     * Writes the eight fields with the adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Episode2) {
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
      HorizontalIconicImage5.obj().nullable().toJson(writer, customScalarAdapters,
          value.horizontalIconicImage)
      writer.name("squareIconicImage")
      SquareIconicImage5.obj().nullable().toJson(writer, customScalarAdapters,
          value.squareIconicImage)
      writer.name("originalAirDate")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable()
          .toJson(writer,customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Chooses the concrete adapter for an entry of Page.filters from its __typename:
   * SeasonPageFilterFilter for "SeasonPageFilter" and OtherFilter for anything else.
   */
  object Filter : Adapter<PageQuery.Filter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Filter {
      // readTypename reads the __typename value before the other fields. The value is handed on so
      // the chosen adapter can seed its own __typename with it.
      val __typename = reader.readTypename()
      // Uses exact string comparison. "SeasonPageFilter" selects the season adapter, while
      // "seasonPageFilter" or any other name falls through to OtherFilter, which still requires
      // id, title and selected.
      return when  {
        __typename == "SeasonPageFilter" -> SeasonPageFilterFilter.fromJson(reader, customScalarAdapters,
            __typename)
        else -> OtherFilter.fromJson(reader, customScalarAdapters, __typename)
      }
    }

    /**
     * Dispatches on the runtime class of value, so a SeasonPageFilterFilter is written with its
     * seven fields and an OtherFilter with four.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Filter) {
      when  (value) {
        is PageQuery.SeasonPageFilterFilter ->
            SeasonPageFilterFilter.toJson(writer, customScalarAdapters, value)

        is PageQuery.OtherFilter ->
            OtherFilter.toJson(writer, customScalarAdapters, value)

      }
    }
  }

  /**
   * Adapter for Page.groups. It has a required status string, a required PageInfo object, and an
   * optional array of optional edges read by Edge.
   */
  object Groups : Adapter<PageQuery.Groups> {
    val RESPONSE_NAMES: List<String> = listOf<String>("status", "pageInfo", "edges")

    /**
     * pageInfo has no nullable() wrapper, so it must be an object when present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Groups {
      var status: String? = null
      var pageInfo: PageQuery.PageInfo? = null
      var edges: Array<PageQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader,
              customScalarAdapters)
          // The inner nullable() allows null items and the outer nullable() allows the whole array
          // to be null. [null, {"node": null}] gives a two-element array whose first entry is
          // null.
          2 -> edges = Edge.obj().nullable().array().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status and pageInfo are required, with status reported first, and edges may be null.
      return PageQuery.Groups(
        status = status ?: missingField(reader, "status"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        edges = edges
      )
    }

    /**
     * Writes edges through the same nested wrappers, so null items and a null array both
     * round-trip.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Groups) {
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().nullable().array().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  /**
   * Adapter for the header of a Tile, with a required title and an optional iconURL.
   */
  object Header : Adapter<PageQuery.Header> {
    val RESPONSE_NAMES: List<String> = listOf<String>("title", "iconURL")

    /**
     * Reads until the object ends, and iconURL stays null if absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Header {
      var title: String? = null
      var iconURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws only when title never arrived.
      return PageQuery.Header(
        title = title ?: missingField(reader, "title"),
        iconURL = iconURL
      )
    }

    /**
     * Writes title, then iconURL.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Header) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

  /**
   * Header adapter for Node1, with a required id ahead of title and an optional iconURL.
   */
  object Header1 : Adapter<PageQuery.Header1> {
    val RESPONSE_NAMES: List<String> = listOf<String>("id", "title", "iconURL")

    /**
     * Reads id, title and iconURL in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Header1
        {
      var id: String? = null
      var title: String? = null
      var iconURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is reported before title when both are absent.
      return PageQuery.Header1(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        iconURL = iconURL
      )
    }

    /**
     * Writes id, title, iconURL.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Header1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

  /**
   * Header adapter for Node2, with only title and iconURL.
   */
  object Header2 : Adapter<PageQuery.Header2> {
    val RESPONSE_NAMES: List<String> = listOf<String>("title", "iconURL")

    /**
     * iconURL uses the nullable adapter, and title the non-null one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Header2
        {
      var title: String? = null
      var iconURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A header without title throws here.
      return PageQuery.Header2(
        title = title ?: missingField(reader, "title"),
        iconURL = iconURL
      )
    }

    /**
     * Writes both fields in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Header2) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }


  /**
   * Header adapter for Node3, with a required id and title and an optional iconURL, like Header1.
   */
  public object Header3 : Adapter<PageQuery.Header3> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "iconURL")

    /**
     * Unknown keys in the header object are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Header3 {
      var id: String? = null
      var title: String? = null
      var iconURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is checked before title, and missingField's Nothing type leaves both non-null below.
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return PageQuery.Header3(
        id = id,
        title = title,
        iconURL = iconURL
      )
    }

    /**
     * Writes id, title and iconURL.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Header3,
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
   * Header adapter for Node4, with only title and iconURL, like Header.
   */
  public object Header4 : Adapter<PageQuery.Header4> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "iconURL")

    /**
     * Fills the two locals as keys arrive.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Header4 {
      var title: String? = null
      var iconURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only title is required.
      if (title == null) {
        missingField(reader, "title")
      }
      return PageQuery.Header4(
        title = title,
        iconURL = iconURL
      )
    }

    /**
     * Writes title, then iconURL.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Header4,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("iconURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
    }
  }

  /**
   * Adapter for the hero of a Tile. type, assetType and three button flags are required, while the
   * image read by Image and the navigation action read by NavigationAction are optional.
   */
  public object Hero : Adapter<PageQuery.Hero> {
    /**
     * Seven names, with the three button flags at indexes 3, 4 and 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "image", "assetType",
        "shouldHaveSaveShowButton", "shouldHaveFavoriteChannelButton", "shouldHavePlayButton",
        "navigationAction")

    /**
     * image and navigationAction go through obj().nullable(), and the rest through plain string
     * and Boolean adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Hero {
      var type: String? = null
      var image: PageQuery.Image? = null
      var assetType: String? = null
      var shouldHaveSaveShowButton: Boolean? = null
      var shouldHaveFavoriteChannelButton: Boolean? = null
      var shouldHavePlayButton: Boolean? = null
      var navigationAction: PageQuery.NavigationAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> assetType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shouldHaveSaveShowButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> shouldHaveFavoriteChannelButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> shouldHavePlayButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> navigationAction = NavigationAction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five checks, in the order type, assetType, shouldHaveSaveShowButton,
      // shouldHaveFavoriteChannelButton, shouldHavePlayButton. An object holding only the three
      // flags fails on type.
      if (type == null) {
        missingField(reader, "type")
      }
      if (assetType == null) {
        missingField(reader, "assetType")
      }
      if (shouldHaveSaveShowButton == null) {
        missingField(reader, "shouldHaveSaveShowButton")
      }
      if (shouldHaveFavoriteChannelButton == null) {
        missingField(reader, "shouldHaveFavoriteChannelButton")
      }
      if (shouldHavePlayButton == null) {
        missingField(reader, "shouldHavePlayButton")
      }
      // Every required local is non-null here, because each null case above threw.
      return PageQuery.Hero(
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
     * Writes the seven fields back in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Hero,
    ) {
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
   * Hero adapter for Node2, with its image read by Image2 and its action read by
   * NavigationAction1.
   */
  public object Hero1 : Adapter<PageQuery.Hero1> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "image", "assetType",
        "shouldHaveSaveShowButton", "shouldHaveFavoriteChannelButton", "shouldHavePlayButton",
        "navigationAction")

    /**
     * Same field set and wrappers as Hero.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Hero1 {
      var type: String? = null
      var image: PageQuery.Image2? = null
      var assetType: String? = null
      var shouldHaveSaveShowButton: Boolean? = null
      var shouldHaveFavoriteChannelButton: Boolean? = null
      var shouldHavePlayButton: Boolean? = null
      var navigationAction: PageQuery.NavigationAction1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = Image2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> assetType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shouldHaveSaveShowButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> shouldHaveFavoriteChannelButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> shouldHavePlayButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> navigationAction = NavigationAction1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same five required checks, with type first.
      if (type == null) {
        missingField(reader, "type")
      }
      if (assetType == null) {
        missingField(reader, "assetType")
      }
      if (shouldHaveSaveShowButton == null) {
        missingField(reader, "shouldHaveSaveShowButton")
      }
      if (shouldHaveFavoriteChannelButton == null) {
        missingField(reader, "shouldHaveFavoriteChannelButton")
      }
      if (shouldHavePlayButton == null) {
        missingField(reader, "shouldHavePlayButton")
      }
      return PageQuery.Hero1(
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
     * Writes the seven fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Hero1,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("image")
      Image2.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("assetType")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetType)

      writer.name("shouldHaveSaveShowButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveSaveShowButton)

      writer.name("shouldHaveFavoriteChannelButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveFavoriteChannelButton)

      writer.name("shouldHavePlayButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHavePlayButton)

      writer.name("navigationAction")
      NavigationAction1.obj().nullable().toJson(writer, customScalarAdapters, value.navigationAction)
    }
  }

  /**
   * Hero adapter for Node4, with its image read by Image4 and its action read by
   * NavigationAction2.
   */
  public object Hero2 : Adapter<PageQuery.Hero2> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "image", "assetType",
        "shouldHaveSaveShowButton", "shouldHaveFavoriteChannelButton", "shouldHavePlayButton",
        "navigationAction")

    /**
     * image and navigationAction may be null, and the other five fields are checked after the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Hero2 {
      var type: String? = null
      var image: PageQuery.Image4? = null
      var assetType: String? = null
      var shouldHaveSaveShowButton: Boolean? = null
      var shouldHaveFavoriteChannelButton: Boolean? = null
      var shouldHavePlayButton: Boolean? = null
      var navigationAction: PageQuery.NavigationAction2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = Image4.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> assetType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shouldHaveSaveShowButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> shouldHaveFavoriteChannelButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> shouldHavePlayButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> navigationAction = NavigationAction2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reports the first absent field in the order type, assetType, then the three flags.
      if (type == null) {
        missingField(reader, "type")
      }
      if (assetType == null) {
        missingField(reader, "assetType")
      }
      if (shouldHaveSaveShowButton == null) {
        missingField(reader, "shouldHaveSaveShowButton")
      }
      if (shouldHaveFavoriteChannelButton == null) {
        missingField(reader, "shouldHaveFavoriteChannelButton")
      }
      if (shouldHavePlayButton == null) {
        missingField(reader, "shouldHavePlayButton")
      }
      return PageQuery.Hero2(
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
     * Writes the seven fields with the same adapters used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Hero2,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("image")
      Image4.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("assetType")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetType)

      writer.name("shouldHaveSaveShowButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveSaveShowButton)

      writer.name("shouldHaveFavoriteChannelButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHaveFavoriteChannelButton)

      writer.name("shouldHavePlayButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHavePlayButton)

      writer.name("navigationAction")
      NavigationAction2.obj().nullable().toJson(writer, customScalarAdapters, value.navigationAction)
    }
  }

  /**
   * Adapter for the horizontal image of Show, with four required strings. Show wraps it as
   * nullable(obj(...)), so a null image never reaches it.
   */
  public object HorizontalIconicImage : Adapter<PageQuery.HorizontalIconicImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Reads __typename, url, size and type in any order, skipping unknown keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.HorizontalIconicImage {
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
      // Checks run in list order, so only the first absent string is reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.HorizontalIconicImage(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.HorizontalIconicImage,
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

  // Response adapters for the image selections of the page query. Each adapter reads its
  // fields from JSON and writes them back out, in the order the query requests them.
  /**
   * __typename:kotlin.String
   * url:kotlin.String
   * size:kotlin.String
   * type:kotlin.String
   */
  object HorizontalIconicImage1 : Adapter<PageQuery.HorizontalIconicImage1> {
    /**
     * Image adapter for Episode, with four required strings. RESPONSE_NAMES sits below the
     * methods, but as a property of the object it is initialized before fromJson can first run.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.HorizontalIconicImage1 {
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
      // The elvis checks run left to right and report the first absent key among __typename, url,
      // size, type.
      return PageQuery.HorizontalIconicImage1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes the four strings in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.HorizontalIconicImage1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Indexes 0 to 3 here match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "size",
        "type"
    )
  }

  /**
   * __typename:kotlin.String
   * url:kotlin.String
   * size:kotlin.String
   * type:kotlin.String
   */
  object HorizontalIconicImage2 : Adapter<PageQuery.HorizontalIconicImage2> {
    /**
     * Image adapter for Show1, with four required strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.HorizontalIconicImage2 {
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
      // Each absent string throws through missingField, the first one in argument order winning.
      return PageQuery.HorizontalIconicImage2(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes __typename, url, size, type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.HorizontalIconicImage2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * The branch numbers in fromJson follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "size",
        "type"
    )
  }

  /**
   * __typename:kotlin.String
   * url:kotlin.String
   * size:kotlin.String
   * type:kotlin.String
   */
  object HorizontalIconicImage3 : Adapter<PageQuery.HorizontalIconicImage3> {
    /**
     * Image adapter for Episode1, with four required strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.HorizontalIconicImage3 {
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
      // The constructor arguments double as required checks, evaluated left to right.
      return PageQuery.HorizontalIconicImage3(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes the four strings in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.HorizontalIconicImage3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Keep this order in step with the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "size",
        "type"
    )
  }

  /**
   * __typename:kotlin.String
   * url:kotlin.String
   * size:kotlin.String
   * type:kotlin.String
   */
  object HorizontalIconicImage4 : Adapter<PageQuery.HorizontalIconicImage4> {
    /**
     * Image adapter for Show2, with four required strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.HorizontalIconicImage4 {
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
      // A missing url, size or type throws only when every earlier argument was present.
      return PageQuery.HorizontalIconicImage4(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes the four strings back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.HorizontalIconicImage4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Index 0 is __typename and index 3 is type.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "size",
        "type"
    )
  }

  /**
   * __typename:kotlin.String
   * url:kotlin.String
   * size:kotlin.String
   * type:kotlin.String
   */
  object HorizontalIconicImage5 : Adapter<PageQuery.HorizontalIconicImage5> {
    /**
     * Image adapter for Episode2, with four required strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.HorizontalIconicImage5 {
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
      // Fails on the first absent argument, reading left to right.
      return PageQuery.HorizontalIconicImage5(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes the four strings in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.HorizontalIconicImage5) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Defines the index mapping used by the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "size",
        "type"
    )
  }

  /**
   * type:kotlin.String
   * size:kotlin.String
   * url:kotlin.String
   */
  object Image : Adapter<PageQuery.Image> {
    /**
     * Adapter for the image of a Hero, with required type, size and url. It has no __typename, and
     * its order is type first, unlike the url-first order of the four-string images.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Image {
      var type: String? = null
      var size: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reports type first, then size, then url.
      return PageQuery.Image(
        type = type ?: missingField(reader, "type"),
        size = size ?: missingField(reader, "size"),
        url = url ?: missingField(reader, "url")
      )
    }

    /**
     * Writes type, size, url.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Image) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * This order maps branch 0 to type and branch 2 to url.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "type",
        "size",
        "url"
    )
  }

  /**
   * __typename:kotlin.String
   * url:kotlin.String
   * size:kotlin.String
   * type:kotlin.String
   */
  object Image1 : Adapter<PageQuery.Image1> {
    /**
     * Adapter for the image of a Collection, with __typename added to the url, size and type
     * strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Image1 {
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
      // Required checks run left to right through the four arguments.
      return PageQuery.Image1(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes the four strings in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Image1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Indexes 0 to 3 feed the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
        "size",
        "type"
    )
  }


  /**
   * Adapter for the image of Hero1, with required type, size and url.
   */
  object Image2 : Adapter<PageQuery.Image2> {
    /**
     * Branch 0 is type, 1 is size and 2 is url.
     */
    val RESPONSE_NAMES = listOf<String>("type", "size", "url")

    /**
     * Reads the three strings in any order, skipping unknown keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Image2 {
      var type: String? = null
      var size: String? = null
      var url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks type, then size, then url, and missingField's Nothing type smart-casts each to
      // String.
      if (type == null) {
        missingField(reader, "type")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      return PageQuery.Image2(
        type = type,
        size = size,
        url = url
      )
    }

    /**
     * Writes type, size, url.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Image2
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
   * Adapter for the image of Collection1, with four required strings.
   */
  object Image3 : Adapter<PageQuery.Image3> {
    val RESPONSE_NAMES = listOf<String>("__typename", "url", "size", "type")

    /**
     * Same read loop as the other four-string images.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Image3 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first absent string in the order __typename, url, size, type is reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.Image3(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Image3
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
   * Adapter for the image of Hero2, with required type, size and url.
   */
  object Image4 : Adapter<PageQuery.Image4> {
    val RESPONSE_NAMES = listOf<String>("type", "size", "url")

    /**
     * Fills the three locals as keys arrive.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Image4 {
      var type: String? = null
      var size: String? = null
      var url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three strings are required, checked in list order.
      if (type == null) {
        missingField(reader, "type")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      return PageQuery.Image4(
        type = type,
        size = size,
        url = url
      )
    }

    /**
     * Writes type, size, url.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Image4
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
   * Adapter for the image of Collection2, with four required strings.
   */
  object Image5 : Adapter<PageQuery.Image5> {
    val RESPONSE_NAMES = listOf<String>("__typename", "url", "size", "type")

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Image5 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reports the first absent string in list order.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.Image5(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings back under the same names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Image5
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
   * Adapter for the link of a Collection. __typename and type are required, while filter,
   * filterId, typeId and sorterId are optional.
   */
  object Link : Adapter<PageQuery.Link> {
    /**
     * Six names, with the optional entries at indexes 1, 2, 4 and 5.
     */
    val RESPONSE_NAMES = listOf<String>("__typename", "filter", "filterId", "type", "typeId",
        "sorterId")

    /**
     * The optional fields use the nullable string adapter, so a JSON null or an absent key both
     * leave them null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Link {
      var __typename: String? = null
      var filter: String? = null
      var filterId: String? = null
      var type: String? = null
      var typeId: String? = null
      var sorterId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> typeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sorterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and type are checked, __typename first, so {"type":"t"} fails on
      // __typename.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.Link(
        __typename = __typename,
        filter = filter,
        filterId = filterId,
        type = type,
        typeId = typeId,
        sorterId = sorterId
      )
    }

    /**
     * Writes all six names, and unset optional ones go out as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Link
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
   * Link adapter for Node1, with the same six fields as Link.
   */
  object Link1 : Adapter<PageQuery.Link1> {
    val RESPONSE_NAMES = listOf<String>("__typename", "filter", "filterId", "type", "typeId",
        "sorterId")

    /**
     * Reads both required and optional strings in one loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Link1 {
      var __typename: String? = null
      var filter: String? = null
      var filterId: String? = null
      var type: String? = null
      var typeId: String? = null
      var sorterId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> typeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sorterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and type must be present, and the other four may be null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.Link1(
        __typename = __typename,
        filter = filter,
        filterId = filterId,
        type = type,
        typeId = typeId,
        sorterId = sorterId
      )
    }

    /**
     * Writes the six fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Link1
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
   * Link adapter for Collection1, which reads it with obj() and no nullable().
   */
  object Link2 : Adapter<PageQuery.Link2> {
    val RESPONSE_NAMES = listOf<String>("__typename", "filter", "filterId", "type", "typeId",
        "sorterId")

    /**
     * Same six-field loop as Link.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Link2 {
      var __typename: String? = null
      var filter: String? = null
      var filterId: String? = null
      var type: String? = null
      var typeId: String? = null
      var sorterId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> typeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sorterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws for an absent __typename before checking type.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.Link2(
        __typename = __typename,
        filter = filter,
        filterId = filterId,
        type = type,
        typeId = typeId,
        sorterId = sorterId
      )
    }

    /**
     * Writes all six names, including nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Link2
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
   * Link adapter for Node3, with the same six fields.
   */
  object Link3 : Adapter<PageQuery.Link3> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "filter",
      "filterId",
      "type",
      "typeId",
      "sorterId"
    )

    /**
     * Reads until selectName returns -1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Link3 {
      var __typename: String? = null
      var filter: String? = null
      var filterId: String? = null
      var type: String? = null
      var typeId: String? = null
      var sorterId: String? = null
      while(true) {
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
      // These elvis expressions stand alone for their effect only. When the value is null,
      // missingField throws, and otherwise the value is left untouched for the constructor below.
      __typename ?: missingField(reader, "__typename")
      type ?: missingField(reader, "type")
      return PageQuery.Link3(
        __typename = __typename,
        filter = filter,
        filterId = filterId,
        type = type,
        typeId = typeId,
        sorterId = sorterId
      )
    }

    /**
     * Writes the six fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Link3,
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
   * Link adapter for Collection2, with the same six fields.
   */
  object Link4 : Adapter<PageQuery.Link4> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "filter",
      "filterId",
      "type",
      "typeId",
      "sorterId"
    )

    /**
     * The optional strings stay null when their keys are absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Link4 {
      var __typename: String? = null
      var filter: String? = null
      var filterId: String? = null
      var type: String? = null
      var typeId: String? = null
      var sorterId: String? = null
      while(true) {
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
      // Throws when __typename or type is absent, __typename first.
      __typename ?: missingField(reader, "__typename")
      type ?: missingField(reader, "type")
      return PageQuery.Link4(
        __typename = __typename,
        filter = filter,
        filterId = filterId,
        type = type,
        typeId = typeId,
        sorterId = sorterId
      )
    }

    /**
     * Writes all six names back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Link4,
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
   * Adapter for the navigation action of a Hero, with required label and url and an optional
   * iconURL.
   */
  object NavigationAction : Adapter<PageQuery.NavigationAction> {
    val RESPONSE_NAMES = listOf<String>(
      "iconURL",
      "label",
      "url"
    )

    /**
     * iconURL, at index 0, uses the nullable adapter, while label and url use the non-null one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.NavigationAction {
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
      // label is checked before url, so {"iconURL":"i"} fails on label.
      label ?: missingField(reader, "label")
      url ?: missingField(reader, "url")
      return PageQuery.NavigationAction(
        iconURL = iconURL,
        label = label,
        url = url
      )
    }

    /**
     * Writes iconURL, label, url.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.NavigationAction,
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
   * Navigation-action adapter for Hero1, with the same three fields.
   */
  object NavigationAction1 : Adapter<PageQuery.NavigationAction1> {
    val RESPONSE_NAMES = listOf<String>(
      "iconURL",
      "label",
      "url"
    )

    /**
     * Reads the three strings in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.NavigationAction1 {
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
      // label and url must be present, label reported first.
      label ?: missingField(reader, "label")
      url ?: missingField(reader, "url")
      return PageQuery.NavigationAction1(
        iconURL = iconURL,
        label = label,
        url = url
      )
    }

    /**
     * Writes the three fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.NavigationAction1,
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
   * Navigation-action adapter for Hero2, with the same three fields.
   */
  object NavigationAction2 : Adapter<PageQuery.NavigationAction2> {
    val RESPONSE_NAMES = listOf<String>(
      "iconURL",
      "label",
      "url"
    )

    /**
     * iconURL stays null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.NavigationAction2 {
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
      // Throws for the first absent value of label and url.
      label ?: missingField(reader, "label")
      url ?: missingField(reader, "url")
      return PageQuery.NavigationAction2(
        iconURL = iconURL,
        label = label,
        url = url
      )
    }

    /**
     * Writes iconURL, label, url.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.NavigationAction2,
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
   * Chooses the concrete adapter for Page.node: ShowNode when __typename is "Show", and OtherNode
   * for any other type name.
   */
  object Node : Adapter<PageQuery.Node> {
    // Chooses the concrete adapter by the response's __typename.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Node {
      // The type name is read first and passed along, so the chosen adapter starts from it even if
      // it meets no __typename key of its own.
      val typename = reader.readTypename()
      // The comparison is case-sensitive. "Show" gives a ShowNode with description and
      // longDescription, while "show" or "Movie" gives an OtherNode carrying only the type name.
      return if (typename == "Show") {
        ShowNode.fromJson(reader, customScalarAdapters, typename)
      } else {
        OtherNode.fromJson(reader, customScalarAdapters, typename)
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Node,
    ) {
      // Writes by runtime class, and each concrete adapter writes __typename first.
      when (value) {
        is PageQuery.ShowNode -> ShowNode.toJson(writer, customScalarAdapters, value)
        is PageQuery.OtherNode -> OtherNode.toJson(writer, customScalarAdapters, value)
      }
    }
  }

  /**
   * Adapter for the node of a Groups edge. It holds group-level strings and behaviors, an optional
   * header, link and channel, and a required tiles connection read by Tiles.
   */
  object Node1 : Adapter<PageQuery.Node1> {
    /**
     * Eleven names. behaviors at 6 and tiles at 10 are read without a nullable() layer.
     */
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "id",
      "title",
      "layout",
      "iconURL",
      "type",
      "behaviors",
      "header",
      "link",
      "channel",
      "tiles"
    )

    /**
     * Reads strings directly and hands nested objects to Header1, Link1, Channel1 and Tiles.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Node1 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var layout: String? = null
      var iconURL: String? = null
      var type: String? = null
      var behaviors: Array<String>? = null
      var header: PageQuery.Header1? = null
      var link: PageQuery.Link1? = null
      var channel: PageQuery.Channel1? = null
      var tiles: PageQuery.Tiles? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> layout = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Builds an anonymous array adapter for this one field. It is not wrapped in nullable(),
          // so behaviors must be a JSON array, and [] yields an empty array.
          6 -> {
            // The element adapter captured by the anonymous array adapter below.
            val adapter = StringAdapter
            // Reads the behaviors as a JSON array of strings.
            behaviors = object : Adapter<Array<String>> {
              override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
              ): Array<String> {
                // Elements are collected into a list first, because the count is only known at
                // endArray. toTypedArray then gives the Array<String> the model holds.
                val list = mutableListOf<String>()
                reader.beginArray()
                while (reader.hasNext()) {
                  list.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return list.toTypedArray()
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Array<String>,
              ) {
                writer.beginArray()
                value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
                writer.endArray()
              }
            }.fromJson(reader, customScalarAdapters)
          }
          7 -> header = Header1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> link = Link1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> channel = Channel1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Tiles.obj() has no nullable(), so tiles must be an object.
          10 -> tiles = Tiles.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six required checks, in this order. An object with only __typename, id, layout, type and
      // tiles fails on behaviors.
      __typename ?: missingField(reader, "__typename")
      id ?: missingField(reader, "id")
      layout ?: missingField(reader, "layout")
      type ?: missingField(reader, "type")
      behaviors ?: missingField(reader, "behaviors")
      tiles ?: missingField(reader, "tiles")
      // title, iconURL, header, link and channel may be null, and the rest were checked above.
      return PageQuery.Node1(
        __typename = __typename,
        id = id,
        title = title,
        layout = layout,
        iconURL = iconURL,
        type = type,
        behaviors = behaviors,
        header = header,
        link = link,
        channel = channel,
        tiles = tiles
      )
    }

    /**
     * Writes the eleven fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Node1,
    ) {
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
      // behaviors is written through a second anonymous adapter of the same shape, which opens the
      // array, writes each string and closes it.
      writer.name("behaviors")
      val adapter = StringAdapter
      // Writes the behaviors as a JSON array of strings.
      object : Adapter<Array<String>> {
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): Array<String> {
          val list = mutableListOf<String>()
          reader.beginArray()
          while (reader.hasNext()) {
            list.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return list.toTypedArray()
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Array<String>,
        ) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.behaviors)
      writer.name("header")
      Header1.obj().nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("link")
      Link1.obj().nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("channel")
      Channel1.obj().nullable().toJson(writer, customScalarAdapters,
          value.channel)
      writer.name("tiles")
      // tiles is written with obj() and no null branch, matching the required field.
      Tiles.obj().toJson(writer, customScalarAdapters, value.tiles)
    }
  }

  /**
   * Adapter for the node of a Tiles edge. It has the 34-field tile shape shared with Tile and
   * Node4, and nested objects are read by Hero1, Header2, Channel2, Show1, Episode1 and the other
   * adapters of that series.
   */
  object Node2 : Adapter<PageQuery.Node2> {
    /**
     * 34 names at indexes 0 to 33. Each index is the number of a when branch below, so reordering
     * this list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "airingTime", "title", "subtitle", "description", "longDescription", "lastPlayedAt", "isInPlan", "isDVR", "isBlackout", "durationInSeconds", "hasPlayable", "hasUpcoming", "hero", "ratings", "newForUser", "playableAssetId", "playableAssetType", "playbackPercentage", "availabilityStartsAt", "availabilityEndsAt", "isWatched", "behaviors", "header", "channel", "show", "episode", "collection", "collectionGroup", "analytics", "notInPlanProducts", "universalURL", "accessibility", "previewURL")

    /**
     * One nullable local per field, filled as keys arrive. The checks after the loop decide which
     * absences are fatal.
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
      var ratings: Array<PageQuery.Rating1>? = null
      var newForUser: Boolean? = null
      var playableAssetId: String? = null
      var playableAssetType: String? = null
      var playbackPercentage: Int? = null
      var availabilityStartsAt: String? = null
      var availabilityEndsAt: String? = null
      var isWatched: Boolean? = null
      var behaviors: Array<String>? = null
      var header: PageQuery.Header2? = null
      var channel: PageQuery.Channel2? = null
      var show: PageQuery.Show1? = null
      var episode: PageQuery.Episode1? = null
      var collection: PageQuery.Collection1? = null
      var collectionGroup: PageQuery.CollectionGroup1? = null
      var analytics: PageQuery.Analytics1? = null
      var notInPlanProducts: Array<PageQuery.NotInPlanProduct1>? = null
      var universalURL: String? = null
      var accessibility: PageQuery.Accessibility1? = null
      var previewURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime fields go through the adapter registered for that scalar, wrapped in
          // nullable().
          1 -> airingTime = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> lastPlayedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isDVR = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isBlackout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // durationInSeconds goes through the PositiveInt adapter with nullable(), so it may be
          // null.
          10 -> durationInSeconds = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> hasPlayable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> hasUpcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> hero = Hero1.obj().nullable().fromJson(reader, customScalarAdapters)
          // ratings is an array of non-null Rating1 objects, with no nullable() at either level.
          14 -> ratings = Rating1.obj().array().fromJson(reader, customScalarAdapters)
          15 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> playableAssetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.nullable() lets playableAssetType be null, just like
          // NullableStringAdapter.
          17 -> playableAssetType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // playbackPercentage uses the PositiveInt adapter without nullable(), unlike
          // durationInSeconds, and is required below.
          18 -> playbackPercentage = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          19 -> availabilityStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          20 -> availabilityEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          21 -> isWatched = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> behaviors = StringAdapter.array().fromJson(reader, customScalarAdapters)
          23 -> header = Header2.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> channel = Channel2.obj().nullable().fromJson(reader, customScalarAdapters)
          25 -> show = Show1.obj().nullable().fromJson(reader, customScalarAdapters)
          26 -> episode = Episode1.obj().nullable().fromJson(reader, customScalarAdapters)
          27 -> collection = Collection1.obj().nullable().fromJson(reader, customScalarAdapters)
          28 -> collectionGroup = CollectionGroup1.obj().nullable().fromJson(reader, customScalarAdapters)
          // analytics is read with obj() only and is required.
          29 -> analytics = Analytics1.obj().fromJson(reader, customScalarAdapters)
          // notInPlanProducts is an array of non-null objects and is required.
          30 -> notInPlanProducts = NotInPlanProduct1.obj().array().fromJson(reader, customScalarAdapters)
          31 -> universalURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> accessibility = Accessibility1.obj().nullable().fromJson(reader, customScalarAdapters)
          33 -> previewURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fourteen required fields, checked in this order, and the first absent one is named.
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
      // The other twenty fields pass through as read, null when absent.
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
     * Writes all 34 fields in list order, with the same adapters used for reading.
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
      Rating1.obj().array().toJson(writer, customScalarAdapters, value.ratings)
      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("playableAssetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playableAssetId)
      writer.name("playableAssetType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.playableAssetType)
      writer.name("playbackPercentage")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.playbackPercentage)
      writer.name("availabilityStartsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availabilityStartsAt)
      writer.name("availabilityEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availabilityEndsAt)
      writer.name("isWatched")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWatched)
      writer.name("behaviors")
      StringAdapter.array().toJson(writer, customScalarAdapters, value.behaviors)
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
      NotInPlanProduct1.obj().array().toJson(writer, customScalarAdapters, value.notInPlanProducts)
      writer.name("universalURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.universalURL)
      writer.name("accessibility")
      Accessibility1.obj().nullable().toJson(writer, customScalarAdapters, value.accessibility)
      writer.name("previewURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewURL)
    }
  }


  // Reads and writes the JSON fields of a PageQuery.Node3.
  object Node3 : Adapter<PageQuery.Node3> {
    /**
     * Group node adapter for SparseGroups edges, with the same eleven fields as Node1. header,
     * link, channel and tiles are read by Header3, Link3, Channel3 and Tiles1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "layout", "iconURL",
        "type", "behaviors", "header", "link", "channel", "tiles")

    /**
     * Unlike Node1, behaviors goes through StringAdapter.array() instead of an inline adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Node3 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var layout: String? = null
      var iconURL: String? = null
      var type: String? = null
      var behaviors: Array<String>? = null
      var header: PageQuery.Header3? = null
      var link: PageQuery.Link3? = null
      var channel: PageQuery.Channel3? = null
      var tiles: PageQuery.Tiles1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> layout = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> iconURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // behaviors has no nullable(), so it must be an array of strings.
          6 -> behaviors = StringAdapter.array().fromJson(reader, customScalarAdapters)
          7 -> header = Header3.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> link = Link3.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> channel = Channel3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> tiles = Tiles1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Six required values: __typename, id, layout, type, behaviors and tiles. Arguments are
      // evaluated left to right, so when both id and tiles are absent the error names id.
      return PageQuery.Node3(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        title = title,
        layout = layout ?: missingField(reader, "layout"),
        iconURL = iconURL,
        type = type ?: missingField(reader, "type"),
        behaviors = behaviors ?: missingField(reader, "behaviors"),
        header = header,
        link = link,
        channel = channel,
        tiles = tiles ?: missingField(reader, "tiles")
      )
    }

    /**
     * Writes the eleven fields, with tiles last.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Node3,
    ) {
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
      StringAdapter.array().toJson(writer, customScalarAdapters, value.behaviors)

      writer.name("header")
      Header3.obj().nullable().toJson(writer, customScalarAdapters, value.header)

      writer.name("link")
      Link3.obj().nullable().toJson(writer, customScalarAdapters, value.link)

      writer.name("channel")
      Channel3.obj().nullable().toJson(writer, customScalarAdapters, value.channel)

      writer.name("tiles")
      Tiles1.obj().toJson(writer, customScalarAdapters, value.tiles)
    }
  }

  /**
   * Tile node adapter for Tiles1 edges, with the same 34 fields as Tile and Node2. Nested objects
   * are read by Hero2, Header4, Channel4, Show2 and the other adapters of that series, each
   * wrapped with obj(false).
   */
  public object Node4 : Adapter<PageQuery.Node4> {
    /**
     * The index order must match the when branches 0 to 33 below.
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
          override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): Array<T> {
            // Items collect in a list because the array length is known only once hasNext returns
            // false.
            val items = mutableListOf<T>()
            reader.beginArray()
            while (reader.hasNext()) {
              items.add(itemAdapter.fromJson(reader, customScalarAdapters))
            }
            reader.endArray()
            // toTypedArray needs the element class at run time, which is why arrayAdapter is
            // inline with a reified T.
            return items.toTypedArray()
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Array<T>,
          ) {
            // Writes the array's begin and end around the items, so an empty array becomes [].
            writer.beginArray()
            value.forEach { itemAdapter.toJson(writer, customScalarAdapters, it) }
            writer.endArray()
          }
        }

    /**
     * Same read as Node2, but nested objects use obj(false), and arrays use arrayAdapter, which
     * builds a new adapter on each call.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
          // obj(false) wraps Hero2 for the nested object, and the nullable() outside it maps a
          // JSON null to null.
          13 -> hero = Hero2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // ratings is a plain array of Rating2 objects with no null layer, so the value must be
          // an array.
          14 -> ratings =
              arrayAdapter(Rating2.obj(false)).fromJson(reader, customScalarAdapters)
          15 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> playableAssetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> playableAssetType =
              StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // playbackPercentage has no nullable() here and is required below.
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

      // Required values are checked as arguments evaluate, left to right: __typename, title,
      // isInPlan, isDVR, isBlackout, hasPlayable, hasUpcoming, ratings, newForUser,
      // playbackPercentage, isWatched, behaviors, analytics, notInPlanProducts.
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
     * Writes all 34 fields with the same wrappers as fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageQuery.Node4,
    ) {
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
      // arrayAdapter writes ratings as a JSON array, one Rating2 object per element.
      arrayAdapter(Rating2.obj(false)).toJson(writer, customScalarAdapters, value.ratings)
      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)
      writer.name("playableAssetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playableAssetId)
      writer.name("playableAssetType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.playableAssetType)
      writer.name("playbackPercentage")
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
   * Adapter for an entry of Tile.notInPlanProducts, with two required strings, id and type.
   */
  public object NotInPlanProduct : Adapter<PageQuery.NotInPlanProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    /**
     * Reads both strings in any order, and unknown keys are skipped.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PageQuery.NotInPlanProduct {
      var id: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // id is reported before type when both are absent.
      return PageQuery.NotInPlanProduct(
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes id, then type.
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


  /**
   * Entry adapter for Node2.notInPlanProducts, with required id and type. The loop fills
   * underscore locals, which are copied into checked vals before the constructor call.
   */
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
  /**
   * @see PageQuery.NotInPlanProduct1
   */
  public object NotInPlanProduct1 : Adapter<PageQuery.NotInPlanProduct1> {
    /**
     * RESPONSE_NAMES, declared at the end of the object, is initialized with the object before
     * this method can run.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.NotInPlanProduct1 {
      var _id: String? = null
      var _type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Copying into a val gives the compiler a stable value to smart-cast after missingField,
      // whose Nothing type ends the null path.
      val id = _id
      if (id == null) {
        missingField(reader, "id")
      }
      val type = _type
      if (type == null) {
        missingField(reader, "type")
      }
      // Arguments are positional, id first and then type, so the constructor's parameter order
      // must stay id, type.
      return PageQuery.NotInPlanProduct1(id, type)
    }

    /**
     * Writes id, then type.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.NotInPlanProduct1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Index 0 is id and index 1 is type, matching the branches above.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>("id", "type")
  }

  /**
   * @see PageQuery.NotInPlanProduct2
   */
  public object NotInPlanProduct2 : Adapter<PageQuery.NotInPlanProduct2> {
    /**
     * Entry adapter for Node4.notInPlanProducts, with the same shape as NotInPlanProduct1.
     */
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
      // Checked copies of the loop results, id first.
      val id = _id
      if (id == null) {
        missingField(reader, "id")
      }
      val type = _type
      if (type == null) {
        missingField(reader, "type")
      }
      // Positional construction in the order id, type.
      return PageQuery.NotInPlanProduct2(id, type)
    }

    /**
     * Writes the two strings back.
     */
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

    /**
     * Defines the branch numbers used in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>("id", "type")
  }

  /**
   * Fallback filter adapter used by Filter for any __typename other than "SeasonPageFilter". It is
   * not an Adapter, because its fromJson takes the already read type name as an extra argument.
   */
  public object OtherFilter {
    /**
     * __typename starts as the passed typename and is replaced if the object also carries a
     * __typename key.
     */
    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): PageQuery.OtherFilter {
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
      // id, title and selected are required, checked in that order.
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
      // Arguments are positional: __typename, id, title, selected.
      return PageQuery.OtherFilter(__typename, id, title, selected)
    }

    /**
     * Writes four fields, __typename first.
     */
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

    /**
     * Four names at indexes 0 to 3, matching the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "id", "title",
        "selected")
  }

  /**
   * Fallback node adapter used by Node for any __typename other than "Show". It reads only the
   * type name.
   */
  public object OtherNode {
    /**
     * Every other key in the object is skipped by selectName, so a node of any other type still
     * parses.
     */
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
      // The result carries only the type name.
      return PageQuery.OtherNode(__typename)
    }

    /**
     * Writes only __typename.
     */
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.OtherNode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * The single name __typename, at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename")
  }

  /**
   * Adapter for Data.page. It holds a title, behaviors, an optional tile, filter and sorter
   * arrays, an optional node, and the groups and sparseGroups connections.
   */
  public object Page : Adapter<PageQuery.Page> {
    /**
     * Each field goes to its own adapter, Tile, Filter, Sorter, Node, Groups or SparseGroups, and
     * scalars are read directly.
     */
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
          // hasEverPlayed and fastDVRAccess are nullable and are never checked.
          1 -> _hasEverPlayed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fastDVRAccess = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _behaviors = StringAdapter.array().fromJson(reader, customScalarAdapters)
          4 -> _tile = Tile.obj().nullable().fromJson(reader, customScalarAdapters)
          // filters is an array of non-null items, each dispatched by Filter on its __typename.
          // The array itself has no nullable().
          5 -> _filters = Filter.obj().array().fromJson(reader, customScalarAdapters)
          6 -> _sorters = Sorter.obj().array().fromJson(reader, customScalarAdapters)
          // node may be null, and when present Node picks ShowNode or OtherNode.
          7 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          // groups and sparseGroups use obj() without nullable() and are checked below.
          8 -> _groups = Groups.obj().fromJson(reader, customScalarAdapters)
          9 -> _sparseGroups = SparseGroups.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six required fields, checked in the order title, behaviors, filters, sorters, groups,
      // sparseGroups.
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
      // The optional values are passed straight from their underscore locals.
      return PageQuery.Page(title = title, hasEverPlayed = _hasEverPlayed,
          fastDVRAccess = _fastDVRAccess, behaviors = behaviors, tile = _tile, filters = filters,
          sorters = sorters, node = _node, groups = groups, sparseGroups = sparseGroups)
    }

    /**
     * Writes the ten fields in list order.
     */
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
     * Ten names, with filters at index 5 and sorters at 6.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>("title", "hasEverPlayed",
        "fastDVRAccess", "behaviors", "tile", "filters", "sorters", "node", "groups", "sparseGroups")
  }

  /**
   * Adapter for the page info of Groups. __typename and two paging flags are required, and the end
   * and start cursors are optional.
   */
  public object PageInfo : Adapter<PageQuery.PageInfo> {
    /**
     * The cursors use the nullable string adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PageInfo {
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
      // __typename, hasPreviousPage and hasNextPage are required, checked in that order.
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
      // endCursor and startCursor may be null.
      return PageQuery.PageInfo(__typename = __typename, hasPreviousPage = hasPreviousPage,
          hasNextPage = hasNextPage, endCursor = _endCursor, startCursor = _startCursor)
    }

    /**
     * Writes the five fields in list order.
     */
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
     * Five names, with the cursors at indexes 3 and 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "hasPreviousPage",
        "hasNextPage", "endCursor", "startCursor")
  }

  /**
   * Page-info adapter for Tiles, with the same five fields as PageInfo.
   */
  public object PageInfo1 : Adapter<PageQuery.PageInfo1> {
    /**
     * Reads the flags with BooleanAdapter and the cursors with the nullable string adapter.
     */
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
      // The three required checks, __typename first.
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

    /**
     * Writes the five fields back.
     */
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

    /**
     * Branch numbers in fromJson follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "hasPreviousPage",
        "hasNextPage", "endCursor", "startCursor")
  }

  /**
   * Page-info adapter for SparseGroups, with the same five fields, written against the Adapters
   * and Assertions holders.
   */
  public object PageInfo2 : Adapter<PageQuery.PageInfo2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "hasPreviousPage",
        "hasNextPage", "endCursor", "startCursor")

    /**
     * Fills five locals as keys arrive, skipping unknown ones.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PageInfo2 {
      var __typename: String? = null
      var hasPreviousPage: Boolean? = null
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      var startCursor: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Assertions.missingField throws for the first absent value of __typename, hasPreviousPage
      // and hasNextPage.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (hasPreviousPage == null) {
        Assertions.missingField(reader, "hasPreviousPage")
      }
      if (hasNextPage == null) {
        Assertions.missingField(reader, "hasNextPage")
      }
      return PageQuery.PageInfo2(
        __typename = __typename,
        hasPreviousPage = hasPreviousPage,
        hasNextPage = hasNextPage,
        endCursor = endCursor,
        startCursor = startCursor
      )
    }

    /**
     * Writes the five fields, with the cursors as JSON null when unset.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.PageInfo2,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("hasPreviousPage")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)

      writer.name("hasNextPage")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("endCursor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("startCursor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
  }

  /**
   * Page-info adapter for Tiles1, with the same five fields.
   */
  public object PageInfo3 : Adapter<PageQuery.PageInfo3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "hasPreviousPage",
        "hasNextPage", "endCursor", "startCursor")

    /**
     * Same loop as PageInfo2.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PageInfo3 {
      var __typename: String? = null
      var hasPreviousPage: Boolean? = null
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      var startCursor: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required checks run in list order.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (hasPreviousPage == null) {
        Assertions.missingField(reader, "hasPreviousPage")
      }
      if (hasNextPage == null) {
        Assertions.missingField(reader, "hasNextPage")
      }
      return PageQuery.PageInfo3(
        __typename = __typename,
        hasPreviousPage = hasPreviousPage,
        hasNextPage = hasNextPage,
        endCursor = endCursor,
        startCursor = startCursor
      )
    }

    /**
     * Writes the five fields in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.PageInfo3,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("hasPreviousPage")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)

      writer.name("hasNextPage")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("endCursor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("startCursor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
  }

  /**
   * Adapter for the poster image of Show, with four required strings.
   */
  public object PosterImage : Adapter<PageQuery.PosterImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Reads the strings in any order, and a repeated key keeps the last value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PosterImage {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reports the first absent string in the order __typename, url, size, type.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      return PageQuery.PosterImage(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.PosterImage,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Poster-image adapter for Show1, with four required strings.
   */
  public object PosterImage1 : Adapter<PageQuery.PosterImage1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Same loop as PosterImage.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PosterImage1 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws for the first absent string, in list order.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      return PageQuery.PosterImage1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.PosterImage1,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Poster-image adapter for Show2, with four required strings.
   */
  public object PosterImage2 : Adapter<PageQuery.PosterImage2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Fills the four locals, skipping unknown keys.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PosterImage2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required checks run in list order.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }
      if (url == null) {
        Assertions.missingField(reader, "url")
      }
      if (size == null) {
        Assertions.missingField(reader, "size")
      }
      if (type == null) {
        Assertions.missingField(reader, "type")
      }
      return PageQuery.PosterImage2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four fields in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.PosterImage2,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for an entry of Tile.ratings, with required classification and value strings.
   */
  public object Rating : Adapter<PageQuery.Rating> {
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * The local named value holds the rating's value string. In toJson the parameter named value
     * is the whole Rating, so value.value there is this field.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Rating {
      var classification: String? = null
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // classification is checked before value, so {"value":"v"} fails on classification.
      if (classification == null) {
        Assertions.missingField(reader, "classification")
      }
      if (value == null) {
        Assertions.missingField(reader, "value")
      }
      return PageQuery.Rating(
        classification = classification,
        value = value
      )
    }

    /**
     * Writes classification, then value.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Rating,
    ) {
      writer.name("classification")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Rating adapter for Node2, with the same two required strings.
   */
  public object Rating1 : Adapter<PageQuery.Rating1> {
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Reads classification and value in any order.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Rating1 {
      var classification: String? = null
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required, classification reported first.
      if (classification == null) {
        Assertions.missingField(reader, "classification")
      }
      if (value == null) {
        Assertions.missingField(reader, "value")
      }
      return PageQuery.Rating1(
        classification = classification,
        value = value
      )
    }

    /**
     * Writes the two strings back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Rating1,
    ) {
      writer.name("classification")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Rating adapter for Node4, which reads a list of them with arrayAdapter.
   */
  public object Rating2 : Adapter<PageQuery.Rating2> {
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Same two-field loop as Rating.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Rating2 {
      var classification: String? = null
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws for the first absent value of classification and value.
      if (classification == null) {
        Assertions.missingField(reader, "classification")
      }
      if (value == null) {
        Assertions.missingField(reader, "value")
      }
      return PageQuery.Rating2(
        classification = classification,
        value = value
      )
    }

    /**
     * Writes classification and value in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Rating2,
    ) {
      writer.name("classification")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Season filter adapter used by Filter when __typename is "SeasonPageFilter". It holds id,
   * title, the selected flag and three presentation flags, all required.
   */
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
      "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "RedundantExplicitType",
      "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION")
  /**
   * Not an Adapter: fromJson takes the type name that Filter already read, so Filter is its
   * caller.
   */
  object SeasonPageFilterFilter {
    /**
     * Seven names, with __typename at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "title",
        "selected",
        "hasPlayablePresentations",
        "hasUpcomingPresentations",
        "hasExtraPresentations"
    )

    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      __typename: String,
    ): PageQuery.SeasonPageFilterFilter {
      // Starts from the given type name; a __typename field in the JSON replaces it.
      var __typename: String? = __typename
      var id: String? = null
      var title: String? = null
      var selected: Boolean? = null
      var hasPlayablePresentations: Boolean? = null
      var hasUpcomingPresentations: Boolean? = null
      var hasExtraPresentations: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasPlayablePresentations = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasUpcomingPresentations = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasExtraPresentations = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // require runs its lambda only when the value is null. That lambda calls missingField, which
      // throws, so an absent field ends as the reader's missing-field error rather than require's
      // own message.
      require(__typename != null) {
        missingField(reader, "__typename")
      }
      require(id != null) {
        missingField(reader, "id")
      }
      require(title != null) {
        missingField(reader, "title")
      }
      require(selected != null) {
        missingField(reader, "selected")
      }
      require(hasPlayablePresentations != null) {
        missingField(reader, "hasPlayablePresentations")
      }
      require(hasUpcomingPresentations != null) {
        missingField(reader, "hasUpcomingPresentations")
      }
      require(hasExtraPresentations != null) {
        missingField(reader, "hasExtraPresentations")
      }
      // After the require calls, the compiler treats each value as non-null.
      return PageQuery.SeasonPageFilterFilter(
        __typename = __typename,
        id = id,
        title = title,
        selected = selected,
        hasPlayablePresentations = hasPlayablePresentations,
        hasUpcomingPresentations = hasUpcomingPresentations,
        hasExtraPresentations = hasExtraPresentations
      )
    }

    /**
     * Writes the seven fields, __typename first.
     */
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.SeasonPageFilterFilter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("selected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)

      writer.name("hasPlayablePresentations")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPlayablePresentations)

      writer.name("hasUpcomingPresentations")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasUpcomingPresentations)

      writer.name("hasExtraPresentations")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasExtraPresentations)
    }
  }

  /**
   * Adapter for the show of a Tile. The ids, type, flags and totalSeasons are required, while the
   * images, release year and air date are optional.
   */
  object Show : Adapter<PageQuery.Show> {
    /**
     * Thirteen names. totalSeasons, at 4, and originalAirDate, at 12, are the custom-scalar
     * fields.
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

    /**
     * The images use nullable(obj(...)) around BannerImage, HorizontalIconicImage,
     * SquareIconicImage and PosterImage.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Show {
      var id: String? = null
      var showId: String? = null
      var type: String? = null
      var hasNumberedEpisodes: Boolean? = null
      var totalSeasons: Int? = null
      var bannerImage: PageQuery.BannerImage? = null
      var horizontalIconicImage: PageQuery.HorizontalIconicImage? = null
      var squareIconicImage: PageQuery.SquareIconicImage? = null
      var posterImage: PageQuery.PosterImage? = null
      var movieReleaseYear: String? = null
      var hasFollow: Boolean? = null
      var hasNotification: Boolean? = null
      var originalAirDate: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> showId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasNumberedEpisodes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // totalSeasons is read by the PositiveInt adapter from customScalarAdapters without
          // nullable(), then cast to Int.
          4 -> totalSeasons = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
              .fromJson(reader, customScalarAdapters) as Int

          5 -> bannerImage = nullable(
              obj(BannerImage)).fromJson(reader, customScalarAdapters
              )

          6 -> horizontalIconicImage = nullable(
              obj(HorizontalIconicImage)).fromJson(reader, customScalarAdapters
              )

          7 -> squareIconicImage = nullable(
              obj(SquareIconicImage)).fromJson(reader, customScalarAdapters
              )

          8 -> posterImage = nullable(
              obj(PosterImage)).fromJson(reader, customScalarAdapters
              )

          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> hasNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // originalAirDate goes through the DateTime adapter with nullable(), then is cast to
          // String?.
          12 -> originalAirDate = nullable(customScalarAdapters.responseAdapterFor<String>(DateTime.type))
              .fromJson(reader, customScalarAdapters) as String?

          else -> break
        }
      }
      // Seven required values, checked in the order id, showId, type, hasNumberedEpisodes,
      // totalSeasons, hasFollow, hasNotification. Each require throws through missingField.
      require(id != null) {
        missingField(reader, "id")
      }
      require(showId != null) {
        missingField(reader, "showId")
      }
      require(type != null) {
        missingField(reader, "type")
      }
      require(hasNumberedEpisodes != null) {
        missingField(reader, "hasNumberedEpisodes")
      }
      require(totalSeasons != null) {
        missingField(reader, "totalSeasons")
      }
      require(hasFollow != null) {
        missingField(reader, "hasFollow")
      }
      require(hasNotification != null) {
        missingField(reader, "hasNotification")
      }
      // The optional images, release year and air date pass through as read.
      return PageQuery.Show(
          id = id,
          showId = showId,
          type = type,
          hasNumberedEpisodes = hasNumberedEpisodes,
          totalSeasons = totalSeasons,
          bannerImage = bannerImage,
          horizontalIconicImage = horizontalIconicImage,
          squareIconicImage = squareIconicImage,
          posterImage = posterImage,
          movieReleaseYear = movieReleaseYear,
          hasFollow = hasFollow,
          hasNotification = hasNotification,
          originalAirDate = originalAirDate
      )
    }

    /**
     * Writes the thirteen fields with the same adapters used for reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Show,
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
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
          .toJson(writer, customScalarAdapters, value.totalSeasons)

      writer.name("bannerImage")
      nullable(obj(BannerImage)).toJson(writer, customScalarAdapters, value.bannerImage)

      writer.name("horizontalIconicImage")
      nullable(obj(HorizontalIconicImage)).toJson(writer, customScalarAdapters,
          value.horizontalIconicImage)

      writer.name("squareIconicImage")
      nullable(obj(SquareIconicImage)).toJson(writer, customScalarAdapters,
          value.squareIconicImage)

      writer.name("posterImage")
      nullable(obj(PosterImage)).toJson(writer, customScalarAdapters, value.posterImage)

      writer.name("movieReleaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieReleaseYear)

      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)

      writer.name("hasNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNotification)

      writer.name("originalAirDate")
      nullable(customScalarAdapters.responseAdapterFor<String>(DateTime.type)).toJson(writer,
          customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Show adapter for Node2, with images read by BannerImage1, HorizontalIconicImage2,
   * SquareIconicImage2 and PosterImage1.
   */
  object Show1 : Adapter<PageQuery.Show1> {
    /**
     * Same thirteen names and indexes as Show.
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

    /**
     * Same reading rules as Show: seven required fields and six optional ones.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Show1 {
      var id: String? = null
      var showId: String? = null
      var type: String? = null
      var hasNumberedEpisodes: Boolean? = null
      var totalSeasons: Int? = null
      var bannerImage: PageQuery.BannerImage1? = null
      var horizontalIconicImage: PageQuery.HorizontalIconicImage2? = null
      var squareIconicImage: PageQuery.SquareIconicImage2? = null
      var posterImage: PageQuery.PosterImage1? = null
      var movieReleaseYear: String? = null
      var hasFollow: Boolean? = null
      var hasNotification: Boolean? = null
      var originalAirDate: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> showId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasNumberedEpisodes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> totalSeasons = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
              .fromJson(reader, customScalarAdapters) as Int

          5 -> bannerImage = nullable(
              obj(BannerImage1)).fromJson(reader, customScalarAdapters
              )

          6 -> horizontalIconicImage = nullable(
              obj(HorizontalIconicImage2)).fromJson(reader, customScalarAdapters
              )

          7 -> squareIconicImage = nullable(
              obj(SquareIconicImage2)).fromJson(reader, customScalarAdapters
              )

          8 -> posterImage = nullable(
              obj(PosterImage1)).fromJson(reader, customScalarAdapters
              )

          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> hasNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> originalAirDate = nullable(customScalarAdapters.responseAdapterFor<String>(DateTime.type))
              .fromJson(reader, customScalarAdapters) as String?

          else -> break
        }
      }
      // The seven require checks run in list order and throw through missingField.
      require(id != null) {
        missingField(reader, "id")
      }
      require(showId != null) {
        missingField(reader, "showId")
      }
      require(type != null) {
        missingField(reader, "type")
      }
      require(hasNumberedEpisodes != null) {
        missingField(reader, "hasNumberedEpisodes")
      }
      require(totalSeasons != null) {
        missingField(reader, "totalSeasons")
      }
      require(hasFollow != null) {
        missingField(reader, "hasFollow")
      }
      require(hasNotification != null) {
        missingField(reader, "hasNotification")
      }
      return PageQuery.Show1(
          id = id,
          showId = showId,
          type = type,
          hasNumberedEpisodes = hasNumberedEpisodes,
          totalSeasons = totalSeasons,
          bannerImage = bannerImage,
          horizontalIconicImage = horizontalIconicImage,
          squareIconicImage = squareIconicImage,
          posterImage = posterImage,
          movieReleaseYear = movieReleaseYear,
          hasFollow = hasFollow,
          hasNotification = hasNotification,
          originalAirDate = originalAirDate
      )
    }

    /**
     * Writes the thirteen fields in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Show1,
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
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type)
          .toJson(writer, customScalarAdapters, value.totalSeasons)

      writer.name("bannerImage")
      nullable(obj(BannerImage1)).toJson(writer, customScalarAdapters, value.bannerImage)

      writer.name("horizontalIconicImage")
      nullable(obj(HorizontalIconicImage2)).toJson(writer, customScalarAdapters,
          value.horizontalIconicImage)

      writer.name("squareIconicImage")
      nullable(obj(SquareIconicImage2)).toJson(writer, customScalarAdapters,
          value.squareIconicImage)

      writer.name("posterImage")
      nullable(obj(PosterImage1)).toJson(writer, customScalarAdapters, value.posterImage)

      writer.name("movieReleaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieReleaseYear)

      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)

      writer.name("hasNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNotification)

      writer.name("originalAirDate")
      nullable(customScalarAdapters.responseAdapterFor<String>(DateTime.type)).toJson(writer,
          customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Show adapter for Node4, with images read by BannerImage2, HorizontalIconicImage4,
   * SquareIconicImage4 and PosterImage2.
   */
  object Show2 : Adapter<PageQuery.Show2> {
    /**
     * RESPONSE_NAMES, at the end of the object, is initialized before fromJson first runs.
     */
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
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _showId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasNumberedEpisodes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _totalSeasons = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          5 -> _bannerImage = BannerImage2.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _horizontalIconicImage = HorizontalIconicImage4.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _squareIconicImage = SquareIconicImage4.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _posterImage = PosterImage2.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _hasNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _originalAirDate = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each elvis throws for an absent required field, checked top to bottom: id, showId, type,
      // hasNumberedEpisodes, totalSeasons, hasFollow, hasNotification.
      val id = _id ?: missingField(reader, "id")
      val showId = _showId ?: missingField(reader, "showId")
      val type = _type ?: missingField(reader, "type")
      val hasNumberedEpisodes = _hasNumberedEpisodes ?: missingField(reader, "hasNumberedEpisodes")
      val totalSeasons = _totalSeasons ?: missingField(reader, "totalSeasons")
      val hasFollow = _hasFollow ?: missingField(reader, "hasFollow")
      val hasNotification = _hasNotification ?: missingField(reader, "hasNotification")
      // The optional values come straight from their underscore locals.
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
     * Writes the thirteen fields, using the registry's adapters for totalSeasons and
     * originalAirDate.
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
     * Thirteen names whose indexes match the when branches in fromJson.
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

  /**
   * Show node adapter used by Node when __typename is "Show". It holds the type name plus an
   * optional description and longDescription.
   */
  object ShowNode {
    /**
     * The __typename parameter seeds the local of the same name.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      __typename: String
    ): PageQuery.ShowNode {
      var _description: String? = null
      var _longDescription: String? = null
      var __typename: String? = __typename
      while(true) {
        // Refers to ShowNode.RESPONSE_NAMES explicitly, and the list is declared at the end of the
        // object.
        when(reader.selectName(ShowNode.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required, and it starts non-null from the parameter.
      return PageQuery.ShowNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        description = _description,
        longDescription = _longDescription
      )
    }

    /**
     * Writes __typename, description, longDescription.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.ShowNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
    }

    /**
     * Three names, with __typename at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "description",
      "longDescription"
    )
  }

  /**
   * Adapter for Page.sparseGroups. It has a required status and PageInfo2 object, and an optional
   * array of optional edges read by Edge2.
   */
  object SparseGroups : Adapter<PageQuery.SparseGroups> {
    /**
     * Reads status, pageInfo and edges, skipping unknown keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.SparseGroups {
      var _status: String? = null
      var _pageInfo: PageQuery.PageInfo2? = null
      var _edges: Array<PageQuery.Edge2?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo2.obj().fromJson(reader, customScalarAdapters)
          // edgesAdapter builds the array from items wrapped in nullable(), and the outer
          // nullable() lets the whole value be null.
          2 -> _edges = edgesAdapter(Edge2.obj().nullable()).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // status is reported before pageInfo.
      val status = _status ?: missingField(reader, "status")
      val pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
      return PageQuery.SparseGroups(
        status = status,
        pageInfo = pageInfo,
        edges = _edges
      )
    }

    /**
     * Writes status, pageInfo, then edges.
     */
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
      // Uses the same wrappers as reading, so null edges and a null array round-trip.
      edgesAdapter(Edge2.obj().nullable()).nullable().toJson(writer, customScalarAdapters,
          value.edges)
    }

    // Maps a JSON array to an array of edges, each item going through itemAdapter
    private fun edgesAdapter(itemAdapter: Adapter<PageQuery.Edge2?>): Adapter<Array<PageQuery.Edge2?>> =
      object : Adapter<Array<PageQuery.Edge2?>> {
        // Collects items into an ArrayList, then converts it, since the length is known only at
        // the end of the array.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<PageQuery.Edge2?> {
          val items = ArrayList<PageQuery.Edge2?>()
          reader.beginArray()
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
          // Writes each item through itemAdapter, which emits JSON null for a null edge.
          writer.beginArray()
          value.forEach { itemAdapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }

    /**
     * Three names, with edges at index 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "pageInfo",
      "edges"
    )
  }

  /**
   * Adapter for an entry of Page.sorters, with required id, title and selected.
   */
  object Sorter : Adapter<PageQuery.Sorter> {
    /**
     * Fills three underscore locals as keys arrive.
     */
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
      // Checked top to bottom, so {"selected":true} fails on id.
      val id = _id ?: missingField(reader, "id")
      val title = _title ?: missingField(reader, "title")
      val selected = _selected ?: missingField(reader, "selected")
      return PageQuery.Sorter(
        id = id,
        title = title,
        selected = selected
      )
    }

    /**
     * Writes id, title, selected.
     */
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

    /**
     * Index 0 is id, 1 is title and 2 is selected.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "selected"
    )
  }

  /**
   * Adapter for the square image of Show, with four required strings. The local for __typename
   * uses three underscores so that a val named __typename can hold the checked value.
   */
  object SquareIconicImage : Adapter<PageQuery.SquareIconicImage> {
    /**
     * Reads the four strings in any order.
     */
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
      // The first absent string in the order __typename, url, size, type throws.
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

    /**
     * Writes the four strings in list order.
     */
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

    /**
     * Branch numbers in fromJson follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )
  }

  /**
   * Square-image adapter for Episode, with four required strings.
   */
  object SquareIconicImage1 : Adapter<PageQuery.SquareIconicImage1> {
    /**
     * Same loop as SquareIconicImage.
     */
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
      // Each elvis throws for an absent key, checked top to bottom.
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

    /**
     * Writes the four strings back.
     */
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

    /**
     * Indexes 0 to 3 match the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type"
    )
  }

  // Response adapters for PageQuery. Each adapter reads its fields by name from JSON
  // and writes them back out.
  public object SquareIconicImage2 : Adapter<PageQuery.SquareIconicImage2> {
    /**
     * Square-image adapter for Show1, with four required strings. The index of each name is its
     * when branch number.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type",
    )

    /**
     * Reads with the Adapters holder's StringAdapter and skips unknown keys.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.SquareIconicImage2 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first absent string in list order throws through missingField.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }

      return PageQuery.SquareIconicImage2(
        __typename = __typename,
        url = url,
        size = size,
        type = type,
      )
    }

    /**
     * Writes the four fields in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.SquareIconicImage2,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Square-image adapter for Episode1, with four required strings.
   */
  public object SquareIconicImage3 : Adapter<PageQuery.SquareIconicImage3> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type",
    )

    /**
     * Same loop as SquareIconicImage2.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.SquareIconicImage3 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required checks run in list order.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }

      return PageQuery.SquareIconicImage3(
        __typename = __typename,
        url = url,
        size = size,
        type = type,
      )
    }

    /**
     * Writes the four strings back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.SquareIconicImage3,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Square-image adapter for Show2, with four required strings.
   */
  public object SquareIconicImage4 : Adapter<PageQuery.SquareIconicImage4> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type",
    )

    /**
     * Fills four locals as keys arrive.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.SquareIconicImage4 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reports the first absent string in the order __typename, url, size, type.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }

      return PageQuery.SquareIconicImage4(
        __typename = __typename,
        url = url,
        size = size,
        type = type,
      )
    }

    /**
     * Writes the four fields in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.SquareIconicImage4,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Square-image adapter for Episode2, with four required strings.
   */
  public object SquareIconicImage5 : Adapter<PageQuery.SquareIconicImage5> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type",
    )

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.SquareIconicImage5 {
      var __typename: String? = null
      var url: String? = null
      var size: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required checks run in list order.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }

      return PageQuery.SquareIconicImage5(
        __typename = __typename,
        url = url,
        size = size,
        type = type,
      )
    }

    /**
     * Writes the four strings back under the same names.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.SquareIconicImage5,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("size")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for the summary of Tiles, with two required ints, initialRelativeIndex and totalCount.
   */
  public object Summary : Adapter<PageQuery.Summary> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "initialRelativeIndex",
      "totalCount",
    )

    /**
     * Reads both ints with the non-null IntAdapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Summary {
      var initialRelativeIndex: Int? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> initialRelativeIndex = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // initialRelativeIndex is checked before totalCount, so {"totalCount":3} fails on
      // initialRelativeIndex.
      if (initialRelativeIndex == null) {
        missingField(reader, "initialRelativeIndex")
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }

      return PageQuery.Summary(
        initialRelativeIndex = initialRelativeIndex,
        totalCount = totalCount,
      )
    }

    /**
     * Writes initialRelativeIndex, then totalCount.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Summary,
    ) {
      writer.name("initialRelativeIndex")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.initialRelativeIndex)

      writer.name("totalCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Summary adapter for Tiles1, with the same two required ints.
   */
  public object Summary1 : Adapter<PageQuery.Summary1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "initialRelativeIndex",
      "totalCount",
    )

    /**
     * Same loop as Summary.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Summary1 {
      var initialRelativeIndex: Int? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> initialRelativeIndex = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both ints are required, initialRelativeIndex first.
      if (initialRelativeIndex == null) {
        missingField(reader, "initialRelativeIndex")
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }

      return PageQuery.Summary1(
        initialRelativeIndex = initialRelativeIndex,
        totalCount = totalCount,
      )
    }

    /**
     * Writes the two ints in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Summary1,
    ) {
      writer.name("initialRelativeIndex")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.initialRelativeIndex)

      writer.name("totalCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }


  /**
   * Adapter for Page.tile. It has the 34-field tile shape shared with Node2 and Node4, and nested
   * objects are read by Hero, Rating, Header, Channel, Show, Episode, Collection, CollectionGroup,
   * Analytics, NotInPlanProduct and Accessibility.
   */
  public object Tile : Adapter<PageQuery.Tile> {
    /**
     * 34 names at indexes 0 to 33, matching the when branches in fromJson.
     */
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
     * One nullable local per field. Absences are judged in the constructor call after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Tile {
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Date fields go through the adapter registered for DateTime, wrapped in nullable().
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
          // durationInSeconds is nullable, while playbackPercentage below is not.
          10 -> durationInSeconds = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).nullable().fromJson(reader,
              customScalarAdapters)
          11 -> hasPlayable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> hasUpcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> hero = Hero.obj().nullable().fromJson(reader, customScalarAdapters)
          // ratings is an array of non-null Rating objects and is required.
          14 -> ratings = Rating.obj().array().fromJson(reader, customScalarAdapters)
          15 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> playableAssetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> playableAssetType = StringAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // playbackPercentage uses the PositiveInt adapter with no nullable() layer.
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
          // analytics is read with obj() only and is required.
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
      // Fourteen arguments can throw, evaluated left to right from __typename to
      // notInPlanProducts, and the first absent one is named.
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
     * Writes all 34 fields in list order, with the same adapters used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Tile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("airingTime")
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
   * Adapter for the tile image of CollectionGroup, with four required strings.
   */
  public object TileImage : Adapter<PageQuery.TileImage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "url",
      "size",
      "type",
    )

    /**
     * Reads the strings in any order, skipping unknown keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.TileImage {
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
      // Constructor arguments double as required checks, evaluated left to right.
      return PageQuery.TileImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        size = size ?: missingField(reader, "size"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes __typename, url, size, type.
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

  // Response adapters for the PageQuery tile, tile image and white logo types. Each adapter
  // reads and writes its fields by name.
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
  object Tiles : Adapter<PageQuery.Tiles> {
    /**
     * Adapter for the tiles of Node1. __typename, status, a PageInfo1 object and a Summary object
     * are required, and the edges read by Edge1 form an optional array of optional items.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "pageInfo", "summary", "edges")

    /**
     * pageInfo and summary use obj() without nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Tiles {
      var __typename: String? = null
      var status: String? = null
      var pageInfo: PageQuery.PageInfo1? = null
      var summary: PageQuery.Summary? = null
      var edges: Array<PageQuery.Edge1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo1.obj().fromJson(reader, customScalarAdapters)
          3 -> summary = Summary.obj().fromJson(reader, customScalarAdapters)
          // Builds an anonymous array adapter over nullable Edge1 items, and the outer nullable()
          // lets edges be null.
          4 -> {
            // The item adapter captured by the anonymous array adapter.
            val adapter = Edge1.obj().nullable()
            // Reads the edges as a JSON array of nullable edge objects.
            edges = object : Adapter<Array<PageQuery.Edge1?>> {
              override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
              ): Array<PageQuery.Edge1?> {
                // Collects items into a list and converts it once the array ends.
                val items = mutableListOf<PageQuery.Edge1?>()
                reader.beginArray()
                while (reader.hasNext()) {
                  items.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return items.toTypedArray()
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: Array<PageQuery.Edge1?>
              ) {
                writer.beginArray()
                for (it in value) {
                  adapter.toJson(writer, customScalarAdapters, it)
                }
                writer.endArray()
              }
            }.nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Four required checks, in the order __typename, status, pageInfo, summary.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (status == null) {
        missingField(reader, "status")
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      if (summary == null) {
        missingField(reader, "summary")
      }
      // edges may be null here.
      return PageQuery.Tiles(
        __typename = __typename,
        status = status,
        pageInfo = pageInfo,
        summary = summary,
        edges = edges
      )
    }

    /**
     * Writes the five fields in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Tiles) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("pageInfo")
      PageInfo1.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("summary")
      Summary.obj().toJson(writer, customScalarAdapters, value.summary)

      writer.name("edges")
      // A second anonymous adapter of the same shape writes the edges.
      val adapter = Edge1.obj().nullable()
      // Writes the edges as a JSON array of nullable edge objects.
      object : Adapter<Array<PageQuery.Edge1?>> {
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): Array<PageQuery.Edge1?> {
          val items = mutableListOf<PageQuery.Edge1?>()
          reader.beginArray()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return items.toTypedArray()
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Array<PageQuery.Edge1?>
        ) {
          // Opens the array, writes each edge or JSON null, and closes the array.
          writer.beginArray()
          for (it in value) {
            adapter.toJson(writer, customScalarAdapters, it)
          }
          writer.endArray()
        }
      }.nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Adapter for the tiles of Node3, with the same five fields as Tiles, reading PageInfo3,
   * Summary1 and Edge3.
   */
  object Tiles1 : Adapter<PageQuery.Tiles1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "pageInfo", "summary", "edges")

    /**
     * Same read loop as Tiles.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Tiles1 {
      var __typename: String? = null
      var status: String? = null
      var pageInfo: PageQuery.PageInfo3? = null
      var summary: PageQuery.Summary1? = null
      var edges: Array<PageQuery.Edge3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo3.obj().fromJson(reader, customScalarAdapters)
          3 -> summary = Summary1.obj().fromJson(reader, customScalarAdapters)
          // The edges array is read by an anonymous adapter over nullable Edge3 items, with an
          // outer nullable().
          4 -> {
            val adapter = Edge3.obj().nullable()
            // Reads the edges as a JSON array of nullable edge objects.
            edges = object : Adapter<Array<PageQuery.Edge3?>> {
              override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
              ): Array<PageQuery.Edge3?> {
                val items = mutableListOf<PageQuery.Edge3?>()
                reader.beginArray()
                while (reader.hasNext()) {
                  items.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return items.toTypedArray()
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: Array<PageQuery.Edge3?>
              ) {
                writer.beginArray()
                for (it in value) {
                  adapter.toJson(writer, customScalarAdapters, it)
                }
                writer.endArray()
              }
            }.nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The required checks run in the order __typename, status, pageInfo, summary.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (status == null) {
        missingField(reader, "status")
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      if (summary == null) {
        missingField(reader, "summary")
      }
      return PageQuery.Tiles1(
        __typename = __typename,
        status = status,
        pageInfo = pageInfo,
        summary = summary,
        edges = edges
      )
    }

    /**
     * Writes the five fields in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Tiles1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("pageInfo")
      PageInfo3.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("summary")
      Summary1.obj().toJson(writer, customScalarAdapters, value.summary)

      writer.name("edges")
      // Edge3 items are written one by one inside the array.
      val adapter = Edge3.obj().nullable()
      // Writes the edges as a JSON array of nullable edge objects.
      object : Adapter<Array<PageQuery.Edge3?>> {
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): Array<PageQuery.Edge3?> {
          val items = mutableListOf<PageQuery.Edge3?>()
          reader.beginArray()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return items.toTypedArray()
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Array<PageQuery.Edge3?>
        ) {
          writer.beginArray()
          for (it in value) {
            adapter.toJson(writer, customScalarAdapters, it)
          }
          writer.endArray()
        }
      }.nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Adapter for the white logo of Channel, with one optional string, smallWhite, so no
   * missing-field error can come from it.
   */
  object WhiteLogo : Adapter<PageQuery.WhiteLogo> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    /**
     * An empty object yields WhiteLogo(smallWhite = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.WhiteLogo {
      var smallWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.WhiteLogo(
        smallWhite = smallWhite
      )
    }

    /**
     * Writes smallWhite, as JSON null when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.WhiteLogo) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }

  /**
   * White-logo adapter for Channel1.
   */
  object WhiteLogo1 : Adapter<PageQuery.WhiteLogo1> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    /**
     * Reads smallWhite if present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.WhiteLogo1 {
      var smallWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.WhiteLogo1(
        smallWhite = smallWhite
      )
    }

    /**
     * Writes the single field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.WhiteLogo1) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }

  /**
   * White-logo adapter for Channel2.
   */
  object WhiteLogo2 : Adapter<PageQuery.WhiteLogo2> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    /**
     * Nothing is required, so any object builds a result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.WhiteLogo2 {
      var smallWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.WhiteLogo2(
        smallWhite = smallWhite
      )
    }

    /**
     * Writes smallWhite.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.WhiteLogo2) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }

  /**
   * White-logo adapter for Channel3.
   */
  object WhiteLogo3 : Adapter<PageQuery.WhiteLogo3> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    /**
     * Absent or null smallWhite leaves the field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.WhiteLogo3 {
      var smallWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.WhiteLogo3(
        smallWhite = smallWhite
      )
    }

    /**
     * Writes the single optional field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.WhiteLogo3) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }

  /**
   * White-logo adapter for Channel4.
   */
  object WhiteLogo4 : Adapter<PageQuery.WhiteLogo4> {
    val RESPONSE_NAMES: List<String> = listOf("smallWhite")

    /**
     * Unknown keys are skipped, and smallWhite defaults to null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.WhiteLogo4 {
      var smallWhite: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.WhiteLogo4(
        smallWhite = smallWhite
      )
    }

    /**
     * Writes smallWhite through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.WhiteLogo4) {
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
    }
  }

  /**
   * Adapter for the tile image of CollectionGroup1, with four required strings.
   */
  object TileImage1 : Adapter<PageQuery.TileImage1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Reads the four strings in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.TileImage1 {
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
      // Reports the first absent string in the order __typename, url, size, type.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.TileImage1(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes the four strings in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.TileImage1) {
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
   * Adapter for the tile image of CollectionGroup2, with four required strings.
   */
  object TileImage2 : Adapter<PageQuery.TileImage2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")

    /**
     * Same loop as TileImage1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.TileImage2 {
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
      // The required checks run in list order, and missingField throws on the first absent one.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (url == null) {
        missingField(reader, "url")
      }
      if (size == null) {
        missingField(reader, "size")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return PageQuery.TileImage2(
        __typename = __typename,
        url = url,
        size = size,
        type = type
      )
    }

    /**
     * Writes __typename, url, size and type back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.TileImage2) {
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
