/*
 * Holds the schema interface type descriptor Presentation, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.InterfaceType

class Presentation {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Presentation").build()
  }
}
