/*
 * Holds the schema object type descriptor PlayState, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class PlayState {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PlayState").build()
  }
}
