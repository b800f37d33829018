/*
 * Read-only map view of a BroadcastConnection that delegates every lookup to the given fields.
 */
package com.valsanor.philo.gen.apollo.type

class BroadcastConnectionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
