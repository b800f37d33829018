/*
 * Converts the episode presentation fragment, whose five fields are all optional, along with its
 * nested image object. fromJson collects each value by the position of its key and builds the
 * object once no listed key is left; toJson writes every field, nulls included, in list order. The
 * air date is a custom scalar, so both directions use the Date adapter registered for
 * DateTime.type in customScalarAdapters rather than a built-in adapter.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.type.DateTime
import java.util.Date

// AUTO-GENERATED FILE. DO NOT MODIFY.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SearchProviderEpisodePresentationFieldsImpl_ResponseAdapter {
  object SearchProviderEpisodePresentationFields :
      Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodePresentationFields> {
    /**
     * Order matters here: selectName answers with a position in this list, so 3 selects
     * originalAirDate in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("subtitle", "seasonNum", "episodeNum",
        "originalAirDate", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodePresentationFields {
      var subtitle: String? = null
      var seasonNum: Int? = null
      var episodeNum: Int? = null
      var originalAirDate: Date? = null
      var image: com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodePresentationFields.Image? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> seasonNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> episodeNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Uses the adapter registered for the DateTime scalar, wrapped with nullable() so that a
          // JSON null gives a null Date.
          3 -> originalAirDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is checked for presence, so a key that is missing and a key set to null both
      // leave that property null.
      return com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodePresentationFields(
        subtitle = subtitle,
        seasonNum = seasonNum,
        episodeNum = episodeNum,
        originalAirDate = originalAirDate,
        image = image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodePresentationFields
    ) {
      // Every name is written even when its value is null, so the output carries explicit nulls
      // instead of leaving keys out.
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("seasonNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNum)
      writer.name("episodeNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNum)
      writer.name("originalAirDate")
      // This is the same DateTime lookup as in fromJson, so the Date is written back in whatever
      // form the registered adapter produces.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.originalAirDate)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image :
      Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodePresentationFields.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodePresentationFields.Image {
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is the only required field in this file: an image object without it fails, although
      // the image itself may be null.
      if (url == null) {
        missingField(reader, "url")
      }
      return com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodePresentationFields.Image(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodePresentationFields.Image
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
