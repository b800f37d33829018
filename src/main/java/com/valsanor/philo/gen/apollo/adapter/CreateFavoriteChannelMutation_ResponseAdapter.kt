/*
 * Converts the JSON response of CreateFavoriteChannelMutation to and from its Data and Channel
 * objects. Data reads the single "channel" key and hands its nested object to Channel through
 * obj(), which opens and closes that object around Channel's own field loop. Both readers keep
 * each field in a local until their loop ends and only then build the object. Key order in the
 * JSON therefore does not matter, and a later duplicate key overwrites an earlier one.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.CreateFavoriteChannelMutation

public object CreateFavoriteChannelMutation_ResponseAdapter {

  public object Data : Adapter<CreateFavoriteChannelMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("channel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFavoriteChannelMutation.Data {
      var channel: CreateFavoriteChannelMutation.Channel? = null

      // selectName returns the index of a matched name in RESPONSE_NAMES; any other result falls
      // to else and ends the loop, after which the collected locals are checked.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data takes channel as non-null, so a response with no channel key, or a null one, goes to
      // missingField instead of producing a Data.
      return CreateFavoriteChannelMutation.Data(
        channel = channel ?: missingField(reader, "channel")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateFavoriteChannelMutation.Data,
    ) {
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  public object Channel : Adapter<CreateFavoriteChannelMutation.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "isFavorite")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFavoriteChannelMutation.Channel {
      var id: String? = null
      var isFavorite: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateFavoriteChannelMutation.Channel(
        id = id ?: missingField(reader, "id"),
        isFavorite = isFavorite ?: missingField(reader, "isFavorite")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateFavoriteChannelMutation.Channel,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }
  }
}
