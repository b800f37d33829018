/*
 * Holds the schema object type named ChannelTile, with no declared interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class ChannelTile {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChannelTile")
        .build()
  }
}
