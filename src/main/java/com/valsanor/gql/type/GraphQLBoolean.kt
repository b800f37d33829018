/*
 * Declares the schema Boolean scalar, carried in Kotlin as a Boolean.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Boolean",
        className = "kotlin.Boolean"
    )
  }
}
