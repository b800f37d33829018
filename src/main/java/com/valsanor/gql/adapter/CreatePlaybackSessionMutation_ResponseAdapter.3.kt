package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.CreatePlaybackSessionMutation

/**
 * Response adapters for the playback session mutation. The adapters here read and write the
 * fields of the DRM system, edge and episode shapes.
 */
object CreatePlaybackSessionMutation_ResponseAdapter {

  /**
   * Reads and writes one DRM system entry; system and licenseURL are required, certURL may be
   * absent or null.
   */
  object DrmSystem : Adapter<CreatePlaybackSessionMutation.DrmSystem> {
    /**
     * The position of each name is the index selectName returns, so reordering this list without
     * renumbering the when branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("system", "licenseURL", "certURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.DrmSystem {
      var system: String? = null
      var licenseURL: String? = null
      var certURL: String? = null
      // Keys may arrive in any order. For example, licenseURL then system gives indices 1 and 0,
      // and any result outside 0..2 ends the loop. A repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> system = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> licenseURL = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> certURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so these checks let the required values pass as non-null
      // below. An absent certURL is simply left null.
      if (system == null) {
        missingField(reader, "system")
      }
      if (licenseURL == null) {
        missingField(reader, "licenseURL")
      }
      return CreatePlaybackSessionMutation.DrmSystem(
        system = system,
        licenseURL = licenseURL,
        certURL = certURL
      )
    }

    /**
     * Writes field names and values only, with no beginObject or endObject, so the caller must
     * open and close the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.DrmSystem
    ) {
      writer.name("system")
      StringAdapter.toJson(writer, customScalarAdapters, value.system)

      writer.name("licenseURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.licenseURL)

      writer.name("certURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.certURL)

    }
  }

  /**
   * An edge holds only a nullable node, so there is no required-field check and an absent node
   * reads as null.
   */
  object Edge : Adapter<CreatePlaybackSessionMutation.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Edge {
      var node: CreatePlaybackSessionMutation.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null straight to null, and obj() reads a present value as a
          // nested object through the Node1 adapter.
          0 -> node =
              Node1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePlaybackSessionMutation.Edge(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.Edge
    ) {
      writer.name("node")
      // A null node is written as JSON null rather than being omitted, so the key is always
      // present in the output.
      Node1.obj().nullable().toJson(writer, customScalarAdapters, value.node)

    }
  }

  /**
   * Reads and writes an episode whose images use the IconicImageXl and IconicImageSmall shapes;
   * Episode1 and Episode2 differ only in those image types.
   */
  object Episode : Adapter<CreatePlaybackSessionMutation.Episode> {
    /**
     * __typename is listed first, but the reader matches by name and does not depend on field
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "longDescription",
      "subtitle",
      "newForUser",
      "episodeNum",
      "seasonNum",
      "iconicImageXl",
      "iconicImageSmall"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Episode {
      var typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: CreatePlaybackSessionMutation.IconicImageXl? = null
      var iconicImageSmall: CreatePlaybackSessionMutation.IconicImageSmall? = null
      // The when branches must line up with the indices in RESPONSE_NAMES. Nullable fields keep
      // null when their key is absent.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl =
              IconicImageXl.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall =
              IconicImageSmall.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename, id and newForUser are required here. missingField throws on the first one
      // that is absent.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      // The __typename value is held in a local named typename and only mapped back to the
      // property name here.
      return CreatePlaybackSessionMutation.Episode(
        __typename = typename,
        id = id,
        longDescription = longDescription,
        subtitle = subtitle,
        newForUser = newForUser,
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall
      )
    }

    /**
     * Writes every field, including nulls, in list order without framing the object, so the output
     * always has all nine keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.Episode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("episodeNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)

      writer.name("seasonNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)

      writer.name("iconicImageXl")
      IconicImageXl.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageSmall)

    }
  }

  /**
   * Same field set and rules as Episode, but images are read as IconicImageXl2 and
   * IconicImageSmall2.
   */
  object Episode1 : Adapter<CreatePlaybackSessionMutation.Episode1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "longDescription",
      "subtitle",
      "newForUser",
      "episodeNum",
      "seasonNum",
      "iconicImageXl",
      "iconicImageSmall"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Episode1 {
      var typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: CreatePlaybackSessionMutation.IconicImageXl2? = null
      var iconicImageSmall: CreatePlaybackSessionMutation.IconicImageSmall2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The image adapter here is IconicImageXl2, not IconicImageXl, so values are not
          // interchangeable with those from Episode.
          7 -> iconicImageXl =
              IconicImageXl2.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall =
              IconicImageSmall2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so the three required locals are non-null when passed to the
      // constructor.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      return CreatePlaybackSessionMutation.Episode1(
        __typename = typename,
        id = id,
        longDescription = longDescription,
        subtitle = subtitle,
        newForUser = newForUser,
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.Episode1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("episodeNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)

      writer.name("seasonNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)

      writer.name("iconicImageXl")
      IconicImageXl2.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall2.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageSmall)

    }
  }

  /**
   * Same field set and rules as Episode, but images are read as IconicImageXl4 and
   * IconicImageSmall4.
   */
  object Episode2 : Adapter<CreatePlaybackSessionMutation.Episode2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "longDescription",
      "subtitle",
      "newForUser",
      "episodeNum",
      "seasonNum",
      "iconicImageXl",
      "iconicImageSmall"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlaybackSessionMutation.Episode2 {
      var typename: String? = null
      var id: String? = null
      var longDescription: String? = null
      var subtitle: String? = null
      var newForUser: Boolean? = null
      var episodeNum: Int? = null
      var seasonNum: Int? = null
      var iconicImageXl: CreatePlaybackSessionMutation.IconicImageXl4? = null
      var iconicImageSmall: CreatePlaybackSessionMutation.IconicImageSmall4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // This uses the IconicImageXl4 and IconicImageSmall4 adapters; the other branches match
          // Episode and Episode1.
          7 -> iconicImageXl =
              IconicImageXl4.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall =
              IconicImageSmall4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are the same three as in the other episode shapes, and a missing one
      // stops the read.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      return CreatePlaybackSessionMutation.Episode2(
        __typename = typename,
        id = id,
        longDescription = longDescription,
        subtitle = subtitle,
        newForUser = newForUser,
        episodeNum = episodeNum,
        seasonNum = seasonNum,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlaybackSessionMutation.Episode2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("episodeNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)

      writer.name("seasonNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)

      writer.name("iconicImageXl")
      IconicImageXl4.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall4.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageSmall)

    }
  }

}
