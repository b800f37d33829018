/*
 * Converts the PresentationVod fragment between JSON and its Kotlin model, in both directions. The
 * outer adapter reads the flat fields in one pass. It decodes the two DateTime values through the
 * adapter that customScalarAdapters holds for that scalar, and hands the four nested objects to
 * the Channel, Show, Episode and Playhead adapters. Each nested adapter reads __typename, then
 * rewinds the reader so one or two fragment adapters can parse the same object again. Writing
 * follows the same split, emitting fields in RESPONSE_NAMES order without the top-level adapter
 * ever opening an object itself.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.type.DateTime
import java.io.IOException
import java.util.Date

/**
 * Holds one adapter per object level: PresentationVod for the fragment root and one for each
 * nested selection that spreads further fragments.
 */
object PresentationVodImpl_ResponseAdapter {
  object PresentationVod : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationVod> {
    /**
     * Position in this list is the index selectName returns, so the branches in fromJson must keep
     * the same numbering. For example, "durationInSeconds" sits at index 3 and is read by branch 3
     * with IntAdapter. Reordering the list without renumbering the branches would feed values to
     * the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "licenseStartsAt", "licenseEndsAt",
        "durationInSeconds", "preview", "channel", "episode", "playhead", "show",
        "hasSeekRestrictions", "hasAdPositionMarkers")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationVod {
      // Every field starts null so the end-of-object checks can tell which keys never appeared. A
      // key sent twice simply overwrites the earlier value.
      var id: String? = null
      var licenseStartsAt: Date? = null
      var licenseEndsAt: Date? = null
      var durationInSeconds: Int? = null
      var preview: String? = null
      var channel: com.valsanor.philo.gen.apollo.fragment.PresentationVod.Channel? = null
      var episode: com.valsanor.philo.gen.apollo.fragment.PresentationVod.Episode? = null
      var playhead: com.valsanor.philo.gen.apollo.fragment.PresentationVod.Playhead? = null
      var show: com.valsanor.philo.gen.apollo.fragment.PresentationVod.Show? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      // The loop ends only through the return in the else branch or an exception. selectName skips
      // keys not in RESPONSE_NAMES and yields -1 once the object has no more names, which lands in
      // else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both license dates go through the adapter registered for the DateTime scalar, so the
          // Date they become depends on what the caller put in customScalarAdapters.
          1 ->
              licenseStartsAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
                  .fromJson(reader, customScalarAdapters)
          2 ->
              licenseEndsAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
                  .fromJson(reader, customScalarAdapters)
          3 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // preview, episode and playhead are the only fields read with nullable adapters and the
          // only ones left out of the checks below. A JSON null or an absent key therefore just
          // leaves them null.
          4 -> preview = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens and closes the nested object around the adapter and buffers it, which
          // the rewind calls inside Channel, Show, Episode and Playhead depend on.
          5 -> channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
          6 -> episode = Episode.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> playhead = Playhead.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> show = Show.obj(true).fromJson(reader, customScalarAdapters)
          9 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Required keys are checked in this fixed order, so with both show and
            // hasSeekRestrictions absent the error names show. missingField never returns
            // normally, which is what lets each checked variable be passed below as non-null.
            if (id == null) {
              missingField(reader, "id")
            }
            if (licenseStartsAt == null) {
              missingField(reader, "licenseStartsAt")
            }
            if (licenseEndsAt == null) {
              missingField(reader, "licenseEndsAt")
            }
            if (durationInSeconds == null) {
              missingField(reader, "durationInSeconds")
            }
            if (channel == null) {
              missingField(reader, "channel")
            }
            if (show == null) {
              missingField(reader, "show")
            }
            if (hasSeekRestrictions == null) {
              missingField(reader, "hasSeekRestrictions")
            }
            if (hasAdPositionMarkers == null) {
              missingField(reader, "hasAdPositionMarkers")
            }
            return com.valsanor.philo.gen.apollo.fragment.PresentationVod(
              id = id,
              licenseStartsAt = licenseStartsAt,
              licenseEndsAt = licenseEndsAt,
              durationInSeconds = durationInSeconds,
              preview = preview,
              channel = channel,
              episode = episode,
              playhead = playhead,
              show = show,
              hasSeekRestrictions = hasSeekRestrictions,
              hasAdPositionMarkers = hasAdPositionMarkers
            )
          }
        }
      }
    }

    /**
     * Writes names and values only, with no braces of its own. Nullable values such as preview go
     * out as JSON null rather than being omitted.
     */
    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationVod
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

      writer.name("preview")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.preview)

      writer.name("channel")
      // Nested values use the same obj(true) wrapper as reading, so the braces of each nested
      // object come from the wrapper and not from Channel.toJson.
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)

      writer.name("episode")
      Episode.obj(true).nullable().toJson(writer, customScalarAdapters, value.episode)

      writer.name("playhead")
      Playhead.obj(true).nullable().toJson(writer, customScalarAdapters, value.playhead)

      writer.name("show")
      Show.obj(true).toJson(writer, customScalarAdapters, value.show)

      writer.name("hasSeekRestrictions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSeekRestrictions)

      writer.name("hasAdPositionMarkers")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAdPositionMarkers)
    }
  }

  /**
   * Parses the channel selection, which carries only __typename of its own plus the fields of one
   * spread fragment.
   */
  object Channel : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationVod.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationVod.Channel {
      var __typename: String? = null
      // Only __typename is collected here; any other key is skipped, and the loop breaks once the
      // object is exhausted.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // the fragment's fields are read again from the start of the object
      reader.rewind()
      // The fragment adapter gets the rewound reader and builds its own model, which is kept
      // beside __typename rather than merged into it.
      val presentationChannelExtras =
          PresentationChannelExtrasImpl_ResponseAdapter.PresentationChannelExtras.fromJson(reader,
          customScalarAdapters)

      // The check runs after the fragment read, so a missing __typename is reported only once that
      // read has finished.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.valsanor.philo.gen.apollo.fragment.PresentationVod.Channel(
        __typename = __typename,
        presentationChannelExtras = presentationChannelExtras
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationVod.Channel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Nothing is opened here, so the fragment adapter is called inside the same object that
      // obj(true) opened, right after __typename.
      PresentationChannelExtrasImpl_ResponseAdapter.PresentationChannelExtras.toJson(writer,
          customScalarAdapters, value.presentationChannelExtras)
    }
  }

  /**
   * Same shape as Channel, with the show fragment in place of the channel one; show is required at
   * the parent level.
   */
  object Show : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationVod.Show> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationVod.Show {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // the fragment's fields are read again from the start of the object
      reader.rewind()
      val presentationShowExtras =
          PresentationShowExtrasImpl_ResponseAdapter.PresentationShowExtras.fromJson(reader,
          customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.valsanor.philo.gen.apollo.fragment.PresentationVod.Show(
        __typename = __typename,
        presentationShowExtras = presentationShowExtras
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationVod.Show
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PresentationShowExtrasImpl_ResponseAdapter.PresentationShowExtras.toJson(writer,
          customScalarAdapters, value.presentationShowExtras)
    }
  }

  /**
   * Two fragments are spread here, so the object is walked three times in all: once for __typename
   * and once per fragment.
   */
  object Episode : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationVod.Episode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationVod.Episode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // each fragment's fields are read again from the start of the object
      reader.rewind()
      val presentationEpisode = PresentationEpisodeImpl_ResponseAdapter.PresentationEpisode.fromJson(
          reader, customScalarAdapters)

      // Without this second rewind, PresentationEpisodeExtras would start where
      // PresentationEpisode stopped, at the end of the object, and would see no fields.
      reader.rewind()
      val presentationEpisodeExtras =
          PresentationEpisodeExtrasImpl_ResponseAdapter.PresentationEpisodeExtras.fromJson(reader,
          customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.valsanor.philo.gen.apollo.fragment.PresentationVod.Episode(
        __typename = __typename,
        presentationEpisode = presentationEpisode,
        presentationEpisodeExtras = presentationEpisodeExtras
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationVod.Episode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Both fragments are written after __typename, in the same order in which fromJson reads
      // them.
      PresentationEpisodeImpl_ResponseAdapter.PresentationEpisode.toJson(writer, customScalarAdapters,
          value.presentationEpisode)

      PresentationEpisodeExtrasImpl_ResponseAdapter.PresentationEpisodeExtras.toJson(writer,
          customScalarAdapters, value.presentationEpisodeExtras)
    }
  }

  /**
   * Wrapped in nullable() by the parent, so this adapter runs only for a non-null playhead object
   * and then requires __typename like the others.
   */
  object Playhead : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationVod.Playhead> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationVod.Playhead {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // the fragment's fields are read again from the start of the object
      reader.rewind()
      val presentationPlayhead =
          PresentationPlayheadImpl_ResponseAdapter.PresentationPlayhead.fromJson(reader,
          customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.valsanor.philo.gen.apollo.fragment.PresentationVod.Playhead(
        __typename = __typename,
        presentationPlayhead = presentationPlayhead
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationVod.Playhead
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The playhead fragment's fields follow __typename in the same object. Reading them back
      // relies on the buffered rewind in fromJson above.
      PresentationPlayheadImpl_ResponseAdapter.PresentationPlayhead.toJson(writer, customScalarAdapters,
          value.presentationPlayhead)
    }
  }
}
