/*
 * Holds the VOD schema descriptor and, as a BuilderFactory, creates VODBuilder instances bound to
 * the given scalar adapters.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class VOD {
  companion object : BuilderFactory<VODBuilder> {
    /**
     * Unlike the other descriptors here, VOD declares an interface, Presentation.
     */
    val type: ObjectType = ObjectType.Builder("VOD")
        .interfaces(listOf(Presentation.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): VODBuilder =
        VODBuilder(customScalarAdapters)
  }
}
