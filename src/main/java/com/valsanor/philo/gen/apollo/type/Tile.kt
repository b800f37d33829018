/*
 * Holds the Tile object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class Tile {
  companion object {
    val type: ObjectType = ObjectType.Builder("Tile")
        .build()
  }
}
