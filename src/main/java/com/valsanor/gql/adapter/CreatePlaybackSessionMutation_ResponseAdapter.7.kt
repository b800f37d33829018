package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.CreatePlaybackSessionMutation
import com.valsanor.gql.type.DateTime

/**
 * Each nested object reads and writes one selection of the mutation response. Objects with
 * identical fields, such as Recording and Recording1 or the three Rating objects, map to separate
 * result classes, so a change to one shape must be repeated in each.
 */
object CreatePlaybackSessionMutation_ResponseAdapter {
  object RecordingNode {
    /**
     * The index of each name here is the branch number in fromJson's `when`, so reordering or
     * inserting names means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "durationInSeconds", "lookbackEndsAt", "broadcast")

    /**
     * Not an Adapter because it takes the typename as an extra argument. That value seeds
     * `__typename`, so the required-field check passes even if the object being read has no
     * "__typename" key.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): CreatePlaybackSessionMutation.RecordingNode {
      var __typename: String? = typename
      var id: String? = null
      var durationInSeconds: Int? = null
      var lookbackEndsAt: String? = null
      var broadcast: CreatePlaybackSessionMutation.Broadcast? = null

      while (true) {
        // selectName returns an index into RESPONSE_NAMES. Any other result ends the loop, so
        // fields after that point are never read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar read as String through the adapter registered in
          // customScalarAdapters. Here it is wrapped in nullable, so a JSON null leaves
          // lookbackEndsAt null.
          3 -> lookbackEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> broadcast = Broadcast.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so after these checks the required fields reach the constructor
      // non-null. lookbackEndsAt and broadcast have no check and stay null when absent.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (durationInSeconds == null) {
        missingField(reader, "durationInSeconds")
      }

      return CreatePlaybackSessionMutation.RecordingNode(
        __typename = __typename,
        id = id,
        durationInSeconds = durationInSeconds,
        lookbackEndsAt = lookbackEndsAt,
        broadcast = broadcast
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, including nullable ones, so a null
     * lookbackEndsAt or broadcast is written as an explicit null rather than omitted.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePlaybackSessionMutation.RecordingNode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("durationInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)

      writer.name("lookbackEndsAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lookbackEndsAt)

      writer.name("broadcast")
      Broadcast.obj().nullable().toJson(writer, customScalarAdapters, value.broadcast)
    }
  }

  object Recording : Adapter<CreatePlaybackSessionMutation.Recording> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    /**
     * Both id and type are required. An object missing either one fails in missingField instead of
     * producing a partial Recording.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Recording {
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

      return CreatePlaybackSessionMutation.Recording(
        id = id,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Recording) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Recording1 : Adapter<CreatePlaybackSessionMutation.Recording1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Recording1 {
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

      return CreatePlaybackSessionMutation.Recording1(
        id = id,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Recording1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Rating : Adapter<CreatePlaybackSessionMutation.Rating> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * "value" is a response field of the rating and is unrelated to the `value` parameter of
     * toJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Rating {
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

      return CreatePlaybackSessionMutation.Rating(
        classification = classification,
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Rating) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Rating1 : Adapter<CreatePlaybackSessionMutation.Rating1> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Rating1 {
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

      return CreatePlaybackSessionMutation.Rating1(
        classification = classification,
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Rating1) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Rating2 : Adapter<CreatePlaybackSessionMutation.Rating2> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Rating2 {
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

      return CreatePlaybackSessionMutation.Rating2(
        classification = classification,
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Rating2) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Playhead2 : Adapter<CreatePlaybackSessionMutation.Playhead2> {
    /**
     * This object has no typename parameter, so "__typename" must appear in the JSON itself or
     * reading fails.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds", "updatedAt", "watchedRanges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Playhead2 {
      var __typename: String? = null
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<CreatePlaybackSessionMutation.WatchedRange2?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // Unlike lookbackEndsAt, this DateTime adapter is not wrapped in nullable, and updatedAt
          // is also checked as required below.
          2 -> updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          // The array itself is required, but each element may be null. For example, [range, null]
          // reads as an array of two entries with the second null.
          3 -> watchedRanges = WatchedRange2.obj().nullable().array().fromJson(reader, customScalarAdapters)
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

      // An empty watchedRanges array passes this check. Only an absent array fails.
      if (watchedRanges == null) {
        missingField(reader, "watchedRanges")
      }

      return CreatePlaybackSessionMutation.Playhead2(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Playhead2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("watchedRanges")
      // The same element adapter is used for writing, so null entries are written back as nulls
      // and array positions are kept.
      WatchedRange2.obj().nullable().array().toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  object SharedPlaybackSession : Adapter<CreatePlaybackSessionMutation.SharedPlaybackSession> {
    /**
     * Only "id" is read. Any index other than 0 ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.SharedPlaybackSession {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      return CreatePlaybackSessionMutation.SharedPlaybackSession(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.SharedPlaybackSession) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
