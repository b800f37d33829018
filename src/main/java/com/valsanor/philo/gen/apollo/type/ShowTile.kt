/*
 * Holds the ShowTile object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class ShowTile {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowTile")
        .build()
  }
}
