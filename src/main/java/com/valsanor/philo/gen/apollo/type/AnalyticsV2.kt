/*
 * Holds the schema object type named AnalyticsV2, with no declared interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class AnalyticsV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder("AnalyticsV2")
        .build()
  }
}
