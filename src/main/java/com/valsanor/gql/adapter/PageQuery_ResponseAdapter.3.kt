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

/**
 * Adapters for the channel and collection shapes of the PageQuery response,
 * which read and write their fields in order.
 */
object PageQuery_ResponseAdapter {

  /**
   * Reads and writes a channel. The fields id, channelId and isFavorite are required; the name and
   * both logos may be missing or null.
   */
  object Channel4 : Adapter<PageQuery.Channel4> {
    /**
     * A name's position here is its branch number in fromJson, with "isFavorite" at 3 and
     * "darkLogo" at 5. Reordering or inserting names without renumbering the branches would store
     * values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("id", "channelId", "displayName", "isFavorite", "whiteLogo",
        "darkLogo")

    /**
     * The reader must already be inside the object, since no beginObject is called here. The loop
     * consumes that object's names until selectName reports none left.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Channel4 {
      var id: String? = null
      var channelId: String? = null
      var displayName: String? = null
      var isFavorite: Boolean? = null
      var whiteLogo: PageQuery.WhiteLogo4? = null
      var darkLogo: PageQuery.DarkLogo4? = null

      // Each field keeps the last value seen for its name, so a key that appears twice in the
      // input overwrites the earlier value.
      while(true) {
        // selectName gives the position of the matched name in RESPONSE_NAMES, so each branch
        // number must match that list's order. Any result other than 0 to 5 ends the loop, so keys
        // may arrive in any order.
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

      // missingField does not return. After these three checks id, channelId and isFavorite are
      // known non-null, which lets them be passed on as plain values.
      if (id == null) {
        missingField(reader, "id")
      }

      if (channelId == null) {
        missingField(reader, "channelId")
      }

      if (isFavorite == null) {
        missingField(reader, "isFavorite")
      }

      // displayName, whiteLogo and darkLogo have no check. A missing key and an explicit JSON null
      // both leave them null. For example, {"channelId":"c1","isFavorite":false,"id":"a"} builds a
      // Channel4 with all three null.
      return PageQuery.Channel4(
        id = id,
        channelId = channelId,
        displayName = displayName,
        isFavorite = isFavorite,
        whiteLogo = whiteLogo,
        darkLogo = darkLogo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Channel4
    ) {
      // Every key is written in a fixed order, including those whose value is null, so the output
      // always carries all six names. No beginObject or endObject is called here; the enclosing
      // object is opened and closed by whoever calls this adapter.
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
   * Reads and writes a collection as image, name and link, with name and link required.
   */
  object Collection : Adapter<PageQuery.Collection> {
    val RESPONSE_NAMES = listOf("image", "name", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Collection {
      var image: PageQuery.Image1? = null
      var name: String? = null
      var link: PageQuery.Link? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only link is read without nullable(); image is read with it. Of the three fields, only
          // image may be absent or null.
          2 -> link = Link.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only name and link are required. Image is left null when its key is missing.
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
   * Same fields and rules as Collection, but built from Image3 and Link2.
   */
  object Collection1 : Adapter<PageQuery.Collection1> {
    val RESPONSE_NAMES = listOf("image", "name", "link")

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
   * Same fields and rules as Collection, but built from Image5 and Link4.
   */
  object Collection2 : Adapter<PageQuery.Collection2> {
    val RESPONSE_NAMES = listOf("image", "name", "link")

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
   * Reads and writes a collection group. Title is the only required field; both images and the
   * description may be missing or null.
   */
  object CollectionGroup : Adapter<PageQuery.CollectionGroup> {
    val RESPONSE_NAMES = listOf("tileImage", "backdropImage", "title", "description")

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

      // The response can omit tileImage, backdropImage and description, so title is the only field
      // whose absence stops the read.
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
   * Same fields and rules as CollectionGroup, but built from TileImage1 and BackdropImage1.
   */
  object CollectionGroup1 : Adapter<PageQuery.CollectionGroup1> {
    val RESPONSE_NAMES = listOf("tileImage", "backdropImage", "title", "description")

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
   * Same fields and rules as CollectionGroup, but built from TileImage2 and BackdropImage2.
   */
  object CollectionGroup2 : Adapter<PageQuery.CollectionGroup2> {
    val RESPONSE_NAMES = listOf("tileImage", "backdropImage", "title", "description")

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

}
