/*
 * Declares the UnitInterval custom scalar, carried in Kotlin as a Double.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.CustomScalarType

class UnitInterval {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "UnitInterval",
        className = "kotlin.Double"
    )
  }
}
