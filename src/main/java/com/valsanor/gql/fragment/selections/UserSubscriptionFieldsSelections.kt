/*
 * Selects four flat fields describing a user's subscription access, with no nested objects or
 * fragments.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.FastPlanState
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.SubscriptionProvider

public object UserSubscriptionFieldsSelections {
  /**
   * subscriptionProvider is the only field that may be null; the other three are declared
   * non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder("hasContentAccess", GraphQLBoolean.type.notNull()).build(),
  	CompiledField.Builder("canBillExternal", GraphQLBoolean.type.notNull()).build(),
  	CompiledField.Builder("subscriptionProvider", SubscriptionProvider.type).build(),
  	CompiledField.Builder("fastPlanState", FastPlanState.type.notNull()).build()
  )
}
