/*
 * Describes the targetPlayer mutation as compiled selections. Its two arguments,
 * controllingPlayerId and targetPlayerId, come from like-named variables, and the non-null result
 * object yields only its non-null Boolean success.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.Mutation
import com.valsanor.gql.type.TargetPlayerResult

public object TargetPlayerMutationSelections {
  /**
   * Kept ahead of __root so it is already set when the root field's builder reads it during object
   * initialization.
   */
  private val __targetPlayer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "targetPlayer",
      type = TargetPlayerResult.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__targetPlayer_controllingPlayerId
        ).value(CompiledVariable("controllingPlayerId")).build(),
        CompiledArgument.Builder(
          Mutation.__targetPlayer_targetPlayerId
        ).value(CompiledVariable("targetPlayerId")).build()
      )).selections(__targetPlayer).build()
  )
}
