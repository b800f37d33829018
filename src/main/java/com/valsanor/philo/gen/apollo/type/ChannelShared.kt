/*
 * Holds the schema interface type named ChannelShared, with nothing else declared.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.InterfaceType

class ChannelShared {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ChannelShared").build()
  }
}
