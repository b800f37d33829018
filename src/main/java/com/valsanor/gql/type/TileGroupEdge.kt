/*
 * Holds the schema object type descriptor TileGroupEdge, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class TileGroupEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TileGroupEdge").build()
  }
}
