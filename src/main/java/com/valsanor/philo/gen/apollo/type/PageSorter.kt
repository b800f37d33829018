/*
 * Holds the PageSorter object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class PageSorter {
  companion object {
    val type: ObjectType = ObjectType.Builder("PageSorter")
        .build()
  }
}
