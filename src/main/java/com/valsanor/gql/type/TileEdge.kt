/*
 * Holds the schema object type descriptor TileEdge, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class TileEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TileEdge").build()
  }
}
