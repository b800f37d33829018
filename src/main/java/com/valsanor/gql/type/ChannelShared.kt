/*
 * Holds the schema interface type descriptor ChannelShared, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.InterfaceType

class ChannelShared {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "ChannelShared").build()
  }
}
