/*
 * A read-only map of a User's fields, delegating every lookup.
 */
package com.valsanor.rails.gen.apollo.type

class UserMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
