/*
 * Describes the EpisodeTile object type, and through its companion serves as the factory for
 * EpisodeTileBuilder. It declares only the image argument names.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EpisodeTile {
  companion object : BuilderFactory<EpisodeTileBuilder> {
    val __image_maxSize: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("maxSize")
        .build()

    val __image_orientation: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("orientation")
        .build()

    val __image_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredType").build()

    /**
     * Lists only EpisodeShared as an interface, so unlike Episode it is not a Node.
     */
    val type: ObjectType = ObjectType.Builder("EpisodeTile")
        .interfaces(listOf(com.valsanor.philo.gen.apollo.type.EpisodeShared.Companion.type))
        .build()

    /**
     * Returns a new EpisodeTileBuilder on each call, carrying the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EpisodeTileBuilder =
        EpisodeTileBuilder(customScalarAdapters)
  }
}
