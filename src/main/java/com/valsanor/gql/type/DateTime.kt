/*
 * Declares the DateTime custom scalar, carried in Kotlin as a String.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "DateTime",
        className = "kotlin.String"
    )
  }
}
