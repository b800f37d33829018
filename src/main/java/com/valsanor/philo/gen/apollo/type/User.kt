/*
 * Holds only the User schema descriptor, with no interfaces and no builder.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType.Builder("User")
        .build()
  }
}
