/*
 * Describes the GraphQL ShowTile object type, which implements only ShowShared and not Node, along
 * with the arguments of its image field. Compared with Show, the image field here adds a fourth
 * argument, strictMatch.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ShowTile {
  companion object {
    val __image_maxSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxSize").build()

    val __image_orientation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("orientation").build()

    val __image_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredType").build()

    val __image_strictMatch: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("strictMatch").build()

    val type: ObjectType = ObjectType.Builder("ShowTile").interfaces(listOf(ShowShared.type)).build()
  }
}
