/*
 * Holds schema metadata for the GraphQL Show object type and acts as the factory for ShowBuilder.
 * Each CompiledArgumentDefinition names one argument of a field, with the field encoded only in
 * the property name: image takes four arguments and playablePresentations takes four. The
 * ObjectType records that Show implements Node and ShowShared, and newBuilder hands the caller's
 * scalar adapters to a fresh ShowBuilder.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Show {
  companion object : BuilderFactory<ShowBuilder> {
    /**
     * Only the argument name is set; the image prefix lives in the Kotlin name, not in the built
     * definition.
     */
    val __image_maxSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "maxSize").build()

    val __image_orientation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "orientation").build()

    val __image_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "preferredType").build()

    val __image_strictMatch: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "strictMatch").build()

    val __playablePresentations_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "first").build()

    val __playablePresentations_order: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "order").build()

    val __playablePresentations_ascending: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "ascending").build()

    val __playablePresentations_includeOverRecord: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "includeOverRecord").build()

    /**
     * Reads Node.type and ShowShared.type while the companion initialises, so those types are
     * loaded first.
     */
    val type: ObjectType =
        ObjectType.Builder(name = "Show").interfaces(listOf(Node.type, ShowShared.type)).build()

    /**
     * Returns a new builder on each call.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ShowBuilder =
        ShowBuilder(customScalarAdapters)
  }
}
