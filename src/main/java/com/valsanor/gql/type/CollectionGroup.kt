/*
 * Defines the schema object type CollectionGroup, with no interfaces, and the argument definitions
 * for its two image fields, tileImage and backdropImage, each taking maxSize, orientation and
 * preferredType.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CollectionGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CollectionGroup").build()

    val __tileImage_maxSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxSize").build()

    val __tileImage_orientation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("orientation").build()

    val __tileImage_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredType").build()

    /**
     * These share their names with the tileImage definitions but are separate objects, so a
     * selection that sets an argument on backdropImage must use these.
     */
    val __backdropImage_maxSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxSize").build()

    val __backdropImage_orientation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("orientation").build()

    val __backdropImage_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredType").build()
  }
}
