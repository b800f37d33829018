/*
 * Holds the schema object type named ColorModel, with no declared interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class ColorModel {
  companion object {
    val type: ObjectType = ObjectType.Builder("ColorModel")
        .build()
  }
}
