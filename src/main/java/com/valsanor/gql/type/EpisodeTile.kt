/*
 * Defines the schema object type EpisodeTile, which implements EpisodeShared but, unlike Episode,
 * not Node, and the three argument definitions of its image field.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class EpisodeTile {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "EpisodeTile").interfaces(listOf(EpisodeShared.type)).build()

    val __image_maxSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxSize").build()

    val __image_orientation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("orientation").build()

    val __image_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredType").build()
  }
}
