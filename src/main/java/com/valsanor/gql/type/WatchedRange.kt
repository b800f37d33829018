/*
 * Holds the schema object type descriptor WatchedRange, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class WatchedRange {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "WatchedRange").build()
  }
}
