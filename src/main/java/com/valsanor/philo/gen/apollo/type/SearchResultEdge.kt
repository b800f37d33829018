/*
 * Holds the SearchResultEdge object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class SearchResultEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchResultEdge")
        .build()
  }
}
