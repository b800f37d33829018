/*
 * Holds the schema object type descriptor PlaybackSession, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class PlaybackSession {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PlaybackSession").build()
  }
}
