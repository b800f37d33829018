/*
 * Declares the Broadcast object type, which implements the Presentation interface, and acts as a
 * factory that creates a BroadcastBuilder bound to the given custom scalar adapters.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Broadcast {
  companion object : BuilderFactory<BroadcastBuilder> {
    val type: ObjectType = ObjectType.Builder("Broadcast")
        .interfaces(listOf(Presentation.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BroadcastBuilder =
        BroadcastBuilder(customScalarAdapters)
  }
}
