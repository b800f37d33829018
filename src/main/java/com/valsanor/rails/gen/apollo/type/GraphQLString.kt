/*
 * Names the GraphQL String scalar and maps it to kotlin.String.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
