/*
 * Holds the TileEdge object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class TileEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("TileEdge")
        .build()
  }
}
