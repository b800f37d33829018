/*
 * Declares the FriendRequestNotification object type, which implements the Notification interface
 * type, and creates builders that fill in its fields.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class FriendRequestNotification {
  companion object : BuilderFactory<FriendRequestNotificationBuilder> {
    /**
     * Reading Notification.type here makes the Notification companion initialize before this one.
     */
    val type: ObjectType = ObjectType.Builder("FriendRequestNotification")
        .interfaces(listOf(Notification.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): FriendRequestNotificationBuilder =
        FriendRequestNotificationBuilder(customScalarAdapters)
  }
}
