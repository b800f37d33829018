/*
 * Declares the PositiveInt custom scalar, carried in Kotlin as an Int.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.CustomScalarType

class PositiveInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "PositiveInt",
        className = "kotlin.Int"
    )
  }
}
