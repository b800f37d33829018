/*
 * Describes the createPlaybackSessionV2 mutation as runtime data: five arguments bound to
 * same-named variables, and a non-null PlaybackSession result whose fields come from the shared
 * PlaybackSessionFields fragment. The child list pairs __typename with a fragment, so the
 * fragment's selections apply when the object's type matches.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.PlaybackSessionFieldsSelections
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Mutation
import com.valsanor.gql.type.PlaybackSession

object CreatePlaybackSessionMutationSelections {
  /**
   * __typename is selected alongside the fragment so the reader can test the object's type against
   * the type condition. PlaybackSession is the only possible type, so the fragment applies
   * whenever the non-null result is present.
   */
  private val __createPlaybackSessionV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PlaybackSession",
      possibleTypes = listOf("PlaybackSession")
    ).selections(PlaybackSessionFieldsSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPlaybackSessionV2",
      type = PlaybackSession.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__createPlaybackSessionV2_id).value(CompiledVariable("id")).build(),
      CompiledArgument.Builder(Mutation.__createPlaybackSessionV2_idfa).value(CompiledVariable("idfa")).build(),
      CompiledArgument.Builder(Mutation.__createPlaybackSessionV2_lat).value(CompiledVariable("lat")).build(),
      CompiledArgument.Builder(Mutation.__createPlaybackSessionV2_playerId).value(CompiledVariable("playerId")).build(),
      CompiledArgument.Builder(Mutation.__createPlaybackSessionV2_tileGroupId).value(CompiledVariable("tileGroupId")).build()
    ))
    .selections(__createPlaybackSessionV2).build()
  )
}
