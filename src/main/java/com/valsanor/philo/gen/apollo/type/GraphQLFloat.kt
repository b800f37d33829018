/*
 * Declares the GraphQL Float scalar, mapped to kotlin.Double, for adapter lookup.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Float",
      "kotlin.Double"
    )
  }
}
