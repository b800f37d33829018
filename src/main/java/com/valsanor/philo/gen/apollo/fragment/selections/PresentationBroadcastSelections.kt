/*
 * Defines the core fields read for a broadcast: its start and end times, its flags, and the
 * episode, recording, playhead and show objects. The broadcast-with-channel and broadcast-complete
 * selections reuse it by spreading __root. Most nested objects are reached through private lists
 * that read __typename beside a fragment, so the sibling selection objects named in those
 * fragments decide which fields arrive.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.Episode
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Playhead
import com.valsanor.philo.gen.apollo.type.Recording
import com.valsanor.philo.gen.apollo.type.RecordingType
import com.valsanor.philo.gen.apollo.type.Show

object PresentationBroadcastSelections {
  /**
   * Episode sub-selection with two overlapping fragments. An object with __typename Episode
   * matches both and gets episodeNum, seasonNum and image plus id, longDescription and subtitle;
   * an EpisodeTile matches only the EpisodeShared one.
   */
  private val __episode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EpisodeShared",
      possibleTypes = listOf("Episode", "EpisodeTile")
    ).selections(PresentationEpisodeSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    ).selections(PresentationEpisodeExtrasSelections.__root).build()
  )

  /**
   * Recording sub-selection, read directly without a fragment; id and type are both required.
   */
  private val __recording: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = RecordingType.type.notNull()
    ).build()
  )

  /**
   * Playhead sub-selection, filled from PresentationPlayheadSelections when __typename is
   * Playhead.
   */
  private val __playhead: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Playhead",
      possibleTypes = listOf("Playhead")
    ).selections(PresentationPlayheadSelections.__root).build()
  )

  /**
   * Show sub-selection, limited to the id from PresentationShowExtrasSelections.
   */
  private val __show: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(PresentationShowExtrasSelections.__root).build()
  )

  /**
   * startsAt and endsAt are non-null DateTime values. episode, recording, newForUser and playhead
   * are the nullable entries, so the schema allows a broadcast without an episode or a playhead.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startsAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endsAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "episode",
      type = Episode.type
    ).selections(__episode).build(),
    CompiledField.Builder(
      name = "recording",
      type = Recording.type
    ).selections(__recording).build(),
    CompiledField.Builder(
      name = "isBlackout",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "newForUser",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "playhead",
      type = Playhead.type
    ).selections(__playhead).build(),
    CompiledField.Builder(
      name = "show",
      type = Show.type.notNull()
    ).selections(__show).build(),
    CompiledField.Builder(
      name = "hasSeekRestrictions",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasAdPositionMarkers",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
