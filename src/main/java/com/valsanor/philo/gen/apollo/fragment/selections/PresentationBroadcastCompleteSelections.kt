/*
 * Extends the core broadcast selection with full show and channel data. __root reads show through
 * ShowFieldsSelections and channel through ChannelFieldsSelections, then spreads
 * PresentationBroadcastSelections.__root behind a Broadcast fragment. That spread selects show
 * again through PresentationShowExtrasSelections, so the single show object in the response has to
 * satisfy both sub-selections.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.Channel
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Show

object PresentationBroadcastCompleteSelections {
  private val __show: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(ShowFieldsSelections.__root).build()
  )

  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf("Channel")
    ).selections(ChannelFieldsSelections.__root).build()
  )

  /**
   * The Broadcast fragment applies only when __typename is Broadcast; show and channel are
   * required at this level in either case.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "show",
      type = Show.type.notNull()
    ).selections(__show).build(),
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).selections(__channel).build(),
    CompiledFragment.Builder(
      typeCondition = "Broadcast",
      possibleTypes = listOf("Broadcast")
    ).selections(PresentationBroadcastSelections.__root).build()
  )
}
