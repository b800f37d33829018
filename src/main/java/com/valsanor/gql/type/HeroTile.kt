/*
 * Defines the schema object type HeroTile, with no interfaces; its image field has only one
 * argument definition, maxSize.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class HeroTile {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HeroTile").build()

    val __image_maxSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxSize").build()
  }
}
