/*
 * Declares the Recording object type, which implements the Presentation interface type.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class Recording {
  companion object {
    val type: ObjectType = ObjectType.Builder("Recording")
        .interfaces(listOf(Presentation.type))
        .build()
  }
}
