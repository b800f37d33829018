/*
 * Holds the schema interface type descriptor Node, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.InterfaceType

class Node {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Node").build()
  }
}
