package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.NextPresentationQuery
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

/**
 * Each adapter here turns one JSON object of the NextPresentationQuery response into its model and
 * back, keyed by the field names in its RESPONSE_NAMES.
 */
object NextPresentationQuery_ResponseAdapter {
  // Polymorphic member adapter: the caller has already read __typename and passes it in.
  object VODNextPresentation {
    val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "id",
          "licenseStartsAt",
          "licenseEndsAt",
          "durationInSeconds",
          "hasSeekRestrictions",
          "hasAdPositionMarkers",
          "episode",
          "channel",
          "show",
          "playhead"
        )

    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): NextPresentationQuery.VODNextPresentation {
      // Seeded with the typename the caller already consumed, so it is set even when the remaining
      // fields hold no "__typename" key. A later "__typename" key overwrites it.
      var __typename: String? = typename
      var id: String? = null
      var licenseStartsAt: String? = null
      var licenseEndsAt: String? = null
      var durationInSeconds: Int? = null
      var hasSeekRestrictions: Boolean? = null
      var hasAdPositionMarkers: Boolean? = null
      var episode: NextPresentationQuery.Episode2? = null
      var channel: NextPresentationQuery.Channel2? = null
      var show: NextPresentationQuery.Show2? = null
      var playhead: NextPresentationQuery.Playhead2? = null

      while (true) {
        // selectName returns a position in RESPONSE_NAMES, so the branch numbers below must stay
        // in step with that list's order. Any result not listed ends the loop. A key seen twice
        // keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime values are read through whatever adapter customScalarAdapters holds for that
          // type, and are kept as String.
          2 -> licenseStartsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> licenseEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasSeekRestrictions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasAdPositionMarkers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Only episode and playhead go through nullable(), so only they accept a JSON null.
          // Channel and show have no such wrapper.
          7 -> episode = Episode2.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> channel = Channel2.obj().fromJson(reader, customScalarAdapters)
          9 -> show = Show2.obj().fromJson(reader, customScalarAdapters)
          10 -> playhead = Playhead2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except episode and playhead is required. missingField throws, naming the
      // field, when that field was never read.
      return NextPresentationQuery.VODNextPresentation(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        licenseStartsAt = licenseStartsAt ?: missingField(reader, "licenseStartsAt"),
        licenseEndsAt = licenseEndsAt ?: missingField(reader, "licenseEndsAt"),
        durationInSeconds = durationInSeconds ?: missingField(reader, "durationInSeconds"),
        hasSeekRestrictions = hasSeekRestrictions ?: missingField(reader, "hasSeekRestrictions"),
        hasAdPositionMarkers = hasAdPositionMarkers ?: missingField(reader, "hasAdPositionMarkers"),
        episode = episode,
        channel = channel ?: missingField(reader, "channel"),
        show = show ?: missingField(reader, "show"),
        playhead = playhead
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject. As in fromJson, the caller
     * owns the enclosing object.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.VODNextPresentation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("licenseStartsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.licenseStartsAt)

      writer.name("licenseEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.licenseEndsAt)

      writer.name("durationInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)

      writer.name("hasSeekRestrictions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSeekRestrictions)

      writer.name("hasAdPositionMarkers")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAdPositionMarkers)

      // A null episode or playhead is still written, as an explicit null under its name.
      writer.name("episode")
      Episode2.obj().nullable().toJson(writer, customScalarAdapters, value.episode)

      writer.name("channel")
      Channel2.obj().toJson(writer, customScalarAdapters, value.channel)

      writer.name("show")
      Show2.obj().toJson(writer, customScalarAdapters, value.show)

      writer.name("playhead")
      Playhead2.obj().nullable().toJson(writer, customScalarAdapters, value.playhead)
    }
  }

  /**
   * WatchedRange, WatchedRange1 and WatchedRange2 are identical apart from the model type they
   * build. A change to one should be made to all three. Both bounds are required.
   */
  object WatchedRange : Adapter<NextPresentationQuery.WatchedRange> {
    val RESPONSE_NAMES: List<String> = listOf(
          "start",
          "end"
        )

    /**
     * Like VODNextPresentation, this reads only the fields and never begins or ends the object
     * itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.WatchedRange {
      var start: Int? = null
      var end: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PositiveInt arrives as Int through the registered custom scalar adapter. No sign or
          // range check happens here, and start is not compared with end.
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A range lacking either key fails through missingField instead of taking a default.
      return NextPresentationQuery.WatchedRange(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    /**
     * Writes "start" then "end", the same order as RESPONSE_NAMES, so output read back maps each
     * value to its own field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.WatchedRange,
    ) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }

  object WatchedRange1 : Adapter<NextPresentationQuery.WatchedRange1> {
    val RESPONSE_NAMES: List<String> = listOf(
          "start",
          "end"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.WatchedRange1 {
      var start: Int? = null
      var end: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NextPresentationQuery.WatchedRange1(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.WatchedRange1,
    ) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }

  object WatchedRange2 : Adapter<NextPresentationQuery.WatchedRange2> {
    val RESPONSE_NAMES: List<String> = listOf(
          "start",
          "end"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextPresentationQuery.WatchedRange2 {
      var start: Int? = null
      var end: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          1 -> end = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NextPresentationQuery.WatchedRange2(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.WatchedRange2,
    ) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.end)
    }
  }
}
