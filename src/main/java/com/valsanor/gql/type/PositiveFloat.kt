/*
 * Declares the PositiveFloat custom scalar, carried in Kotlin as a Float.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.CustomScalarType

class PositiveFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "PositiveFloat",
        className = "kotlin.Float"
    )
  }
}
