/*
 * Declares the GraphQL object type Page and the five argument descriptors of its groups field,
 * built once as shared companion constants.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Page {
  companion object {
    val type: ObjectType = ObjectType.Builder("Page").build()

    /**
     * first/after and last/before match the cursor pagination argument names of the Relay
     * connection convention; initialOffset sits beside them.
     */
    val __groups_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    val __groups_after: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after").build()

    val __groups_last: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("last").build()

    val __groups_before: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("before").build()

    val __groups_initialOffset: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("initialOffset").build()
  }
}
