/*
 * Gathers the fastPlanState field of EnrollInFastPlanResult into the inherited field map and wraps
 * that map on build.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.valsanor.rails.gen.apollo.type.adapter.FastPlanState_ResponseAdapter

// Type builder class for "EnrollInFastPlanResult"
class EnrollInFastPlanResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EnrollInFastPlanResultMap>(customScalarAdapters) {

  /**
   * Unlike AssetBuilder's plain map delegation, reads and writes pass through
   * FastPlanState_ResponseAdapter.
   */
  var fastPlanState : FastPlanState by BuilderProperty(FastPlanState_ResponseAdapter)

  init {
    __typename = "EnrollInFastPlanResult"
  }

  override fun build(): EnrollInFastPlanResultMap =
  EnrollInFastPlanResultMap(this.__fields)
}
