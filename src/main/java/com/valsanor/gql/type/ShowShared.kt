/*
 * Holds the schema interface type descriptor ShowShared, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.InterfaceType

class ShowShared {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "ShowShared").build()
  }
}
