/*
 * Encodes the requestPlayStateUpdate mutation as Apollo compiled selections. The root field takes
 * eight arguments, each bound by name to an operation variable, and its non-null result object is
 * narrowed to a single version field. The private child list is built first and then attached to
 * the root field through selections().
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.Mutation
import com.valsanor.gql.type.PositiveInt
import com.valsanor.gql.type.RequestPlayStateUpdateResult

public object RequestPlayStateUpdateMutationSelections {
  /**
   * Declared above __root because object properties initialize top to bottom; if it were placed
   * below, __root would read a child list that has not been set yet. Only version, a non-null
   * PositiveInt, is read back from the result.
   */
  private val __requestPlayStateUpdate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "version",
      type = PositiveInt.type.notNull()
    ).build()
  )

  /**
   * Each builder pairs an argument definition on Mutation with a same-named variable, so the names
   * in CompiledVariable must match the variables the operation supplies.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestPlayStateUpdate",
      type = RequestPlayStateUpdateResult.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__requestPlayStateUpdate_initiatingPlayerId
        ).value(CompiledVariable("initiatingPlayerId")).build(),
        CompiledArgument.Builder(
          Mutation.__requestPlayStateUpdate_isInParty
        ).value(CompiledVariable("isInParty")).build(),
        CompiledArgument.Builder(
          Mutation.__requestPlayStateUpdate_lastUpdatedAt
        ).value(CompiledVariable("lastUpdatedAt")).build(),
        CompiledArgument.Builder(
          Mutation.__requestPlayStateUpdate_playbackRate
        ).value(CompiledVariable("playbackRate")).build(),
        CompiledArgument.Builder(
          Mutation.__requestPlayStateUpdate_playerStatus
        ).value(CompiledVariable("playerStatus")).build(),
        CompiledArgument.Builder(
          Mutation.__requestPlayStateUpdate_positionInMs
        ).value(CompiledVariable("positionInMs")).build(),
        CompiledArgument.Builder(
          Mutation.__requestPlayStateUpdate_sharedPlaybackSessionId
        ).value(CompiledVariable("sharedPlaybackSessionId")).build(),
        CompiledArgument.Builder(
          Mutation.__requestPlayStateUpdate_targetPlayerId
        ).value(CompiledVariable("targetPlayerId")).build()
      )).selections(__requestPlayStateUpdate).build()
  )
}
