/*
 * Declares the Node interface type, which extends no other interface.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.InterfaceType

class Node {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Node").build()
  }
}
