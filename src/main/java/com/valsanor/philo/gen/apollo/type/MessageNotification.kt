/*
 * Declares the MessageNotification object type, which implements GenericNotification and
 * Notification, and creates MessageNotificationBuilder instances bound to the given scalar
 * adapters.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MessageNotification {
  companion object : BuilderFactory<MessageNotificationBuilder> {
    /**
     * Both interface types are read here, so their companions initialize before this one.
     */
    val type: ObjectType = ObjectType.Builder("MessageNotification")
        .interfaces(listOf(GenericNotification.type, Notification.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MessageNotificationBuilder =
        MessageNotificationBuilder(customScalarAdapters)
  }
}
