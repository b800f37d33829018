/*
 * Holds the schema object type descriptor PlayerChange, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class PlayerChange {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PlayerChange").build()
  }
}
