/*
 * Declares the schema Int scalar, carried in Kotlin as an Int.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Int",
        className = "kotlin.Int"
    )
  }
}
