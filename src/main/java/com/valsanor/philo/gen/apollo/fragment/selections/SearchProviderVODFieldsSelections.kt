/*
 * Describes the fields selected on a VOD presentation: its id, license start and end, duration,
 * and three related objects, each resolved through another object's fragment list. It is the
 * target of the VOD branch in the presentations selections. It in turn reads the episode, show and
 * channel presentation lists, so initializing it also initializes those objects.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.valsanor.philo.gen.apollo.type.Channel
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.Episode
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.GraphQLInt
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Show

public object SearchProviderVODFieldsSelections {
  /**
   * Each of the three child lists pairs __typename with a single-type fragment. That way the
   * related object's fields are defined once in their own object and reused here.
   */
  private val episode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    ).selections(SearchProviderEpisodePresentationFieldsSelections.__root).build()
  )

  private val show: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(SearchProviderShowPresentationFieldsSelections.__root).build()
  )

  private val channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf("Channel")
    ).selections(SearchProviderChannelPresentationFieldsSelections.__root).build()
  )

  /**
   * episode is the only nullable field, so a VOD without an episode still parses. show and channel
   * are non-null, like id, the license dates and duration, so a null value for any of them fails
   * its type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "licenseStartsAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "licenseEndsAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "durationInSeconds",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "episode",
      type = Episode.type
    ).selections(episode).build(),
    CompiledField.Builder(
      name = "show",
      type = CompiledNotNullType(Show.type)
    ).selections(show).build(),
    CompiledField.Builder(
      name = "channel",
      type = CompiledNotNullType(Channel.type)
    ).selections(channel).build()
  )
}
