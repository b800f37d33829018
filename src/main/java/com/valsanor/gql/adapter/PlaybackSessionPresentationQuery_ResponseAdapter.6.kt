package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.PlaybackSessionPresentationQuery
import com.valsanor.gql.type.DateTime

// Response adapters for the playback session presentation query.
object PlaybackSessionPresentationQuery_ResponseAdapter {
  /**
   * Reads a Playhead1 from the current JSON object. All four fields are required, and
   * watchedRanges is an array whose elements may be null.
   */
  object Playhead1 : Adapter<PlaybackSessionPresentationQuery.Playhead1> {
    /**
     * Each name's position is the number the when below matches on. Reordering or inserting names
     * shifts which variable a value lands in, so this list and the branch numbers must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt",
        "watchedRanges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Playhead1 {
      var __typename: String? = null
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<PlaybackSessionPresentationQuery.WatchedRange1?>? = null

      // selectName matches by name, so JSON key order is free. For example, a response that starts
      // with "updatedAt" hits branch 2 first. The loop ends once selectName returns a number
      // outside 0..3. A key seen twice keeps its later value, because every branch simply
      // reassigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is held as a String here, so whatever adapter is registered for DateTime must
          // produce a String.
          2 -> updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          3 -> {
            // obj() reads each element as an object, and nullable() lets a JSON null element
            // through as null instead of failing.
            val adapter = WatchedRange1.obj().nullable()
            // Reads and writes the ranges as a JSON array of nullable elements.
            val rangesAdapter =
                object : Adapter<Array<PlaybackSessionPresentationQuery.WatchedRange1?>> {
              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  Array<PlaybackSessionPresentationQuery.WatchedRange1?> {
                // Element order and null slots are kept. For example, [range, null, range] gives
                // an array of size 3 with null at index 1. An empty JSON array gives an empty
                // array, which is not null and so passes the watchedRanges check.
                val items = mutableListOf<PlaybackSessionPresentationQuery.WatchedRange1?>()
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
                `value`: Array<PlaybackSessionPresentationQuery.WatchedRange1?>,
              ) {
                writer.beginArray()
                // Each element, null or not, is written in place, so positions survive a round
                // trip.
                value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
                writer.endArray()
              }
            }
            watchedRanges = rangesAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      // missingField never returns, so once these four checks pass the compiler treats every
      // variable as non-null for the constructor call below. Any required field absent from the
      // JSON fails the read here rather than yielding a partial Playhead1.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (positionInSeconds == null) {
        missingField(reader, "positionInSeconds")
      }

      if (updatedAt == null) {
        missingField(reader, "updatedAt")
      }

      if (watchedRanges == null) {
        missingField(reader, "watchedRanges")
      }

      return PlaybackSessionPresentationQuery.Playhead1(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    /**
     * Writes only names and values. The enclosing JSON object must already be open on the writer,
     * and closing it is left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Playhead1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)

      writer.name("watchedRanges")
      // The array adapter is rebuilt for each write, with the same element rules as the read side:
      // nullable elements in their original order.
      val adapter = WatchedRange1.obj().nullable()
      // Reads and writes the ranges as a JSON array of nullable elements.
      val rangesAdapter =
          object : Adapter<Array<PlaybackSessionPresentationQuery.WatchedRange1?>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Array<PlaybackSessionPresentationQuery.WatchedRange1?> {
          val items = mutableListOf<PlaybackSessionPresentationQuery.WatchedRange1?>()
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
          `value`: Array<PlaybackSessionPresentationQuery.WatchedRange1?>,
        ) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }
      // Null elements are written as JSON null, so writing and then reading back keeps the array
      // length and positions.
      rangesAdapter.toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Same field layout and rules as Playhead1, producing Playhead2 with WatchedRange2 elements. The
   * RESPONSE_NAMES positions and branch numbers must stay matched in the same way.
   */
  object Playhead2 : Adapter<PlaybackSessionPresentationQuery.Playhead2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt",
        "watchedRanges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Playhead2 {
      var __typename: String? = null
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      // An absent watchedRanges key leaves this null and fails the check below, while an empty
      // array does not.
      var watchedRanges: Array<PlaybackSessionPresentationQuery.WatchedRange2?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          3 -> {
            val adapter = WatchedRange2.obj().nullable()
            // Reads and writes the ranges as a JSON array of nullable elements.
            val rangesAdapter =
                object : Adapter<Array<PlaybackSessionPresentationQuery.WatchedRange2?>> {
              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  Array<PlaybackSessionPresentationQuery.WatchedRange2?> {
                val items = mutableListOf<PlaybackSessionPresentationQuery.WatchedRange2?>()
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
                `value`: Array<PlaybackSessionPresentationQuery.WatchedRange2?>,
              ) {
                writer.beginArray()
                value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
                writer.endArray()
              }
            }
            watchedRanges = rangesAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (positionInSeconds == null) {
        missingField(reader, "positionInSeconds")
      }

      if (updatedAt == null) {
        missingField(reader, "updatedAt")
      }

      if (watchedRanges == null) {
        missingField(reader, "watchedRanges")
      }

      return PlaybackSessionPresentationQuery.Playhead2(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Playhead2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)

      writer.name("watchedRanges")
      // Same element handling as the Playhead1 write: nullable WatchedRange2 elements, written in
      // order.
      val adapter = WatchedRange2.obj().nullable()
      // Reads and writes the ranges as a JSON array of nullable elements.
      val rangesAdapter =
          object : Adapter<Array<PlaybackSessionPresentationQuery.WatchedRange2?>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Array<PlaybackSessionPresentationQuery.WatchedRange2?> {
          val items = mutableListOf<PlaybackSessionPresentationQuery.WatchedRange2?>()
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
          `value`: Array<PlaybackSessionPresentationQuery.WatchedRange2?>,
        ) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }
      rangesAdapter.toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Reads a Rating. Both classification and value are required strings, and either missing fails
   * the read.
   */
  object Rating : Adapter<PlaybackSessionPresentationQuery.Rating> {
    /**
     * Position 0 is classification and 1 is value, matching the branch numbers below.
     */
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Rating {
      var classification: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (classification == null) {
        missingField(reader, "classification")
      }

      if (value == null) {
        missingField(reader, "value")
      }

      return PlaybackSessionPresentationQuery.Rating(
        classification = classification,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Rating,
    ) {
      // Fields are written in RESPONSE_NAMES order into an object the caller has already opened.
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same as Rating, producing the Rating1 type.
   */
  object Rating1 : Adapter<PlaybackSessionPresentationQuery.Rating1> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Rating1 {
      var classification: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (classification == null) {
        missingField(reader, "classification")
      }

      if (value == null) {
        missingField(reader, "value")
      }

      return PlaybackSessionPresentationQuery.Rating1(
        classification = classification,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Rating1,
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same as Rating, producing the Rating2 type.
   */
  object Rating2 : Adapter<PlaybackSessionPresentationQuery.Rating2> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Rating2 {
      var classification: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (classification == null) {
        missingField(reader, "classification")
      }

      if (value == null) {
        missingField(reader, "value")
      }

      return PlaybackSessionPresentationQuery.Rating2(
        classification = classification,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Rating2,
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads a Recording. id and type are both required strings, and JSON key order does not matter.
   */
  object Recording : Adapter<PlaybackSessionPresentationQuery.Recording> {
    /**
     * Position 0 is id and 1 is type, matching the branch numbers below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Recording {
      var id: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (type == null) {
        missingField(reader, "type")
      }

      return PlaybackSessionPresentationQuery.Recording(
        id = id,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Recording,
    ) {
      // Fields are written in RESPONSE_NAMES order into an object the caller has already opened.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Same as Recording, producing the Recording1 type.
   */
  object Recording1 : Adapter<PlaybackSessionPresentationQuery.Recording1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaybackSessionPresentationQuery.Recording1 {
      var id: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (type == null) {
        missingField(reader, "type")
      }

      return PlaybackSessionPresentationQuery.Recording1(
        id = id,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.Recording1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * This is not an Adapter, because fromJson needs an extra typename argument. It cannot be passed
   * where an Adapter is expected, so callers invoke it directly with the typename they already
   * hold.
   */
  object RecordingNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "durationInSeconds",
        "lookbackEndsAt", "broadcast")

    // Starts from the typename handed in by the caller; a "__typename" field in the JSON replaces it.
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): PlaybackSessionPresentationQuery.RecordingNode {
      var __typename: String? = typename
      var id: String? = null
      var durationInSeconds: Int? = null
      var lookbackEndsAt: String? = null
      var broadcast: PlaybackSessionPresentationQuery.Broadcast? = null

      while (true) {
        // The branch numbers follow RESPONSE_NAMES: 0 replaces the passed-in typename, and 1 to 4
        // fill the remaining fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // lookbackEndsAt and broadcast have no missingField check. An absent key and a JSON null
          // both leave them null, and the read still succeeds.
          3 -> lookbackEndsAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> broadcast = Broadcast.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      // Only __typename, id and durationInSeconds are enforced here. The two nullable fields may
      // be absent.
      if (durationInSeconds == null) {
        missingField(reader, "durationInSeconds")
      }

      return PlaybackSessionPresentationQuery.RecordingNode(
        __typename = __typename,
        id = id,
        durationInSeconds = durationInSeconds,
        lookbackEndsAt = lookbackEndsAt,
        broadcast = broadcast
      )
    }

    /**
     * Like the other toJson methods, this writes only the fields, into an object the caller has
     * opened. Null lookbackEndsAt and broadcast are written as explicit JSON nulls, not left out.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaybackSessionPresentationQuery.RecordingNode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("durationInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)

      writer.name("lookbackEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.lookbackEndsAt)

      writer.name("broadcast")
      Broadcast.obj().nullable().toJson(writer, customScalarAdapters, value.broadcast)
    }
  }
}
