/*
 * Describes the joinSharedPlaybackSession mutation as runtime data: playerId and
 * sharedPlaybackSessionId go in, and a non-null PlaybackSession comes back. Its fields come from
 * the shared PlaybackSessionFields fragment, the same child shape that
 * CreatePlaybackSessionMutationSelections uses.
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

object JoinSharedPlaybackSessionMutationSelections {
  /**
   * __typename comes first so the reader can match the object against the PlaybackSession type
   * condition before applying the fragment's fields. Changing PlaybackSessionFieldsSelections
   * changes what both session mutations read.
   */
  private val __joinSharedPlaybackSession: List<CompiledSelection> = listOf(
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
      name = "joinSharedPlaybackSession",
      type = PlaybackSession.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__joinSharedPlaybackSession_playerId).value(CompiledVariable("playerId")).build(),
      CompiledArgument.Builder(Mutation.__joinSharedPlaybackSession_sharedPlaybackSessionId).value(CompiledVariable("sharedPlaybackSessionId")).build()
    ))
    .selections(__joinSharedPlaybackSession).build()
  )
}
