/*
 * Declares the ProductRule object type, which lists no interfaces, and creates ProductRuleBuilder
 * instances.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ProductRule {
  companion object : BuilderFactory<ProductRuleBuilder> {
    val type: ObjectType = ObjectType.Builder("ProductRule")
        .build()

    /**
     * Each call returns a new builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ProductRuleBuilder =
        ProductRuleBuilder(customScalarAdapters)
  }
}
