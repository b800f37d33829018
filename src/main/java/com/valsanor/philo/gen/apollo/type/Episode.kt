/*
 * Declares the schema description of the Episode object type, with a companion that also acts as
 * the factory for EpisodeBuilder. The argument definitions name the arguments accepted by the
 * image and playablePresentations fields, and type records that Episode implements the
 * EpisodeShared and Node interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * A specific TV episode
 */
class Episode {
  companion object : BuilderFactory<EpisodeBuilder> {
    val __image_maxSize: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("maxSize")
        .build()

    val __image_orientation: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("orientation")
        .build()

    val __image_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredType").build()

    val __playablePresentations_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    val __playablePresentations_order: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("order").build()

    val __playablePresentations_ascending: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("ascending").build()

    /**
     * Reads the EpisodeShared and Node companion types, so initializing this companion also
     * initializes theirs.
     */
    val type: ObjectType = ObjectType.Builder("Episode")
        .interfaces(listOf(com.valsanor.philo.gen.apollo.type.EpisodeShared.Companion.type, com.valsanor.philo.gen.apollo.type.Node.Companion.type))
        .build()

    /**
     * Returns a fresh EpisodeBuilder on each call, carrying the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EpisodeBuilder =
        EpisodeBuilder(customScalarAdapters)
  }
}
