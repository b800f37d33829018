/*
 * Holds the Preference object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class Preference {
  companion object {
    val type: ObjectType = ObjectType.Builder("Preference")
        .build()
  }
}
