/*
 * Describes the invalidateDeviceToken mutation's selection tree: one non-null Device field, given
 * the deviceIdent operation variable as its argument, from which only the non-null hasDeviceToken
 * flag is read back. The nested list is declared ahead of __root because Kotlin initializes object
 * properties in order and __root uses it during construction.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.valsanor.philo.gen.apollo.type.Device
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.Mutation

object InvalidateDeviceTokenMutationSelections {
  private val __invalidateDeviceToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasDeviceToken", 
      type = CompiledGraphQL._notNull(GraphQLBoolean.type)
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invalidateDeviceToken", 
      type = CompiledGraphQL._notNull(Device.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__invalidateDeviceToken_deviceIdent
      ).value(CompiledVariable("deviceIdent")).build()
    )).selections(__invalidateDeviceToken).build()
  )
}
