/*
 * Describes a query that fetches one node by id and reads it through a playback presentation
 * fragment chosen by its concrete type: Channel, Recording or VOD. __node holds the typed
 * fragments, and __root attaches them to the node field, whose single argument is bound to the id
 * variable.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.PlaybackSessionPresentationChannelSelections
import com.valsanor.gql.fragment.selections.PlaybackSessionPresentationRecordingSelections
import com.valsanor.gql.fragment.selections.PlaybackSessionPresentationVodSelections
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Node
import com.valsanor.gql.type.Query

public object PlaybackSessionPresentationQuerySelections {
  /**
   * __typename decides which of the three fragments applies; a node of any other type returns only
   * __typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf("Channel")
    ).selections(PlaybackSessionPresentationChannelSelections.__root).build(),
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
   * The node field is nullable, so the result for a given id may be null and readers must handle
   * that case.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__node_id
      ).value(CompiledVariable("id")).build()
    )).selections(__node).build()
  )
}
