/*
 * Exposes the compiled EnrollInFastPlanResult object type and a factory that creates builders for
 * it bound to given scalar adapters.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Response data for `enrollInFastPlan` mutation
 */
@Suppress("CLASS_IN_INFERENCE_TYPE", "CLASS_NAME_CODING_CONVENTION")
class EnrollInFastPlanResult {
  companion object : BuilderFactory<EnrollInFastPlanResultBuilder> {
    /**
     * Referenced by the mutation selections and by the schema type list.
     */
    val type: ObjectType = ObjectType.Builder("EnrollInFastPlanResult").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = EnrollInFastPlanResultBuilder(customScalarAdapters)
  }
}
