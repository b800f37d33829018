/*
 * Holds the PageFilter object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class PageFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("PageFilter")
        .build()
  }
}
