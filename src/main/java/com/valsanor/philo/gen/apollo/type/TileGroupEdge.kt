/*
 * Holds only the schema descriptor for TileGroupEdge and has no builder.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class TileGroupEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("TileGroupEdge")
        .build()
  }
}
