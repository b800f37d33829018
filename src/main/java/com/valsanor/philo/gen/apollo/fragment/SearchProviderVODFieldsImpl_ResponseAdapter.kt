/*
 * Converts the SearchProviderVODFields fragment between JSON and its Kotlin model. The outer
 * adapter reads scalar fields directly, takes the two DateTime fields through the custom scalar
 * adapter registered as Date, and hands the show, episode and channel objects to the nested
 * adapters. Each nested adapter first reads __typename, rewinds the same object, and re-reads it
 * with the matching presentation-fields adapter, so one JSON object fills two model parts. Writing
 * mirrors this, with each nested adapter emitting __typename followed by its presentation fields.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.type.DateTime
import java.util.Date

// AUTO-GENERATED FILE. DO NOT MODIFY.

object SearchProviderVODFieldsImpl_ResponseAdapter {
  object SearchProviderVODFields :
      Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields> {
    /**
     * The position of each name here is the number selectName returns, and the when-branches in
     * fromJson depend on it, so "durationInSeconds" at index 3 goes to IntAdapter; reordering this
     * list without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "licenseStartsAt", "licenseEndsAt",
        "durationInSeconds", "episode", "show", "channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields {
      var __id: String? = null
      var __licenseStartsAt: Date? = null
      var __licenseEndsAt: Date? = null
      var __durationInSeconds: Int? = null
      var __episode: com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Episode? = null
      var __show: com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Show? = null
      var __channel: com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Channel? = null
      // Fields may arrive in any order, and each value is kept in a nullable local until the
      // object is built. The loop stops at the first selectName result outside 0..6.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both license dates look up the Date adapter for DateTime.type in customScalarAdapters
          // on every read, so the scalar mapping comes from the caller's registry.
          1 -> __licenseStartsAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          2 -> __licenseEndsAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> __durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // Only episode is wrapped in nullable(), so a JSON null leaves it null. obj(true)
          // buffers the nested object so Episode's rewind can read it a second time.
          4 -> __episode = Episode.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> __show = Show.obj(true).fromJson(reader, customScalarAdapters)
          6 -> __channel = Channel.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field except episode is required, so a body such as {"id":"a","show":{…}} stops at
      // missingField for licenseStartsAt, the first absent one in this order.
      return com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields(
        id = __id ?: missingField(reader, "id"),
        licenseStartsAt = __licenseStartsAt ?: missingField(reader, "licenseStartsAt"),
        licenseEndsAt = __licenseEndsAt ?: missingField(reader, "licenseEndsAt"),
        durationInSeconds = __durationInSeconds ?: missingField(reader, "durationInSeconds"),
        episode = __episode,
        show = __show ?: missingField(reader, "show"),
        channel = __channel ?: missingField(reader, "channel")
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, and episode passes through
     * nullable(), so a null episode is written as JSON null rather than skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("licenseStartsAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.licenseStartsAt)
      writer.name("licenseEndsAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.licenseEndsAt)
      writer.name("durationInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)
      writer.name("episode")
      Episode.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.episode)
      writer.name("show")
      Show.obj(true).toJson(writer, customScalarAdapters, value.show)
      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Show has one field of its own, with the rest of its data held by the presentation fragment
   * read from the same JSON object.
   */
  object Show : Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Show> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Show {
      var __typename: String? = null
      // Any key other than __typename ends the loop, and the rewind below returns the reader to
      // the start of the object for the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after __typename and miss any fields
      // already passed over. It depends on the buffered reader set up by obj(true) in the outer
      // adapter.
      reader.rewind()
      val _fragments0 = SearchProviderShowPresentationFieldsImpl_ResponseAdapter.SearchProviderShowPresentationFields.fromJson(reader,
          customScalarAdapters)
      // A missing __typename fails only after the fragment has been parsed, because the check
      // happens here rather than inside the loop.
      return com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Show(
        __typename = __typename ?: missingField(reader, "__typename"),
        searchProviderShowPresentationFields = _fragments0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Show,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no nested
      // key, which matches how fromJson reads them from one object.
      SearchProviderShowPresentationFieldsImpl_ResponseAdapter.SearchProviderShowPresentationFields.toJson(writer,
          customScalarAdapters, value.searchProviderShowPresentationFields)
    }
  }

  /**
   * Follows the same read, rewind and delegate pattern as Show, here using the episode
   * presentation fragment. The outer adapter only calls it for a non-null episode.
   */
  object Episode : Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Episode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Episode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _fragments0 = SearchProviderEpisodePresentationFieldsImpl_ResponseAdapter.SearchProviderEpisodePresentationFields.fromJson(reader,
          customScalarAdapters)
      return com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Episode(
        __typename = __typename ?: missingField(reader, "__typename"),
        searchProviderEpisodePresentationFields = _fragments0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Episode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SearchProviderEpisodePresentationFieldsImpl_ResponseAdapter.SearchProviderEpisodePresentationFields.toJson(writer,
          customScalarAdapters, value.searchProviderEpisodePresentationFields)
    }
  }

  /**
   * Follows the same pattern as Show and Episode, using the channel presentation fragment. channel
   * is required in the outer model, so this adapter always runs when a valid fragment is read or
   * written.
   */
  object Channel : Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Channel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _fragments0 = SearchProviderChannelPresentationFieldsImpl_ResponseAdapter.SearchProviderChannelPresentationFields.fromJson(reader,
          customScalarAdapters)
      return com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Channel(
        __typename = __typename ?: missingField(reader, "__typename"),
        searchProviderChannelPresentationFields = _fragments0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.SearchProviderVODFields.Channel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SearchProviderChannelPresentationFieldsImpl_ResponseAdapter.SearchProviderChannelPresentationFields.toJson(writer,
          customScalarAdapters, value.searchProviderChannelPresentationFields)
    }
  }
}
