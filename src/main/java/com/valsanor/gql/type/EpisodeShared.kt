/*
 * Holds the schema interface type descriptor EpisodeShared, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.InterfaceType

class EpisodeShared {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "EpisodeShared").build()
  }
}
