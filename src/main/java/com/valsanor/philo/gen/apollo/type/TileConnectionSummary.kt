/*
 * Holds the TileConnectionSummary object type descriptor, which lists no interfaces and has no
 * builder.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class TileConnectionSummary {
  companion object {
    val type: ObjectType = ObjectType.Builder("TileConnectionSummary")
        .build()
  }
}
