/*
 * Converts the device query's JSON response to and from DeviceQuery.Data, which holds one Device
 * carrying a deviceTokenState. The Data adapter reads the device object through obj() and the
 * Device adapter, which passes its one field to DeviceTokenState_ResponseAdapter. Both levels loop
 * over field names with selectName, keep the matched value, and throw through missingField when a
 * required field never appears.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.DeviceQuery
import com.valsanor.philo.gen.apollo.type.DeviceTokenState
import com.valsanor.philo.gen.apollo.type.adapter.DeviceTokenState_ResponseAdapter

public object DeviceQuery_ResponseAdapter {
  public object Data : Adapter<DeviceQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "device"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeviceQuery.Data {
      var _device: DeviceQuery.Device? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _device = Device.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeviceQuery.Data(
        device = _device ?: missingField(reader, "device")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeviceQuery.Data,
    ) {
      writer.name("device")
      Device.obj().toJson(writer, customScalarAdapters, value.device)
    }
  }

  public object Device : Adapter<DeviceQuery.Device> {
    /**
     * A single-entry list, so selectName can only yield 0 for a match; any other result ends the
     * loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "deviceTokenState"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeviceQuery.Device {
      var _deviceTokenState: DeviceTokenState? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike device, this value is read without obj(), so the token state is passed straight
          // to DeviceTokenState_ResponseAdapter.
          0 -> _deviceTokenState = DeviceTokenState_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An object lacking deviceTokenState, for example an empty {}, fails here with an error
      // naming that field.
      return DeviceQuery.Device(
        deviceTokenState = _deviceTokenState ?: missingField(reader, "deviceTokenState")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeviceQuery.Device,
    ) {
      writer.name("deviceTokenState")
      DeviceTokenState_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.deviceTokenState)
    }
  }
}
