/*
 * Declares the SendShowNotification object type, which implements Notification, and creates
 * SendShowNotificationBuilder instances bound to the given adapters.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SendShowNotification {
  companion object : BuilderFactory<SendShowNotificationBuilder> {
    /**
     * Reading Notification.type initializes that companion before this descriptor is built.
     */
    val type: ObjectType = ObjectType.Builder("SendShowNotification")
        .interfaces(listOf(Notification.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SendShowNotificationBuilder =
        SendShowNotificationBuilder(customScalarAdapters)
  }
}
