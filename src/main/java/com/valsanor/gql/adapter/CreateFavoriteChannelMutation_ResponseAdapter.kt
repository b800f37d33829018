/*
 * Converts the JSON response of the favorite-channel mutation to and from typed data classes. Data
 * handles the single "channel" field and passes the nested object to Channel through obj(), which
 * adds the surrounding object braces when reading or writing. Channel handles the id string and
 * the isFavorite boolean. Both readers accept fields in any order and build their result only once
 * the loop ends.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.CreateFavoriteChannelMutation

public object CreateFavoriteChannelMutation_ResponseAdapter {
  public object Data : Adapter<CreateFavoriteChannelMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFavoriteChannelMutation.Data {
      var _channel: CreateFavoriteChannelMutation.Channel? = null
      while (true) {
        // selectName gives the key's index in RESPONSE_NAMES, and any other result ends the loop.
        // If a key appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that was never read is still null here, and missingField throws rather than
      // letting a partial object be built.
      return CreateFavoriteChannelMutation.Data(
        channel = _channel ?: missingField(reader, "channel")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateFavoriteChannelMutation.Data) {
      // Only the name and value are written here; the caller opens and closes the enclosing
      // object.
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)

    }
  }

  public object Channel : Adapter<CreateFavoriteChannelMutation.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "isFavorite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFavoriteChannelMutation.Channel {
      var _id: String? = null
      var _isFavorite: Boolean? = null
      while (true) {
        // Index 0 is id and index 1 is isFavorite, matching the order of RESPONSE_NAMES.
        // Reordering that list without changing these branches would hand each value to the wrong
        // adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateFavoriteChannelMutation.Channel(
        id = _id ?: missingField(reader, "id"),
        isFavorite = _isFavorite ?: missingField(reader, "isFavorite")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateFavoriteChannelMutation.Channel
    ) {
      // Fields are written in RESPONSE_NAMES order, id and then isFavorite, so the output mirrors
      // what fromJson expects.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)

    }
  }
}
