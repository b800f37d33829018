/*
 * Holds the schema object type named ChannelImages, with no declared interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class ChannelImages {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChannelImages")
        .build()
  }
}
