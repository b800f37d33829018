/*
 * Read-only map of a send-show notification's fields, usable as a NotificationMap.
 */
package com.valsanor.philo.gen.apollo.type

class SendShowNotificationMap(
  __fields: Map<String, Any?>,
) : NotificationMap, Map<String, Any?> by __fields
