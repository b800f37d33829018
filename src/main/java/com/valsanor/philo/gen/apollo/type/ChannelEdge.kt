/*
 * Holds the schema object type named ChannelEdge, with no declared interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class ChannelEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChannelEdge")
        .build()
  }
}
