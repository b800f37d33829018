/*
 * Holds the schema object type named ColorModels, with no declared interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class ColorModels {
  companion object {
    val type: ObjectType = ObjectType.Builder("ColorModels")
        .build()
  }
}
