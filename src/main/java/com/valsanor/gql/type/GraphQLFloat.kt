/*
 * Declares the schema scalar Float, mapped to the Kotlin class kotlin.Double.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Float",
        className = "kotlin.Double"
    )
  }
}
