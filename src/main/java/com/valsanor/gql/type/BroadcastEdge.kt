/*
 * Holds the schema object type descriptor BroadcastEdge, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class BroadcastEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BroadcastEdge").build()
  }
}
