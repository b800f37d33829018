/*
 * Describes the GraphQL object type "NavigationAction" and acts as the factory for its builders.
 * Its three argument definitions belong to the iconURL field, and newBuilder passes the scalar
 * adapters on to NavigationActionBuilder.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class NavigationAction {
  companion object : BuilderFactory<NavigationActionBuilder> {
    /**
     * iconURL takes three arguments, each with its own definition: type, format and size.
     */
    val __iconURL_type = CompiledArgumentDefinition.Builder("type").build()

    val __iconURL_format = CompiledArgumentDefinition.Builder("format").build()

    val __iconURL_size = CompiledArgumentDefinition.Builder("size").build()

    val type: ObjectType = ObjectType.Builder("NavigationAction").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): NavigationActionBuilder =
        NavigationActionBuilder(customScalarAdapters)
  }
}
