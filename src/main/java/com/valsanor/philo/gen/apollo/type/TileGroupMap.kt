/*
 * A tile group's field map that is also typed as a NodeMap and forwards every Map call.
 */
package com.valsanor.philo.gen.apollo.type

class TileGroupMap(
  __fields: Map<String, Any?>,
) : NodeMap, Map<String, Any?> by __fields
