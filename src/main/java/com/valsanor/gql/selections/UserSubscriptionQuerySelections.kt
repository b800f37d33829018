/*
 * Defines the query for the current user subscription: a required userSubscription object whose
 * body is the shared UserSubscriptionFieldsSelections.__root behind a UserSubscription-typed
 * fragment.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.UserSubscriptionFieldsSelections
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.UserSubscription

object UserSubscriptionQuerySelections {
  /**
   * __typename is selected beside the fragment so the concrete type can be checked against its
   * UserSubscription condition.
   */
  private val __userSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserSubscription",
      possibleTypes = listOf("UserSubscription")
    )
    .selections(
      selections = UserSubscriptionFieldsSelections.__root
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userSubscription",
      type = UserSubscription.type.notNull()
    )
    .selections(__userSubscription)
    .build()
  )
}
