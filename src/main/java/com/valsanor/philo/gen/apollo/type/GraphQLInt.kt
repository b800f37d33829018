/*
 * Maps the schema Int scalar to the Kotlin type kotlin.Int.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
