/*
 * Read-only map of a show's fields that is also a NodeMap.
 */
package com.valsanor.philo.gen.apollo.type

class ShowMap(
  __fields: Map<String, Any?>,
) : NodeMap, Map<String, Any?> by __fields
