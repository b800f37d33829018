/*
 * Describes the updatePlayerPlayState mutation as compiled selections. Eight arguments are bound
 * to operation variables, and the non-null result is narrowed to its version, a non-null
 * PositiveInt. The private result list is declared before __root so it is set when the root field
 * is built.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.Mutation
import com.valsanor.gql.type.PositiveInt
import com.valsanor.gql.type.UpdatePlayerPlayStateResult

public object UpdatePlayerPlayStateMutationSelections {
  /**
   * Only version is selected from the result; nothing else about the updated state is read back.
   */
  private val __updatePlayerPlayState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "version",
      type = PositiveInt.type.notNull()
    ).build()
  )

  /**
   * Each argument maps to the variable of the same name except lastSeenRequestedPlayStateVersion,
   * which reads the variable lastSeenRequestedVersion. If a variable is renamed on only one side,
   * it no longer lines up with its argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePlayerPlayState",
      type = UpdatePlayerPlayStateResult.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__updatePlayerPlayState_isInParty
        ).value(CompiledVariable("isInParty")).build(),
        CompiledArgument.Builder(
          Mutation.__updatePlayerPlayState_lastSeenRequestedPlayStateVersion
        ).value(CompiledVariable("lastSeenRequestedVersion")).build(),
        CompiledArgument.Builder(
          Mutation.__updatePlayerPlayState_lastUpdatedAt
        ).value(CompiledVariable("lastUpdatedAt")).build(),
        CompiledArgument.Builder(
          Mutation.__updatePlayerPlayState_playbackRate
        ).value(CompiledVariable("playbackRate")).build(),
        CompiledArgument.Builder(
          Mutation.__updatePlayerPlayState_playerId
        ).value(CompiledVariable("playerId")).build(),
        CompiledArgument.Builder(
          Mutation.__updatePlayerPlayState_playerStatus
        ).value(CompiledVariable("playerStatus")).build(),
        CompiledArgument.Builder(
          Mutation.__updatePlayerPlayState_positionInMs
        ).value(CompiledVariable("positionInMs")).build(),
        CompiledArgument.Builder(
          Mutation.__updatePlayerPlayState_sharedPlaybackSessionId
        ).value(CompiledVariable("sharedPlaybackSessionId")).build()
      )).selections(__updatePlayerPlayState).build()
  )
}
