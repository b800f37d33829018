/*
 * Describes a query for the presentation before a given one. Its presentationId argument is bound
 * to the variable named id, and the result is read through one of three playback presentation
 * fragments, for broadcasts, recordings or VOD items. The result field is nullable, so there may
 * be no previous presentation.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.PlaybackSessionPresentationBroadcastSelections
import com.valsanor.gql.fragment.selections.PlaybackSessionPresentationRecordingSelections
import com.valsanor.gql.fragment.selections.PlaybackSessionPresentationVodSelections
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Presentation
import com.valsanor.gql.type.Query

public object PreviousPresentationQuerySelections {
  /**
   * Unlike the node query, which handles Channel, this set handles Broadcast; a result whose type
   * is none of the three returns only __typename.
   */
  private val __previousPresentation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Broadcast",
      possibleTypes = listOf("Broadcast")
    ).selections(PlaybackSessionPresentationBroadcastSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Recording",
      possibleTypes = listOf("Recording")
    ).selections(PlaybackSessionPresentationRecordingSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "VOD",
      possibleTypes = listOf("VOD")
    ).selections(PlaybackSessionPresentationVodSelections.__root).build()
  )

  /**
   * Argument and variable names differ here: Query.__previousPresentation_presentationId takes the
   * variable id, so callers supply id, not presentationId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "previousPresentation",
      type = Presentation.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__previousPresentation_presentationId
      ).value(CompiledVariable("id")).build()
    )).selections(__previousPresentation).build()
  )
}
