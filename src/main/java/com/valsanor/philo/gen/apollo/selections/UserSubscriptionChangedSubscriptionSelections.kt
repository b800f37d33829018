/*
 * Describes the payload of the userSubscriptionChanged subscription: each event carries one
 * non-null UserSubscription whose billing, state, access, provider, trial end, fast plan and
 * product generation fields are read. The root field takes no arguments, so the subscription is
 * not narrowed by any variable.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.FastPlanState
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLInt
import com.valsanor.philo.gen.apollo.type.SubscriptionProvider
import com.valsanor.philo.gen.apollo.type.SubscriptionState
import com.valsanor.philo.gen.apollo.type.UserSubscription

public object UserSubscriptionChangedSubscriptionSelections {
  /**
   * canBillExternal, state, hasContentAccess and fastPlanState are non-null, while
   * subscriptionProvider, trialEndsAt and productGeneration may be null, so consumers must handle
   * those three being absent in any event.
   */
  private val __userSubscriptionChanged: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canBillExternal",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = SubscriptionState.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasContentAccess",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscriptionProvider",
      type = SubscriptionProvider.type
    ).build(),
    CompiledField.Builder(
      name = "trialEndsAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "fastPlanState",
      type = FastPlanState.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productGeneration",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * __userSubscriptionChanged is declared above this field because object properties initialize in
   * order and this list nests it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userSubscriptionChanged",
      type = UserSubscription.type.notNull()
    )
    .selections(__userSubscriptionChanged).build()
  )
}
