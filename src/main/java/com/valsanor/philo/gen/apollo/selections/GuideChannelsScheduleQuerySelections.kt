/*
 * Describes the guide schedule query as nested selection lists: a page of availableChannels, each
 * channel's shared fields, its current broadcast's times and a window of its broadcasts. Each list
 * is built from lists declared above it, so leaf lists come first and __root comes last. Kotlin
 * initializes object properties in declaration order, so moving a list below its user would put a
 * null into the tree. The after, first, order and initialTime values come from operation
 * variables, while the broadcast counts are fixed literals in __node.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.valsanor.philo.gen.apollo.fragment.selections.ChannelFieldsSelections
import com.valsanor.philo.gen.apollo.fragment.selections.PresentationBroadcastSelections
import com.valsanor.philo.gen.apollo.type.Broadcast
import com.valsanor.philo.gen.apollo.type.BroadcastConnection
import com.valsanor.philo.gen.apollo.type.BroadcastEdge
import com.valsanor.philo.gen.apollo.type.Channel
import com.valsanor.philo.gen.apollo.type.ChannelConnection
import com.valsanor.philo.gen.apollo.type.ChannelEdge
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.PageInfo
import com.valsanor.philo.gen.apollo.type.Query

object GuideChannelsScheduleQuerySelections {
  /**
   * endCursor has no _notNull wrapper and so may be null, while hasNextPage is declared non-null.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage", 
      type = CompiledGraphQL._notNull(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "endCursor", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both times are non-null DateTime values, but the currentBroadcast field that holds them is
   * nullable, so a channel can have no current broadcast.
   */
  private val __currentBroadcast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startsAt", 
      type = CompiledGraphQL._notNull(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "endsAt", 
      type = CompiledGraphQL._notNull(DateTime.type)
    ).build()
  )

  /**
   * __typename is read next to a fragment whose possibleTypes holds only Broadcast, so the
   * PresentationBroadcastSelections.__root fields apply only when the node's type is Broadcast.
   */
  private val __node1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Broadcast", 
      possibleTypes = listOf("Broadcast")
    ).selections(PresentationBroadcastSelections.__root).build()
  )

  private val __edges1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node", 
      type = Broadcast.type
    ).selections(__node1).build()
  )

  private val __broadcasts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", 
      type = CompiledGraphQL._list_2(BroadcastEdge.type)
    ).selections(__edges1).build()
  )

  /**
   * The Channel fragment pulls in ChannelFieldsSelections.__root, and the nullable
   * currentBroadcast and broadcasts fields are added beside it. In the broadcasts arguments, first
   * is fixed at 10 and last at 0, and only initialTime comes from an operation variable. Changing
   * how many broadcasts each channel returns therefore means editing these literals, not the
   * caller's variables.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel", 
      possibleTypes = listOf("Channel")
    ).selections(ChannelFieldsSelections.__root).build(),
    CompiledField.Builder(
      name = "currentBroadcast", 
      type = Broadcast.type
    ).selections(__currentBroadcast).build(),
    CompiledField.Builder(
      name = "broadcasts", 
      type = BroadcastConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        Channel.__broadcasts_first
      ).value(10).build(),
      CompiledArgument.Builder(
        Channel.__broadcasts_initialTime
      ).value(CompiledVariable("initialTime")).build(),
      CompiledArgument.Builder(
        Channel.__broadcasts_last
      ).value(0).build()
    )).selections(__broadcasts).build()
  )

  /**
   * Each channel edge selects only node, typed as a nullable Channel, and the contents of that
   * node come from __node.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node", 
      type = Channel.type
    ).selections(__node).build()
  )

  private val __availableChannels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo", 
      type = CompiledGraphQL._notNull(PageInfo.type)
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges", 
      type = CompiledGraphQL._list_2(ChannelEdge.type)
    ).selections(__edges).build()
  )

  /**
   * The alias equals the field name, so the response key stays availableChannels, and the after,
   * first and order arguments are all bound to operation variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableChannels", 
      type = CompiledGraphQL._notNull(ChannelConnection.type)
    ).alias("availableChannels").arguments(listOf(
      CompiledArgument.Builder(
        Query.__availableChannels_after
      ).value(CompiledVariable("after")).build(),
      CompiledArgument.Builder(
        Query.__availableChannels_first
      ).value(CompiledVariable("first")).build(),
      CompiledArgument.Builder(
        Query.__availableChannels_order
      ).value(CompiledVariable("order")).build()
    )).selections(__availableChannels).build()
  )
}
