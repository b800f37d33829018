/*
 * Maps the PositiveInt scalar to kotlin.Int; the Kotlin type itself accepts any Int.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class PositiveInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("PositiveInt", "kotlin.Int")
  }
}
