/*
 * Declares the NotificationChange object type, which lists no interfaces, and creates builders for
 * it.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class NotificationChange {
  companion object : BuilderFactory<NotificationChangeBuilder> {
    val type: ObjectType = ObjectType.Builder("NotificationChange")
        .build()

    /**
     * Each call returns a new builder bound to the adapters that are passed in.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): NotificationChangeBuilder =
        NotificationChangeBuilder(customScalarAdapters)
  }
}
