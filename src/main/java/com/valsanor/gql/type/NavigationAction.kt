/*
 * Declares the GraphQL object type NavigationAction and the descriptors for the three arguments of
 * its iconURL field, all built once as shared read-only companion constants on first use.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * An Navigation Action
 */
class NavigationAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("NavigationAction").build()

    val __iconURL_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    val __iconURL_format: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("format").build()

    val __iconURL_size: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("size").build()
  }
}
