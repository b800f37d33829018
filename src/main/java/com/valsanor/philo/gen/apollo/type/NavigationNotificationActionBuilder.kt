/*
 * Collects NavigationNotificationAction fields and build() wraps them in a
 * NavigationNotificationActionMap; unlike in NavigationActionBuilder, iconURL here is non-null.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class NavigationNotificationActionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<NavigationNotificationActionMap>(customScalarAdapters) {
  var iconURL: String by __fields

  var label: String by __fields

  var url: String by __fields

  init {
    // Stamps the type name before any field is set.
    __typename = "NavigationNotificationAction"
  }

  override fun build(): NavigationNotificationActionMap = NavigationNotificationActionMap(__fields)
}
