/*
 * Converts the JSON response of the TargetPlayer mutation into TargetPlayerMutation.Data and back.
 * Data reads the targetPlayer object through the TargetPlayer adapter wrapped by obj(). That
 * adapter reads a single success flag with Apollo's built-in BooleanAdapter and writes it back the
 * same way.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.TargetPlayerMutation

public object TargetPlayerMutation_ResponseAdapter {
  public object Data : Adapter<TargetPlayerMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("targetPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TargetPlayerMutation.Data {
      // Null until targetPlayer is read; if the loop ends without it, missingField throws instead
      // of producing Data.
      var _targetPlayer: TargetPlayerMutation.TargetPlayer? = null
      while (true) {
        // Only index 0 is expected here; any other selectName result stops reading this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _targetPlayer = TargetPlayer.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TargetPlayerMutation.Data(
        targetPlayer = _targetPlayer ?: missingField(reader, "targetPlayer")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TargetPlayerMutation.Data,
    ) {
      // The outer braces are the caller's job; obj() opens and closes them for the nested
      // TargetPlayer object.
      writer.name("targetPlayer")
      TargetPlayer.obj().toJson(writer, customScalarAdapters, value.targetPlayer)
    }
  }

  public object TargetPlayer : Adapter<TargetPlayerMutation.TargetPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TargetPlayerMutation.TargetPlayer {
      // An absent success key is not read as false; it leads to missingField below.
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TargetPlayerMutation.TargetPlayer(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TargetPlayerMutation.TargetPlayer,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
