/*
 * Shared map type implemented by notification maps such as MessageNotificationMap.
 */
package com.valsanor.philo.gen.apollo.type

interface NotificationMap : Map<String, Any?>
