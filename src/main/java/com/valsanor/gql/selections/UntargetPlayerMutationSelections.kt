/*
 * Describes the untargetPlayer mutation as compiled selections; it takes only controllingPlayerId
 * and reads back the non-null Boolean success of its result.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.Mutation
import com.valsanor.gql.type.UntargetPlayerResult

public object UntargetPlayerMutationSelections {
  /**
   * Must stay above __root so that it is initialized before the root field attaches it.
   */
  private val __untargetPlayer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Unlike targetPlayer, no target id argument is passed; only the controlling player is named.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "untargetPlayer",
      type = UntargetPlayerResult.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__untargetPlayer_controllingPlayerId
        ).value(CompiledVariable("controllingPlayerId")).build()
      )).selections(__untargetPlayer).build()
  )
}
