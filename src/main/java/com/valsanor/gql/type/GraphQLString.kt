/*
 * Declares the schema String scalar, carried in Kotlin as a String.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "String",
        className = "kotlin.String"
    )
  }
}
