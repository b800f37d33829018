/*
 * Holds the Page GraphQL object type and the first, after, last and before argument definitions of
 * its groups field. As a BuilderFactory, it creates PageBuilder instances for the supplied custom
 * scalar adapters.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Page {
  companion object : BuilderFactory<PageBuilder> {
    /**
     * Each groups argument definition is built from just its name, with no further settings.
     */
    val __groups_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first")
        .build()

    val __groups_after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after")
        .build()

    val __groups_last: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("last")
        .build()

    val __groups_before: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("before")
        .build()

    val type: ObjectType = ObjectType.Builder("Page").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PageBuilder =
        PageBuilder(customScalarAdapters)
  }
}
