/*
 * Holds the schema object type descriptor BroadcastConnection, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class BroadcastConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BroadcastConnection").build()
  }
}
