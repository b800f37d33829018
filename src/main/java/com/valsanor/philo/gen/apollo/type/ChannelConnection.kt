/*
 * Holds the schema object type named ChannelConnection, with no declared interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class ChannelConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChannelConnection")
        .build()
  }
}
