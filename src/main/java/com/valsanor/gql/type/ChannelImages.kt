/*
 * Holds the schema object type descriptor ChannelImages, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class ChannelImages {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ChannelImages").build()
  }
}
