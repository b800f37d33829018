/*
 * Defines the schema object type CollectionTile, with no interfaces, and the maxSize, orientation
 * and preferredType argument definitions of its image field, which compiled selections refer to.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CollectionTile {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CollectionTile").build()

    val __image_maxSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxSize").build()

    val __image_orientation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("orientation").build()

    val __image_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredType").build()
  }
}
