/*
 * Holds the schema object type descriptor ChannelChange, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class ChannelChange {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ChannelChange").build()
  }
}
