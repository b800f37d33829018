/*
 * Declares the Notification interface type, which the concrete notification types list as their
 * interface, and its companion creates OtherNotificationBuilder instances bound to the given
 * scalar adapters.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

class Notification {
  companion object : BuilderFactory<OtherNotificationBuilder> {
    val type: InterfaceType = InterfaceType.Builder("Notification").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherNotificationBuilder =
        OtherNotificationBuilder(customScalarAdapters)
  }
}
