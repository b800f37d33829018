/*
 * Holds the schema object type descriptor Player, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class Player {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Player").build()
  }
}
