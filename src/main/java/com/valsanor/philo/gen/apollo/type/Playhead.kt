/*
 * Declares the Playhead object type, which lists no interfaces, and creates PlayheadBuilder
 * instances.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Playhead {
  companion object : BuilderFactory<PlayheadBuilder> {
    val type: ObjectType = ObjectType.Builder("Playhead")
        .build()

    /**
     * Each call returns a new builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PlayheadBuilder =
        PlayheadBuilder(customScalarAdapters)
  }
}
