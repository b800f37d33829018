/*
 * Converts the JSON response of the untarget-player mutation to and from its Kotlin types. Data
 * reads the single top-level field and hands the nested object to UntargetPlayer, which reads the
 * success boolean. The obj wrapper around UntargetPlayer handles that object's braces. Both toJson
 * methods write field names without opening an object themselves, so the caller supplies the outer
 * braces.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.UntargetPlayerMutation

public object UntargetPlayerMutation_ResponseAdapter {
  public object Data : Adapter<UntargetPlayerMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "untargetPlayer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UntargetPlayerMutation.Data {
      var _untargetPlayer: UntargetPlayerMutation.UntargetPlayer? = null

      // Fields are read until selectName returns anything other than 0, which is the only way out
      // of the loop. If the field appears twice, the later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _untargetPlayer =
              UntargetPlayer.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without the field leaves the local null, and missingField then throws instead
      // of building Data with a default.
      return UntargetPlayerMutation.Data(
        untargetPlayer = _untargetPlayer ?: missingField(reader, "untargetPlayer")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UntargetPlayerMutation.Data
    ) {
      writer.name("untargetPlayer")
      UntargetPlayer.obj(false).toJson(writer, customScalarAdapters, value.untargetPlayer)
    }
  }

  public object UntargetPlayer : Adapter<UntargetPlayerMutation.UntargetPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UntargetPlayerMutation.UntargetPlayer {
      var _success: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UntargetPlayerMutation.UntargetPlayer(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UntargetPlayerMutation.UntargetPlayer
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
