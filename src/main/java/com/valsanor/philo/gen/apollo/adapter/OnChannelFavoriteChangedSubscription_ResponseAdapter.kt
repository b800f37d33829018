/*
 * Converts the channelIsFavoriteChanged subscription payload between JSON and Kotlin objects, with
 * one adapter for each level of nesting. Data reads the root key through ChannelIsFavoriteChanged,
 * which reads a change type and an optional channel through Channel. Each fromJson walks the keys
 * of its object with selectName and stores each value by that key's index in RESPONSE_NAMES. It
 * then builds the result, and missingField raises an error if a required value never arrived.
 * Channel reads its object twice: first for __typename, then again after rewind for the
 * ChannelFields fragment, while each toJson writes the keys back in a fixed order.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.OnChannelFavoriteChangedSubscription
import com.valsanor.philo.gen.apollo.fragment.ChannelFields
import com.valsanor.philo.gen.apollo.fragment.ChannelFieldsImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.ChangeType
import com.valsanor.philo.gen.apollo.type.adapter.ChangeType_ResponseAdapter

public object OnChannelFavoriteChangedSubscription_ResponseAdapter {
  public object Data : Adapter<OnChannelFavoriteChangedSubscription.Data> {
    /**
     * A name's position in this list is the number matched in fromJson's when, so reordering the
     * list without the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("channelIsFavoriteChanged")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnChannelFavoriteChangedSubscription.Data {
      var channelIsFavoriteChanged: OnChannelFavoriteChangedSubscription.ChannelIsFavoriteChanged? =
          null
      // The loop keeps going until selectName returns a number that no branch below handles, and
      // that ends the reading of this object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelIsFavoriteChanged =
              ChannelIsFavoriteChanged.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A null here means the key never appeared, so missingField raises an error instead of
      // building Data without its only field.
      return OnChannelFavoriteChangedSubscription.Data(
        channelIsFavoriteChanged = channelIsFavoriteChanged ?: missingField(reader,
            "channelIsFavoriteChanged")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnChannelFavoriteChangedSubscription.Data,
    ) {
      writer.name("channelIsFavoriteChanged")
      ChannelIsFavoriteChanged.obj()
          .toJson(writer, customScalarAdapters, value.channelIsFavoriteChanged)
    }
  }

  public object ChannelIsFavoriteChanged :
      Adapter<OnChannelFavoriteChangedSubscription.ChannelIsFavoriteChanged> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnChannelFavoriteChangedSubscription.ChannelIsFavoriteChanged {
      var type: ChangeType? = null
      var channel:
          OnChannelFavoriteChangedSubscription.Channel? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ChangeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The true argument asks obj to buffer the channel object, which the rewind in
          // Channel.fromJson depends on; nullable turns a JSON null into a null channel instead of
          // reading it as an object.
          1 -> channel = Channel.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // channel stays null both when its key is absent and when its value is null, so only type is
      // checked.
      return OnChannelFavoriteChangedSubscription.ChannelIsFavoriteChanged(
        type = type ?: missingField(reader, "type"),
        channel = channel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnChannelFavoriteChangedSubscription.ChannelIsFavoriteChanged,
    ) {
      writer.name("type")
      ChangeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("channel")
      Channel.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.channel)
    }
  }

  public object Channel : Adapter<OnChannelFavoriteChangedSubscription.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnChannelFavoriteChangedSubscription.Channel {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      var channelFields:
          ChannelFields? = null
      // The fragment fields are read from the same object, so start over.
      reader.rewind()
      // This runs after the first pass, so __typename is already held; the fragment adapter then
      // picks its own keys out of the replayed object.
      channelFields =
          ChannelFieldsImpl_ResponseAdapter.ChannelFields.fromJson(reader,
          customScalarAdapters)
      // channelFields is assigned just above, so the non-null assertion cannot fail here, and only
      // __typename can be reported missing.
      return OnChannelFavoriteChangedSubscription.Channel(
        __typename = __typename ?: missingField(reader, "__typename"),
        channelFields = channelFields!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnChannelFavoriteChangedSubscription.Channel,
    ) {
      // __typename goes first, and then the fragment writes its own keys into the same open
      // object, so one JSON object carries both.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ChannelFieldsImpl_ResponseAdapter.ChannelFields.toJson(writer, customScalarAdapters,
          value.channelFields)
    }
  }
}
