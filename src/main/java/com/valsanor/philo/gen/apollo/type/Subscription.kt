/*
 * Holds schema metadata for the GraphQL Subscription root type and creates SubscriptionBuilder
 * instances. Its one argument definition names the types argument of notificationChanged, and the
 * ObjectType lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Subscription {
  companion object : BuilderFactory<SubscriptionBuilder> {
    val __notificationChanged_types: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "types").build()

    val type: ObjectType = ObjectType.Builder(name = "Subscription").build()

    /**
     * Passes the caller's scalar adapters through to a new builder on each call.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SubscriptionBuilder =
        SubscriptionBuilder(customScalarAdapters)
  }
}
