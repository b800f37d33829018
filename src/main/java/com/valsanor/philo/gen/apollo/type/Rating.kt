/*
 * Holds the Rating object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class Rating {
  companion object {
    val type: ObjectType = ObjectType.Builder("Rating")
        .build()
  }
}
