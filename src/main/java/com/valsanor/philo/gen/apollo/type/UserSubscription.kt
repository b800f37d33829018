/*
 * Holds the UserSubscription schema descriptor. As a BuilderFactory, it creates a
 * UserSubscriptionBuilder tied to the scalar adapters passed in.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UserSubscription {
  companion object : BuilderFactory<UserSubscriptionBuilder> {
    val type: ObjectType = ObjectType.Builder("UserSubscription")
        .build()

    /**
     * Each call returns a new builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UserSubscriptionBuilder =
        UserSubscriptionBuilder(customScalarAdapters)
  }
}
