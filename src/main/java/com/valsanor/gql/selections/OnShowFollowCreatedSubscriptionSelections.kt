/*
 * Defines the subscription selection for a created show follow: the required showFollowCreated
 * object returns only the show's id and a required hasFollow flag.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.Show

object OnShowFollowCreatedSubscriptionSelections {
  /**
   * No fragment spread is used, so only these two fields are read from the Show.
   */
  private val __showFollowCreated: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasFollow",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showFollowCreated",
      type = Show.type.notNull()
    )
    .selections(__showFollowCreated)
    .build()
  )
}
