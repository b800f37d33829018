/*
 * Converts the JSON response of the player-settings update mutation to and from its Kotlin types,
 * with the same shape as the play-state response. Data reads or writes the updatePlayerSettings
 * field and passes the nested object to UpdatePlayerSettings, wrapped by obj so that its braces
 * are handled there. The nested type holds one version number typed as the PositiveInt custom
 * scalar. Both directions fetch that scalar's adapter from the CustomScalarAdapters handed down by
 * the caller.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.UpdatePlayerSettingsMutation
import com.valsanor.gql.type.PositiveInt

public object UpdatePlayerSettingsMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePlayerSettingsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "updatePlayerSettings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePlayerSettingsMutation.Data {
      var _updatePlayerSettings: UpdatePlayerSettingsMutation.UpdatePlayerSettings? = null

      // Reading stops at the first selectName result other than 0, and a duplicated field keeps
      // the later value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updatePlayerSettings =
              UpdatePlayerSettings.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when the response lacked updatePlayerSettings, so Data is never built
      // with a null child.
      return UpdatePlayerSettingsMutation.Data(
        updatePlayerSettings = _updatePlayerSettings ?: missingField(reader, "updatePlayerSettings")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePlayerSettingsMutation.Data
    ) {
      writer.name("updatePlayerSettings")
      UpdatePlayerSettings.obj(false).toJson(writer, customScalarAdapters, value.updatePlayerSettings)
    }
  }

  public object UpdatePlayerSettings : Adapter<UpdatePlayerSettingsMutation.UpdatePlayerSettings> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "version"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePlayerSettingsMutation.UpdatePlayerSettings {
      var _version: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The version is whatever the PositiveInt adapter decodes, and this method checks no
          // range.
          0 -> _version = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdatePlayerSettingsMutation.UpdatePlayerSettings(
        version = _version ?: missingField(reader, "version")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePlayerSettingsMutation.UpdatePlayerSettings
    ) {
      writer.name("version")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.version)
    }
  }
}
