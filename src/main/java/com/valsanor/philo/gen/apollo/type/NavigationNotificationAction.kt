/*
 * Describes the NavigationNotificationAction GraphQL object type and the argument definitions of
 * its iconURL field. As a BuilderFactory, it hands out NavigationNotificationActionBuilder
 * instances bound to the custom scalar adapters passed in.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class NavigationNotificationAction {
  companion object : BuilderFactory<NavigationNotificationActionBuilder> {
    /**
     * Argument definitions carry only a name, here type and format of iconURL.
     */
    val __iconURL_type: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("type")
        .build()

    val __iconURL_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format")
        .build()

    val type: ObjectType = ObjectType.Builder("NavigationNotificationAction")
        .build()

    /**
     * Creates a fresh builder on each call; only the adapters are shared.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        NavigationNotificationActionBuilder = NavigationNotificationActionBuilder(customScalarAdapters)
  }
}
