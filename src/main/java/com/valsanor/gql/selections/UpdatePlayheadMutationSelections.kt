/*
 * Describes, as a fixed selection tree, what the updatePlayhead mutation requests and which
 * response fields it reads. __root holds one non-null Presentation field whose three arguments are
 * bound to the operation variables positionInSeconds, presentationId and watchedRanges, and whose
 * child selections come from __updatePlayhead. That list asks for __typename and then, through
 * three inline fragments, the id of the concrete type that comes back. Kotlin initializes object
 * properties top to bottom, so the private lists must stay above __root, which reads them.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Mutation
import com.valsanor.gql.type.Presentation

object UpdatePlayheadMutationSelections {
  /**
   * Applies only when the returned Presentation is a Broadcast; its id is declared non-null.
   */
  private val __onBroadcast: List<CompiledSelection> = listOf(
  CompiledField.Builder(
  name = "id", type =
      GraphQLID.type.notNull()
  ).build()
  )

  private val __onRecording: List<CompiledSelection> = listOf(
  CompiledField.Builder(
  name = "id", type =
      GraphQLID.type.notNull()
  ).build()
  )

  private val __onVOD: List<CompiledSelection> = listOf(
  CompiledField.Builder(
  name = "id", type =
      GraphQLID.type.notNull()
  ).build()
  )

  /**
   * __typename is selected so the concrete type can be matched against each fragment's
   * possibleTypes; a value of "Recording" matches only the second fragment and yields that
   * fragment's id.
   */
  private val __updatePlayhead: List<CompiledSelection> = listOf(
  CompiledField.Builder(
  name = "__typename", type =
      GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
      typeCondition = "Broadcast",
        possibleTypes = listOf(
        "Broadcast"
        )
  ).selections(
    selections = __onBroadcast
  ).build(),
  CompiledFragment.Builder(
      typeCondition = "Recording",
        possibleTypes = listOf(
        "Recording"
        )
  ).selections(
    selections = __onRecording
  ).build(),
  CompiledFragment.Builder(
      typeCondition = "VOD",
        possibleTypes = listOf(
        "VOD"
        )
  ).selections(
    selections = __onVOD
  ).build()
  )

  /**
   * Each argument carries only a variable name, so the actual values are looked up from the
   * operation's variables when it runs.
   */
  val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
  name = "updatePlayhead", type =
      Presentation.type.notNull()
  ).arguments(
    listOf(
      CompiledArgument.Builder(Mutation.__updatePlayhead_positionInSeconds)
          .value(CompiledVariable("positionInSeconds")).build(),
      CompiledArgument.Builder(Mutation.__updatePlayhead_presentationId)
          .value(CompiledVariable("presentationId")).build(),
      CompiledArgument.Builder(Mutation.__updatePlayhead_watchedRanges)
          .value(CompiledVariable("watchedRanges")).build()
    )
  ).selections(
    selections = __updatePlayhead
  ).build()
  )
}
