/*
 * Declares the NavigationNotification object type, which implements GenericNotification and
 * Notification, and creates NavigationNotificationBuilder instances.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class NavigationNotification {
  companion object : BuilderFactory<NavigationNotificationBuilder> {
    /**
     * Reading both interface types here initializes their companions before this descriptor is
     * built.
     */
    val type: ObjectType = ObjectType.Builder("NavigationNotification")
        .interfaces(listOf(GenericNotification.type, Notification.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): NavigationNotificationBuilder =
        NavigationNotificationBuilder(customScalarAdapters)
  }
}
