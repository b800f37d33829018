/*
 * Holds the schema object type descriptor PlayerPlayStateChange, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class PlayerPlayStateChange {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PlayerPlayStateChange").build()
  }
}
