/*
 * Holds the schema object type named BroadcastConnection, with no declared interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class BroadcastConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("BroadcastConnection")
        .build()
  }
}
