/*
 * Describes the payload for channel favorite changes: a required change record with a required
 * ChangeType and an optional channel, which, when present, is read through a Channel-typed
 * fragment reusing ChannelFieldsSelections.__root.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.ChannelFieldsSelections
import com.valsanor.gql.type.ChangeType
import com.valsanor.gql.type.Channel
import com.valsanor.gql.type.ChannelChange
import com.valsanor.gql.type.GraphQLString

object OnChannelFavoriteChangedSubscriptionSelections {
  /**
   * __typename accompanies the fragment so the concrete type can be compared with its Channel
   * condition.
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
   * channel lacks notNull, so a change event may arrive with no channel data, and readers of this
   * payload have to handle that null.
   */
  private val __channelIsFavoriteChanged: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ChangeType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    )
    .selections(__channel)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelIsFavoriteChanged",
      type = ChannelChange.type.notNull()
    )
    .selections(__channelIsFavoriteChanged)
    .build()
  )
}
