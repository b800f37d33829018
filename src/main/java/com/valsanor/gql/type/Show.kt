/*
 * Describes the GraphQL Show object type and the three arguments of its image field. Its
 * ObjectType lists Node and ShowShared as interfaces, so initializing this companion reads those
 * types' type properties first.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Show {
  companion object {
    val __image_maxSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxSize").build()

    val __image_orientation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("orientation").build()

    val __image_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredType").build()

    val type: ObjectType = ObjectType.Builder("Show").interfaces(listOf(
        Node.type,
        ShowShared.type)).build()
  }
}
