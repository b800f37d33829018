/*
 * Converts between JSON and the ChannelFields fragment model and its nested Images object, in both
 * directions. Each fromJson walks the keys of an already opened JSON object with selectName
 * against its RESPONSE_NAMES list, keeps each matched value in a nullable local, and then builds
 * the model, throwing through missingField when a required key never appeared. toJson writes the
 * same keys in list order but does not open or close the object itself, so callers wrap these
 * adapters with obj(), as ChannelFields does for images.
 */
package com.valsanor.philo.gen.apollo.fragment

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

object ChannelFieldsImpl_ResponseAdapter {
  object ChannelFields : Adapter<com.valsanor.philo.gen.apollo.fragment.ChannelFields> {
    /**
     * Order matters here: selectName returns the index of the matched name, and the when branches
     * below map index 0 to id through index 6 to images, so reordering this list without
     * renumbering those branches would put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isFavorite",
        "isInPlan", "displayName", "callsign", "gracenoteStationId", "images")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valsanor.philo.gen.apollo.fragment.ChannelFields {
      // Every local starts as null so that after the loop null means the key never appeared; if a
      // key is repeated in the input, the later value overwrites the earlier one.
      var id: String? = null
      var isFavorite: Boolean? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var gracenoteStationId: String? = null
      var images: com.valsanor.philo.gen.apollo.fragment.ChannelFields.Images? = null

      // The loop runs until selectName stops returning a listed index, which for Apollo's readers
      // happens at the end of the object; keys that are not in RESPONSE_NAMES are skipped by the
      // reader and never reach these branches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> gracenoteStationId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // images is a nested object that may be JSON null: obj() opens and closes that object
          // around Images.fromJson, and nullable() returns null for a JSON null without calling
          // it.
          6 -> images = Images.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id, isFavorite, isInPlan and callsign are required, so a missing key reaches missingField,
      // which throws instead of building a partial model; for example, input holding only id and
      // callsign fails on isFavorite, the first required field still null.
      return com.valsanor.philo.gen.apollo.fragment.ChannelFields(
        id = id ?: missingField(reader, "id"),
        isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
        isInPlan = isInPlan ?: missingField(reader, "isInPlan"),
        displayName = displayName,
        callsign = callsign ?: missingField(reader, "callsign"),
        gracenoteStationId = gracenoteStationId,
        images = images
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.ChannelFields
    ) {
      // Keys are written in RESPONSE_NAMES order and each is emitted even when its value is null,
      // so the output always carries all seven keys.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("callsign")
      StringAdapter.toJson(writer, customScalarAdapters, value.callsign)
      writer.name("gracenoteStationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.gracenoteStationId)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * All six image fields are optional, so this fromJson never calls missingField, and an empty
   * object yields an Images with every field null.
   */
  object Images : Adapter<com.valsanor.philo.gen.apollo.fragment.ChannelFields.Images> {
    val RESPONSE_NAMES: List<String> = listOf("preview", "largePreview", "small", "smallWhite", "large", "largeWhite")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valsanor.philo.gen.apollo.fragment.ChannelFields.Images {
      var preview: String? = null
      var largePreview: String? = null
      var small: String? = null
      var smallWhite: String? = null
      var large: String? = null
      var largeWhite: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> preview = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largePreview = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> small = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valsanor.philo.gen.apollo.fragment.ChannelFields.Images(
        preview = preview,
        largePreview = largePreview,
        small = small,
        smallWhite = smallWhite,
        large = large,
        largeWhite = largeWhite
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.ChannelFields.Images
    ) {
      writer.name("preview")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.preview)
      writer.name("largePreview")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.largePreview)
      writer.name("small")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.small)
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
      writer.name("largeWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }
}
