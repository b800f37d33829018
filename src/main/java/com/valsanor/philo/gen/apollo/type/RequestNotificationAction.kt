/*
 * Holds the RequestNotificationAction object type descriptor, which has no interfaces or builder.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class RequestNotificationAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("RequestNotificationAction")
        .build()
  }
}
