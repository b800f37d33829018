/*
 * Describes the GraphQL TileGroupHeader object type, which has no interfaces, and the type and
 * format arguments of its iconURL field.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class TileGroupHeader {
  companion object {
    val __iconURL_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    val __iconURL_format: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("format").build()

    val type: ObjectType = ObjectType.Builder("TileGroupHeader").build()
  }
}
