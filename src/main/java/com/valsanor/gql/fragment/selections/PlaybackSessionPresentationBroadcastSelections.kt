/*
 * Builds the selection tree for a broadcast presentation. Private lists hold the sub-selections
 * for each object field, and __root, declared last, attaches them through selections(...).
 * Episode, playhead, show and channel each pair a required __typename with a fragment restricted
 * to one concrete type that reuses that type's shared root selection, while recording is selected
 * inline as id and type. Kotlin initializes object properties top to bottom, so the private lists
 * must stay above __root; moved below it, they would still be null when __root is built.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.Channel
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.Episode
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Playhead
import com.valsanor.gql.type.Recording
import com.valsanor.gql.type.RecordingType
import com.valsanor.gql.type.Show

object PlaybackSessionPresentationBroadcastSelections {
  /**
   * __typename sits beside the Episode fragment so the response names its concrete type, which can
   * be compared with the fragment's Episode type condition before EpisodeFieldsSelections.__root
   * is applied.
   */
  private val __episode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(
      selections = EpisodeFieldsSelections.__root
    )
    .build()
  )

  /**
   * Recording uses no fragment spread: only its id and RecordingType are read, both required
   * whenever the recording object itself is present.
   */
  private val __recording: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = RecordingType.type.notNull()
    )
    .build()
  )

  /**
   * Same __typename-plus-single-type-fragment pattern, reusing
   * PlaybackSessionPlayheadSelections.__root for the playhead.
   */
  private val __playhead: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Playhead",
      possibleTypes = listOf("Playhead")
    )
    .selections(
      selections = PlaybackSessionPlayheadSelections.__root
    )
    .build()
  )

  /**
   * Same pattern for the show, reusing ShowFieldsSelections.__root.
   */
  private val __show: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    )
    .selections(
      selections = ShowFieldsSelections.__root
    )
    .build()
  )

  /**
   * Same pattern for the channel, reusing ChannelFieldsSelections.__root.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf("Channel")
    )
    .selections(
      selections = ChannelFieldsSelections.__root
    )
    .build()
  )

  /**
   * Top level of the fragment: newForUser, episode, recording and playhead lack notNull and may be
   * null, while id, start and end times, the blackout, seek and ad-marker flags, show and channel
   * are required; each object field takes the matching private list above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "startsAt",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "endsAt",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "newForUser",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "episode",
      type = Episode.type
    )
    .selections(__episode)
    .build(),
    CompiledField.Builder(
      name = "recording",
      type = Recording.type
    )
    .selections(__recording)
    .build(),
    CompiledField.Builder(
      name = "isBlackout",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "playhead",
      type = Playhead.type
    )
    .selections(__playhead)
    .build(),
    CompiledField.Builder(
      name = "hasSeekRestrictions",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasAdPositionMarkers",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "show",
      type = Show.type.notNull()
    )
    .selections(__show)
    .build(),
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    )
    .selections(__channel)
    .build()
  )
}
