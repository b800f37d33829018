/*
 * Converts the JSON result of DeleteFavoriteChannelMutation to its Data and Channel objects and
 * back. Here channel is optional: the outer adapter wraps Channel in obj() and then nullable(). A
 * JSON null therefore becomes a null channel instead of an error, and a null channel is written as
 * a JSON null. Channel itself still requires both id and isFavorite whenever the object is
 * present.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.DeleteFavoriteChannelMutation

public object DeleteFavoriteChannelMutation_ResponseAdapter {

  public object Data : Adapter<DeleteFavoriteChannelMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("channel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteFavoriteChannelMutation.Data {
      var channel: DeleteFavoriteChannelMutation.Channel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The order of wrappers matters: nullable() is outermost, so a null token is handled
          // before obj() would try to open an object.
          0 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here: a missing channel key leaves the local null, so Data
      // gets channel = null, just as for an explicit JSON null.
      return DeleteFavoriteChannelMutation.Data(
        channel = channel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteFavoriteChannelMutation.Data,
    ) {
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  public object Channel : Adapter<DeleteFavoriteChannelMutation.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "isFavorite")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteFavoriteChannelMutation.Channel {
      var id: String? = null
      var isFavorite: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // E.g. {"id":"c1","isFavorite":false} gives Channel(id = "c1", isFavorite = false), while an
      // object lacking isFavorite fails through missingField, even though the outer channel itself
      // may be null.
      return DeleteFavoriteChannelMutation.Channel(
        id = id ?: missingField(reader, "id"),
        isFavorite = isFavorite ?: missingField(reader, "isFavorite")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteFavoriteChannelMutation.Channel,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }
  }
}
