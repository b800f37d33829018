/*
 * Declares the schema ID scalar, carried in Kotlin as a String.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "ID",
        className = "kotlin.String"
    )
  }
}
