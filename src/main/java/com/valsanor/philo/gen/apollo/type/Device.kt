/*
 * Declares the Device object type with no interfaces, and as a builder factory creates a
 * DeviceBuilder from the given custom scalar adapters.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Device {
  companion object : BuilderFactory<DeviceBuilder> {
    val type: ObjectType = ObjectType.Builder("Device")
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DeviceBuilder =
        DeviceBuilder(customScalarAdapters)
  }
}
