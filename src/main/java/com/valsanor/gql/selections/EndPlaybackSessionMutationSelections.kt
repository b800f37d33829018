/*
 * Describes the endPlaybackSession mutation as runtime data: a non-null Int scalar result with no
 * sub-selections, called with pid and playerId bound to same-named variables.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLInt
import com.valsanor.gql.type.Mutation

object EndPlaybackSessionMutationSelections {
  /**
   * The field is a scalar, so it has no selections list; its only structure is the two argument
   * bindings.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endPlaybackSession",
      type = GraphQLInt.type.notNull()
    )
      .arguments(listOf(
      CompiledArgument.Builder(Mutation.__endPlaybackSession_pid).value(CompiledVariable("pid")).build(),
      CompiledArgument.Builder(Mutation.__endPlaybackSession_playerId).value(CompiledVariable("playerId")).build()
    )).build()
  )
}
