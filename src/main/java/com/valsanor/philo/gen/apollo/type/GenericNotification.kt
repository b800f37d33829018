/*
 * Declares the GenericNotification interface type, listed as extending the Notification interface
 * type.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.InterfaceType

class GenericNotification {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("GenericNotification").interfaces(listOf(Notification.type)).build()
  }
}
