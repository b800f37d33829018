/*
 * Builds an EnrollInFastPlanResultMap inside a BuilderScope by applying the block to a new builder
 * that uses the scope's scalar adapters.
 */
@file:JvmName("EnrollInFastPlanResultKt")

package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.BuilderScope

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline fun BuilderScope.buildEnrollInFastPlanResult(block: EnrollInFastPlanResultBuilder.() -> Unit): EnrollInFastPlanResultMap {
  return EnrollInFastPlanResultBuilder(customScalarAdapters).apply(block).build()
}
