/*
 * Holds the schema object type descriptor SharedPlaybackSession, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class SharedPlaybackSession {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SharedPlaybackSession").build()
  }
}
