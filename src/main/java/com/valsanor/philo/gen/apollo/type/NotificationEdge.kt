/*
 * Holds the NotificationEdge object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class NotificationEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("NotificationEdge")
        .build()
  }
}
