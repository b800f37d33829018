/*
 * Converts the channel-favorite-changed subscription payload between JSON and its Kotlin model,
 * with one adapter object per nesting level: Data holds ChannelIsFavoriteChanged, which holds an
 * optional Channel, which holds optional Images. Each fromJson walks object keys with selectName
 * against its RESPONSE_NAMES list, keeps the last value read for each key, and builds the model
 * once the loop stops, calling missingField for any required field still null. Each toJson writes
 * every field name in a fixed order, handing nested objects to the next adapter through obj() and,
 * where optional, nullable().
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.OnChannelFavoriteChangedSubscription

public object OnChannelFavoriteChangedSubscription_ResponseAdapter {
  public object Data : Adapter<OnChannelFavoriteChangedSubscription.Data> {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering or inserting a name
     * means renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("channelIsFavoriteChanged")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): OnChannelFavoriteChangedSubscription.Data {
      var channelIsFavoriteChanged: OnChannelFavoriteChangedSubscription.ChannelIsFavoriteChanged? =
          null
      // Keys are read until selectName returns a value with no matching branch; a repeated key
      // overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              channelIsFavoriteChanged =
                  ChannelIsFavoriteChanged.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A payload without channelIsFavoriteChanged, such as an empty object, reaches missingField
      // instead of building Data.
      return OnChannelFavoriteChangedSubscription.Data(
          channelIsFavoriteChanged =
              channelIsFavoriteChanged ?:
                  missingField(reader, "channelIsFavoriteChanged"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnChannelFavoriteChangedSubscription.Data,
    ) {
      writer.name("channelIsFavoriteChanged")
      ChannelIsFavoriteChanged.obj().toJson(writer, customScalarAdapters,
          value.channelIsFavoriteChanged)
    }
  }

  public object ChannelIsFavoriteChanged :
      Adapter<OnChannelFavoriteChangedSubscription.ChannelIsFavoriteChanged> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "channel")

    public
    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnChannelFavoriteChangedSubscription.ChannelIsFavoriteChanged {
      var type: String? = null
      var channel: OnChannelFavoriteChangedSubscription.Channel? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // A channel that is JSON null or absent stays null without error, unlike type:
          // {"type":"x","channel":null} builds a model with no channel, while {"channel":null}
          // fails on type.
          1 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return OnChannelFavoriteChangedSubscription.ChannelIsFavoriteChanged(
          type = type ?: missingField(reader, "type"),
          channel = channel,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnChannelFavoriteChangedSubscription.ChannelIsFavoriteChanged,
    ) {
      // Fields are written in schema order whatever order they arrived in, and channel is written
      // even when null.
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  public object Channel : Adapter<OnChannelFavoriteChangedSubscription.Channel> {
    /**
     * These eight names match branches 0 through 7 in fromJson, so the two must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName",
        "callsign", "images", "isFavorite", "isStartOverDisabled")

    public
    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnChannelFavoriteChangedSubscription.Channel {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: OnChannelFavoriteChangedSubscription.Images? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // displayName is the only string here that accepts JSON null; images is the only other
          // optional field and goes through nullable().
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Six of the eight fields are required, so a response lacking, say, isFavorite fails in
      // missingField even when every other key is present.
      return OnChannelFavoriteChangedSubscription.Channel(
          __typename = __typename ?: missingField(reader, "__typename"),
          id = id ?: missingField(reader, "id"),
          isInPlan = isInPlan ?: missingField(reader, "isInPlan"),
          displayName = displayName,
          callsign = callsign ?: missingField(reader, "callsign"),
          images = images,
          isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
          isStartOverDisabled = isStartOverDisabled ?: missingField(reader, "isStartOverDisabled"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnChannelFavoriteChangedSubscription.Channel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)
      writer.name("displayName")
      // A null displayName is written as JSON null, so the key is always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("callsign")
      StringAdapter.toJson(writer, customScalarAdapters, value.callsign)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
      writer.name("isStartOverDisabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStartOverDisabled)
    }
  }

  public object Images : Adapter<OnChannelFavoriteChangedSubscription.Images> {
    public val RESPONSE_NAMES: List<String> = listOf("smallWhite", "largeWhite")

    public
    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnChannelFavoriteChangedSubscription.Images {
      // Both fields are optional, so this method never calls missingField; an empty object yields
      // Images with both fields null.
      var smallWhite: String? = null
      var largeWhite: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> smallWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeWhite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return OnChannelFavoriteChangedSubscription.Images(
          smallWhite = smallWhite,
          largeWhite = largeWhite,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnChannelFavoriteChangedSubscription.Images,
    ) {
      // Both keys are always written, with null for missing values, so the output can carry keys
      // the input lacked.
      writer.name("smallWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallWhite)
      writer.name("largeWhite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeWhite)
    }
  }
}
