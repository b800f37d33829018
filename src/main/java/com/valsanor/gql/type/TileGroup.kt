/*
 * Describes the GraphQL TileGroup object type, which implements Node, along with the type and
 * format arguments of its iconURL field and the initialTiles argument of its tiles field.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class TileGroup {
  companion object {
    val __iconURL_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    val __iconURL_format: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("format").build()

    val __tiles_initialTiles: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("initialTiles").build()

    val type: ObjectType = ObjectType.Builder("TileGroup").interfaces(listOf(Node.type)).build()
  }
}
