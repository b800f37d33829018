/*
 * Converts the PresentationBroadcastComplete fragment and its nested show and channel objects
 * between JSON and Kotlin values. Each adapter first reads only the keys in its RESPONSE_NAMES
 * list. It then rewinds the reader and passes the same JSON object to another fragment adapter,
 * which fills the embedded fragment property. The outer adapter hands the show and channel values
 * to the Show and Channel adapters below, wrapped with obj(true). Writing follows the same order:
 * own keys first, then the embedded fragment adds its keys to the same object.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "IncompleteDestructuring", 
    "MoveLambdaOutsideParentheses")
public object PresentationBroadcastCompleteImpl_ResponseAdapter {

  public object PresentationBroadcastComplete :
      Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete> {
    /**
     * The order of this list must match the when branches in fromJson, because selectName returns
     * the index of the matched name: "show" gives 1, "channel" gives 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "show",
      "channel",
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete {
      var __typename: String? = null
      var show: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete.Show? = null
      var channel: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete.Channel? = null
      // The loop stops once selectName yields an index with no branch. The else case treats that
      // as the end of this adapter's own keys, so the remaining keys are read later by the
      // fragment adapter.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps the nested adapter so it reads a whole JSON object. The true argument
          // buffers that object, which the nested adapter's own rewind relies on.
          1 -> show = Show.obj(true).fromJson(reader, customScalarAdapters)
          2 -> channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is required because the loop above has already advanced the reader. Without it,
      // PresentationBroadcastImpl would start mid-object and miss the fields it needs.
      reader.rewind()
      val presentationBroadcast =
          PresentationBroadcastImpl_ResponseAdapter.PresentationBroadcast.fromJson(reader,
          customScalarAdapters)

      // missingField fails the whole parse when a required key never matched. For example, a
      // response without "channel" throws even when "__typename" and "show" are present.
      return com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete(
        __typename = __typename ?: missingField(reader, "__typename"),
        show = show ?: missingField(reader, "show"),
        channel = channel ?: missingField(reader, "channel"),
        presentationBroadcast = presentationBroadcast
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete,
    ) {
      // There is no beginObject or endObject here. The caller, or an obj wrapper, owns the
      // surrounding object, so the fragment's keys written below land in that same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("show")
      Show.obj(true).toJson(writer, customScalarAdapters, value.show)
      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
      PresentationBroadcastImpl_ResponseAdapter.PresentationBroadcast.toJson(writer,
          customScalarAdapters, value.presentationBroadcast)
    }
  }

  /**
   * Handles the nested show object the same way: it reads only __typename itself and leaves the
   * rest to the ShowFields fragment adapter.
   */
  public object Show :
      Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete.Show> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete.Show {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets ShowFields read from the first key of the show object, not from wherever
      // the __typename loop stopped.
      reader.rewind()
      val showFields = ShowFieldsImpl_ResponseAdapter.ShowFields.fromJson(reader,
          customScalarAdapters)

      return com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete.Show(
        __typename = __typename ?: missingField(reader, "__typename"),
        showFields = showFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete.Show,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ShowFieldsImpl_ResponseAdapter.ShowFields.toJson(writer, customScalarAdapters,
          value.showFields)
    }
  }

  /**
   * Handles the nested channel object, splitting it between its own __typename and the
   * ChannelFields fragment.
   */
  public object Channel :
      Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete.Channel {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Show, the rewind returns the reader to the start of the channel object before
      // ChannelFields parses it.
      reader.rewind()
      val channelFields = ChannelFieldsImpl_ResponseAdapter.ChannelFields.fromJson(reader,
          customScalarAdapters)

      return com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete.Channel(
        __typename = __typename ?: missingField(reader, "__typename"),
        channelFields = channelFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete.Channel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // ChannelFields writes after __typename, so its keys follow in the same channel object
      // opened by the obj wrapper.
      ChannelFieldsImpl_ResponseAdapter.ChannelFields.toJson(writer, customScalarAdapters,
          value.channelFields)
    }
  }
}
