/*
 * Holds only the UserExperiment schema descriptor, with no interfaces or builder.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class UserExperiment {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserExperiment")
        .build()
  }
}
