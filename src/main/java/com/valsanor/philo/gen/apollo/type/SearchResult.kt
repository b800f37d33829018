/*
 * Holds the SearchResult object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class SearchResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchResult")
        .build()
  }
}
