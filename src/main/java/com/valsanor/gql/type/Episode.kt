/*
 * Defines the schema object type Episode, which implements EpisodeShared and Node, and the
 * maxSize, orientation and preferredType argument definitions of its image field.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Episode {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Episode").interfaces(listOf(EpisodeShared.type,
        Node.type)).build()

    val __image_maxSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxSize").build()

    val __image_orientation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("orientation").build()

    val __image_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredType").build()
  }
}
