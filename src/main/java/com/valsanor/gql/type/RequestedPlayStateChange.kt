/*
 * Holds the schema object type descriptor RequestedPlayStateChange, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class RequestedPlayStateChange {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RequestedPlayStateChange").build()
  }
}
