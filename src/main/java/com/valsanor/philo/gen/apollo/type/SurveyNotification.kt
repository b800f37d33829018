/*
 * Declares the SurveyNotification object type, which implements the Notification interface type
 * and has no builder.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class SurveyNotification {
  companion object {
    val type: ObjectType = ObjectType.Builder("SurveyNotification")
        .interfaces(listOf(Notification.type))
        .build()
  }
}
