/*
 * Builds a Device object for test data: each assigned property is written into the inherited
 * __fields map, and build() wraps that map in a DeviceMap.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.valsanor.philo.gen.apollo.type.adapter.DeviceTokenState_ResponseAdapter

@Suppress("UNCHECKED_CAST")
class DeviceBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<DeviceMap>(customScalarAdapters) {
  /**
   * Alias of __fields, so hasDeviceToken is stored under the key "hasDeviceToken", and reading it
   * before assignment throws NoSuchElementException.
   */
  private val hasDeviceTokenFields: MutableMap<String, Any?> = __fields

  private val deviceTokenStateProperty: BuilderProperty<com.valsanor.philo.gen.apollo.type.DeviceTokenState> = BuilderProperty(DeviceTokenState_ResponseAdapter)

  var hasDeviceToken: Boolean by hasDeviceTokenFields

  var deviceTokenState: com.valsanor.philo.gen.apollo.type.DeviceTokenState by deviceTokenStateProperty

  override fun build(): DeviceMap = DeviceMap(__fields)

  init {
    __typename = "Device"
  }
}
