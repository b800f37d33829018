/*
 * Compiled selections for the broadcast fields used in search-provider results: a broadcast's id,
 * blackout flag and start and end times, plus three nested objects, each read through its own
 * fragment selections object. Each private list guards its fragment with __typename, and __root
 * ties them together.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.Channel
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.Episode
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Show

object SearchProviderBroadcastFieldsSelections {
  /**
   * episode is the only nullable nested object in __root. When it is present, the
   * SearchProviderEpisodePresentationFieldsSelections fields apply only if __typename is exactly
   * Episode.
   */
  private val __episode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    ).selections(SearchProviderEpisodePresentationFieldsSelections.__root).build()
  )

  /**
   * show and channel are non-null in __root, so a broadcast must carry both. Their fields come
   * from the show and channel presentation selections when __typename matches Show or Channel.
   */
  private val __show: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(SearchProviderShowPresentationFieldsSelections.__root).build()
  )

  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf("Channel")
    ).selections(SearchProviderChannelPresentationFieldsSelections.__root).build()
  )

  /**
   * startsAt and endsAt are both non-null DateTime values, so a broadcast lacking either time does
   * not fit this shape.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isBlackout",
      type = GraphQLBoolean.type.notNull()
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
      name = "show",
      type = Show.type.notNull()
    ).selections(__show).build(),
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).selections(__channel).build()
  )
}
