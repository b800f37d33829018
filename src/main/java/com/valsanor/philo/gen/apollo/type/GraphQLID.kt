/*
 * Maps the schema ID scalar to kotlin.String, so IDs are handled as strings.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
