/*
 * Holds only the UserImages schema descriptor, with no interfaces or builder.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class UserImages {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserImages")
        .build()
  }
}
