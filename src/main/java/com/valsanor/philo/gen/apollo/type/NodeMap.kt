package com.valsanor.philo.gen.apollo.type

/**
 * Shared map type for Node values; ShowMap implements it.
 */
interface NodeMap : Map<String, Any?>
