/*
 * Holds the schema object type named BroadcastEdge, with no declared interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class BroadcastEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("BroadcastEdge")
        .build()
  }
}
