/*
 * Converts the PresentationVodComplete fragment and its channel and show sub-objects between
 * Apollo JSON and Kotlin objects. Each fromJson first reads only the fields it owns, then rewinds
 * the reader to the start of the same JSON object so a second fragment adapter (PresentationVod,
 * ChannelFields or ShowFields) can read that object again and build its own part. Each toJson
 * writes its own fields and then lets that fragment adapter append its fields into the same
 * object. A required field that is absent ends reading through missingField.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object PresentationVodCompleteImpl_ResponseAdapter {
  object PresentationVodComplete :
      Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete> {
    /**
     * selectName returns the position of a matched name in this list, so the order here must match
     * the numbered branches in fromJson: "__typename" is 0, "channel" is 1, "show" is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "channel", "show")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete {
      var __typename: String? = null
      var channel: com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete.Channel? = null
      var show: com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete.Show? = null
      // Runs until selectName gives a result other than 0, 1 or 2, which the else branch treats as
      // the end of the owned fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Channel as a buffered object adapter, which Channel.fromJson needs
          // because it rewinds within the nested object; Show is wrapped the same way.
          1 -> channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
          2 -> show = Show.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of this object so PresentationVod reads every field from the
      // beginning; without it that adapter would start after the fields already consumed above.
      reader.rewind()
      val presentationVod = PresentationVodImpl_ResponseAdapter.PresentationVod.fromJson(reader,
          customScalarAdapters)

      // presentationVod has already been read at this point, so a payload lacking "show" fails
      // only after the PresentationVod part parsed.
      return com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete(
        __typename = __typename ?: missingField(reader, "__typename"),
        channel = channel ?: missingField(reader, "channel"),
        show = show ?: missingField(reader, "show"),
        presentationVod = presentationVod
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete
    ) {
      // No beginObject or endObject here: the caller opens the object, and all fields below,
      // including the fragment's, go into that one object.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
      writer.name("show")
      Show.obj(true).toJson(writer, customScalarAdapters, value.show)
      PresentationVodImpl_ResponseAdapter.PresentationVod.toJson(writer, customScalarAdapters,
          value.presentationVod)
    }
  }

  /**
   * Reads only __typename itself and gets every other channel field from ChannelFields after a
   * rewind.
   */
  object Channel : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete.Channel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind as in PresentationVodComplete: ChannelFields must see the whole channel
      // object, not what follows __typename.
      reader.rewind()
      val channelFields = ChannelFieldsImpl_ResponseAdapter.ChannelFields.fromJson(reader,
          customScalarAdapters)

      return com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete.Channel(
        __typename = __typename ?: missingField(reader, "__typename"),
        channelFields = channelFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete.Channel
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChannelFieldsImpl_ResponseAdapter.ChannelFields.toJson(writer, customScalarAdapters,
          value.channelFields)
    }
  }

  /**
   * Mirrors Channel, with ShowFields supplying the show's remaining fields.
   */
  object Show : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete.Show> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete.Show {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val showFields = ShowFieldsImpl_ResponseAdapter.ShowFields.fromJson(reader,
          customScalarAdapters)

      return com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete.Show(
        __typename = __typename ?: missingField(reader, "__typename"),
        showFields = showFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete.Show
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written after __typename, so the show's fragment fields follow it in the same JSON object.
      ShowFieldsImpl_ResponseAdapter.ShowFields.toJson(writer, customScalarAdapters,
          value.showFields)
    }
  }
}
