/*
 * Declares the Presentation interface type; Recording lists it as an interface.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.InterfaceType

class Presentation {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Presentation").build()
  }
}
