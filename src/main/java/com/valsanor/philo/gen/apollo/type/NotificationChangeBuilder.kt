/*
 * Builds a NotificationChangeMap from fields set on the builder. type passes through
 * ChangeType_ResponseAdapter, while notification is stored directly in the inherited __fields map
 * under its property name.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.valsanor.philo.gen.apollo.type.adapter.ChangeType_ResponseAdapter

class NotificationChangeBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<NotificationChangeMap>(customScalarAdapters) {
  private val typeDelegate: BuilderProperty<ChangeType> =
      BuilderProperty(ChangeType_ResponseAdapter)

  private val notificationDelegate: MutableMap<String, Any?> = __fields

  var type: ChangeType by typeDelegate

  var notification: NotificationMap by notificationDelegate

  init {
    // Set at construction so built maps carry NotificationChange unless __typename is reassigned.
    __typename = "NotificationChange"
  }

  override fun build(): NotificationChangeMap = NotificationChangeMap(
      __fields = __fields
	)
}
