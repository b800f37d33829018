/*
 * Reads and writes a PresentationRecordingComplete, which combines its own __typename and
 * broadcast keys with every field of the PresentationRecording fragment read from the same JSON
 * object. fromJson first scans its listed keys, then rewinds the reader and hands the whole object
 * to PresentationRecordingImpl_ResponseAdapter. The nested Broadcast adapter repeats this pattern
 * with PresentationBroadcastComplete. toJson writes its own keys and then lets each fragment
 * adapter append its fields to the same open object.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PresentationRecordingCompleteImpl_ResponseAdapter {
  object PresentationRecordingComplete :
      Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationRecordingComplete> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename",
      "broadcast"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationRecordingComplete {
      var __typename: String? = null
      var broadcast: com.valsanor.philo.gen.apollo.fragment.PresentationRecordingComplete.Broadcast? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested broadcast object before Broadcast.fromJson runs, which
          // lets that adapter rewind over it; nullable() turns a JSON null into a null broadcast.
          1 -> broadcast = Broadcast.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Rewinding restarts the current object, so the fragment adapter sees all of its keys,
      // including ones this loop already consumed or skipped. The fragment's own required-field
      // checks run here, before the __typename check below.
      val presentationRecording: PresentationRecording = reader.run {
        rewind()
        PresentationRecordingImpl_ResponseAdapter.PresentationRecording.fromJson(this,
            customScalarAdapters)
      }
      // Reached only after the fragment has parsed; missingField throws when __typename never
      // appeared.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationRecordingComplete(
        __typename = __typename,
        broadcast = broadcast,
        presentationRecording = presentationRecording
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationRecordingComplete
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("broadcast")
      Broadcast.obj(true).nullable().toJson(writer, customScalarAdapters, value.broadcast)
      // No writer.name precedes this call because the fragment adapter writes its own keys into
      // the object that is already open.
      PresentationRecordingImpl_ResponseAdapter.PresentationRecording.toJson(writer,
          customScalarAdapters, value.presentationRecording)
    }
  }

  /**
   * Reads a broadcast object's __typename and, after rewinding, the full
   * PresentationBroadcastComplete fragment from the same keys.
   */
  object Broadcast :
      Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationRecordingComplete.Broadcast> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationRecordingComplete.Broadcast {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val presentationBroadcastComplete: PresentationBroadcastComplete = reader.run {
        rewind()
        PresentationBroadcastCompleteImpl_ResponseAdapter.PresentationBroadcastComplete.fromJson(this,
            customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.valsanor.philo.gen.apollo.fragment.PresentationRecordingComplete.Broadcast(
        __typename = __typename,
        presentationBroadcastComplete = presentationBroadcastComplete
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationRecordingComplete.Broadcast
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PresentationBroadcastCompleteImpl_ResponseAdapter.PresentationBroadcastComplete.toJson(writer,
          customScalarAdapters, value.presentationBroadcastComplete)
    }
  }
}
