/*
 * Holds the Genre object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class Genre {
  companion object {
    val type: ObjectType = ObjectType.Builder("Genre")
        .build()
  }
}
