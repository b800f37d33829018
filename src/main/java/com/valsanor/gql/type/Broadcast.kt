/*
 * Declares the schema object type Broadcast and registers it as implementing the Presentation
 * interface.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class Broadcast {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Broadcast").interfaces(listOf(Presentation.type)).build()
  }
}
