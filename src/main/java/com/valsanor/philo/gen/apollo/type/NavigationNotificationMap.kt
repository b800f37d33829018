/*
 * Read-only map of a navigation notification's fields, usable as a NotificationMap.
 */
package com.valsanor.philo.gen.apollo.type

class NavigationNotificationMap(
  __fields: Map<String, Any?>,
) : NotificationMap, Map<String, Any?> by __fields
