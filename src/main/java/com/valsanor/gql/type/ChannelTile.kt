/*
 * Holds the schema object type descriptor ChannelTile, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class ChannelTile {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ChannelTile").build()
  }
}
