/*
 * Describes the device query's selection tree: one non-null Device field whose deviceIdent
 * argument is bound to the operation variable of the same name, with only the non-null
 * deviceTokenState value selected beneath it. __device must stay declared above __root, since
 * Kotlin initializes object properties top to bottom and __root reads it during construction.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.valsanor.philo.gen.apollo.type.Device
import com.valsanor.philo.gen.apollo.type.DeviceTokenState
import com.valsanor.philo.gen.apollo.type.Query

object DeviceQuerySelections {
  private val __device: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deviceTokenState", 
      type = CompiledGraphQL._notNull(DeviceTokenState.type)
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "device", 
      type = CompiledGraphQL._notNull(Device.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__device_deviceIdent
      ).value(CompiledVariable("deviceIdent")).build()
    )).selections(__device).build()
  )
}
