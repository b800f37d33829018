/*
 * Declares the EmailVerificationNotification object type, which implements the Notification
 * interface, and as a builder factory creates an EmailVerificationNotificationBuilder from the
 * given custom scalar adapters.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmailVerificationNotification {
  companion object : BuilderFactory<EmailVerificationNotificationBuilder> {
    val type: ObjectType = ObjectType.Builder("EmailVerificationNotification")
        .interfaces(listOf(Notification.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmailVerificationNotificationBuilder =
        EmailVerificationNotificationBuilder(customScalarAdapters)
  }
}
