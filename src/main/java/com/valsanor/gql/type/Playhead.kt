/*
 * Holds the schema object type descriptor Playhead, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class Playhead {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Playhead").build()
  }
}
