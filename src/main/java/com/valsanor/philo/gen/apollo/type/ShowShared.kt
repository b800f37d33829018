/*
 * Declares the ShowShared interface type, which extends no other interface.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.InterfaceType

class ShowShared {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ShowShared").build()
  }
}
