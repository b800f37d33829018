/*
 * Holds the PresentationEdge object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class PresentationEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("PresentationEdge")
        .build()
  }
}
