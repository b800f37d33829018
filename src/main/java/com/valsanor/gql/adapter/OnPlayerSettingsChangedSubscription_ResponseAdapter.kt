/*
 * Converts the JSON payload of a player settings subscription event to and from Kotlin objects. A
 * Data adapter delegates to a PlayerSettingsChanged adapter. Reading collects known keys into
 * local variables, requires __typename and version, and leaves captionsEnabled and volume null
 * when they are absent. Writing always emits all four settings keys in a fixed order.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.OnPlayerSettingsChangedSubscription
import com.valsanor.gql.type.PositiveInt
import com.valsanor.gql.type.UnitInterval

public object OnPlayerSettingsChangedSubscription_ResponseAdapter {
  public object Data : Adapter<OnPlayerSettingsChangedSubscription.Data> {
    /**
     * selectName returns index 0 for this single key. That index matches the one branch in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("playerSettingsChanged")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnPlayerSettingsChangedSubscription.Data {
      var _playerSettingsChanged: OnPlayerSettingsChangedSubscription.PlayerSettingsChanged? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _playerSettingsChanged = OnPlayerSettingsChangedSubscription_ResponseAdapter.PlayerSettingsChanged.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // If the event object never appeared, missingField throws rather than building Data with a
      // null member.
      return OnPlayerSettingsChangedSubscription.Data(
        playerSettingsChanged = _playerSettingsChanged ?: missingField(reader, "playerSettingsChanged")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnPlayerSettingsChangedSubscription.Data,
    ) {
      writer.name("playerSettingsChanged")
      OnPlayerSettingsChangedSubscription_ResponseAdapter.PlayerSettingsChanged.obj().toJson(writer, customScalarAdapters, value.playerSettingsChanged)
    }
  }

  public object PlayerSettingsChanged :
      Adapter<OnPlayerSettingsChangedSubscription.PlayerSettingsChanged> {
    /**
     * The list positions 0 to 3 must stay in step with the numbered branches below. For example,
     * "volume" selects branch 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "captionsEnabled", "volume",
        "version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnPlayerSettingsChangedSubscription.PlayerSettingsChanged {
      var __typename: String? = null
      var _captionsEnabled: Boolean? = null
      var _volume: Double? = null
      var _version: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // NullableBooleanAdapter accepts a JSON null, so captionsEnabled can end up null both
            // when it is absent and when it is explicitly null.
            _captionsEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // The UnitInterval scalar is read as a Double through its registered adapter.
            // nullable() lets a JSON null through as Kotlin null.
            _volume =
                customScalarAdapters.responseAdapterFor<Double>(UnitInterval.type).nullable().fromJson(reader, customScalarAdapters)
          }
          3 -> {
            _version = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Only __typename and version are checked. For example, {"__typename": "X", "version": 2}
      // builds a value with captionsEnabled and volume both null.
      return OnPlayerSettingsChangedSubscription.PlayerSettingsChanged(
        __typename = __typename ?: missingField(reader, "__typename"),
        captionsEnabled = _captionsEnabled,
        volume = _volume,
        version = _version ?: missingField(reader, "version")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnPlayerSettingsChangedSubscription.PlayerSettingsChanged,
    ) {
      // Null optional values are still written, with a null value, so the output always has all
      // four keys.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("captionsEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.captionsEnabled)
      writer.name("volume")
      customScalarAdapters.responseAdapterFor<Double>(UnitInterval.type).nullable().toJson(writer, customScalarAdapters, value.volume)
      writer.name("version")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.version)
    }
  }
}
