/*
 * Declares the RequestNotification object type, which implements GenericNotification and
 * Notification and has no builder factory.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class RequestNotification {
  companion object {
    val type: ObjectType = ObjectType.Builder("RequestNotification")
        .interfaces(listOf(GenericNotification.type, Notification.type))
        .build()
  }
}
