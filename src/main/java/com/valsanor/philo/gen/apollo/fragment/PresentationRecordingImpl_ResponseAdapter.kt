/*
 * Converts the PresentationRecording fragment between JSON and its Kotlin type: a recording's id,
 * durationInSeconds, optional lookbackEndsAt and optional broadcast. fromJson fills one local per
 * listed key, requires id and durationInSeconds, and delegates the broadcast object to the nested
 * Broadcast adapter. That adapter rewinds over the object to read the
 * PresentationBroadcastWithChannel fragment as well. toJson writes the four keys in list order,
 * emitting null for an absent lookbackEndsAt or broadcast.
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

object PresentationRecordingImpl_ResponseAdapter {
  object PresentationRecording :
      Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationRecording> {
    /**
     * Indexes 0 to 3 of this list are the branches of the when in fromJson, so reordering the list
     * without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "durationInSeconds",
      "lookbackEndsAt",
      "broadcast"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationRecording {
      var id: String? = null
      var durationInSeconds: Int? = null
      var lookbackEndsAt: Date? = null
      var broadcast: com.valsanor.philo.gen.apollo.fragment.PresentationRecording.Broadcast? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // Uses the Date adapter registered for the DateTime scalar, made nullable so that a JSON
          // null or a missing key both leave lookbackEndsAt null.
          2 -> lookbackEndsAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
              .nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Broadcast.fromJson can rewind over it.
          3 -> broadcast = Broadcast.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id and durationInSeconds are checked; {"id": "r1", "durationInSeconds": 1800} yields
      // null lookbackEndsAt and broadcast, while dropping either checked key makes missingField
      // throw.
      if (id == null) {
        missingField(reader, "id")
      }
      if (durationInSeconds == null) {
        missingField(reader, "durationInSeconds")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationRecording(
        id = id,
        durationInSeconds = durationInSeconds,
        lookbackEndsAt = lookbackEndsAt,
        broadcast = broadcast
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationRecording
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("durationInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)
      writer.name("lookbackEndsAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.lookbackEndsAt)
      writer.name("broadcast")
      Broadcast.obj(true).nullable().toJson(writer, customScalarAdapters, value.broadcast)
    }
  }

  /**
   * Parses one broadcast object twice: once for __typename, then after a rewind as a whole
   * PresentationBroadcastWithChannel fragment.
   */
  object Broadcast :
      Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationRecording.Broadcast> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationRecording.Broadcast {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads from the object's start, so it also sees __typename and any
      // keys this loop skipped.
      val presentationBroadcastWithChannel: PresentationBroadcastWithChannel = reader.run {
        rewind()
        PresentationBroadcastWithChannelImpl_ResponseAdapter.PresentationBroadcastWithChannel.fromJson(this,
            customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationRecording.Broadcast(
        __typename = __typename,
        presentationBroadcastWithChannel = presentationBroadcastWithChannel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationRecording.Broadcast
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys follow __typename in the same object, so no name is written before
      // this call.
      PresentationBroadcastWithChannelImpl_ResponseAdapter.PresentationBroadcastWithChannel.toJson(writer,
          customScalarAdapters, value.presentationBroadcastWithChannel)
    }
  }
}
