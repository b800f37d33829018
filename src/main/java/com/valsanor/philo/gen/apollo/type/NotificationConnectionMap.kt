/*
 * Read-only map of a notification connection, forwarding to the given map.
 */
package com.valsanor.philo.gen.apollo.type

class NotificationConnectionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
