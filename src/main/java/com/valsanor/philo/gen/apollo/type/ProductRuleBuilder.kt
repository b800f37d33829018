/*
 * Builds a ProductRule object whose only field, type, is written through
 * ProductRuleType_ResponseAdapter, and build() wraps the collected __fields in a ProductRuleMap.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.valsanor.philo.gen.apollo.type.adapter.ProductRuleType_ResponseAdapter

class ProductRuleBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<ProductRuleMap>(customScalarAdapters) {
  private val typeDelegate = BuilderProperty<ProductRuleType>(ProductRuleType_ResponseAdapter)

  public var type: ProductRuleType by typeDelegate

  init {
    // Sets the type name at construction, before any field is assigned.
    __typename = "ProductRule"
  }

  override fun build(): ProductRuleMap = ProductRuleMap(__fields)
}
