/*
 * Forwards every Map call to the field map it is constructed with and adds no fields.
 */
package com.valsanor.philo.gen.apollo.type

class TileEdgeMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
