/*
 * Describes the deleteFollow mutation as runtime data: showId is passed in, and a non-null Show
 * comes back with its id and hasFollow flag.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.Mutation
import com.valsanor.gql.type.Show

object DeleteFollowMutationSelections {
  private val __deleteFollow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasFollow",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Mirrors CreateFollowMutationSelections field for field, with the same non-null Show result, so
   * both responses carry id and hasFollow.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteFollow",
      type = Show.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__deleteFollow_showId).value(CompiledVariable("showId")).build()
    ))
    .selections(__deleteFollow).build()
  )
}
