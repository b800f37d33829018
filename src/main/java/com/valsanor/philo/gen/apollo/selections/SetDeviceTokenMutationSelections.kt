/*
 * Describes the mutation that sets a device token: setDeviceToken receives the deviceIdent,
 * deviceToken, deviceTokenState and deviceType variables and returns a non-null device, of which
 * only the non-null hasDeviceToken flag is selected.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.Device
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.Mutation

object SetDeviceTokenMutationSelections {
  private val __setDeviceToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasDeviceToken",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * All four arguments come from operation variables, each bound by its name string, and none is a
   * literal; each Mutation argument descriptor must stay paired with its matching variable name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setDeviceToken",
      type = Device.type.notNull()
    ).selections(__setDeviceToken).arguments(listOf(
      CompiledArgument.Builder(Mutation.__setDeviceToken_deviceIdent)
        .value(CompiledVariable("deviceIdent")).build(),
      CompiledArgument.Builder(Mutation.__setDeviceToken_deviceToken)
        .value(CompiledVariable("deviceToken")).build(),
      CompiledArgument.Builder(Mutation.__setDeviceToken_deviceTokenState)
        .value(CompiledVariable("deviceTokenState")).build(),
      CompiledArgument.Builder(Mutation.__setDeviceToken_deviceType)
        .value(CompiledVariable("deviceType")).build()
    )).build()
  )
}
