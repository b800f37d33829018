/*
 * Describes the EpisodeShared interface type, and through its companion acts as the factory for
 * OtherEpisodeSharedBuilder.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

class EpisodeShared {
  companion object : BuilderFactory<OtherEpisodeSharedBuilder> {
    /**
     * These image argument names match those declared by Episode and EpisodeTile, which both list
     * this interface.
     */
    val __image_maxSize: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("maxSize")
        .build()

    val __image_orientation: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("orientation")
        .build()

    val __image_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredType").build()

    /**
     * Declares no parent interfaces of its own, unlike Episode, which lists both this type and
     * Node.
     */
    val type: InterfaceType = InterfaceType.Builder("EpisodeShared").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherEpisodeSharedBuilder =
        OtherEpisodeSharedBuilder(customScalarAdapters)
  }
}
