/*
 * Describes, as compiled selections, the response shape of a query that reads one user
 * subscription object. `__root` holds the single top-level `userSubscription` field, and that
 * field nests `__userSubscription` for its seven subfields. Each field carries its schema type,
 * and `notNull()` marks which values the response must always contain.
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

object UserSubscriptionQuerySelections {
  /**
   * Four subfields are wrapped in `notNull()`, while `subscriptionProvider`, `trialEndsAt` and
   * `productGeneration` keep nullable types and may come back as null. This must stay above
   * `__root`, because object properties initialize in textual order and `__root` reads this list.
   */
  private val __userSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canBillExternal",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = SubscriptionState.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasContentAccess",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "subscriptionProvider",
      type = SubscriptionProvider.type
    )
    .build(),
    CompiledField.Builder(
      name = "trialEndsAt",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "fastPlanState",
      type = FastPlanState.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "productGeneration",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * The non-null `userSubscription` field is the only root entry, and its subfields come from
   * `.selections(__userSubscription)`.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userSubscription",
      type = UserSubscription.type.notNull()
    )
    .selections(__userSubscription)
    .build()
  )
}
