/*
 * Holds the schema object type named ConnectionSummary, with no declared interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class ConnectionSummary {
  companion object {
    val type: ObjectType = ObjectType.Builder("ConnectionSummary")
        .build()
  }
}
