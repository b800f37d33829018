/*
 * Describes, as a static tree, a connection-shaped query for available channels. availableChannels
 * holds edges, each edge holds a node, and each node is read through the shared channel-fields
 * fragment. The numChannels and order variables fill the first and order arguments. The private
 * lists are declared innermost first so each one exists before the list that nests it is built.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.fragment.selections.ChannelFieldsSelections
import com.valsanor.philo.gen.apollo.type.Channel
import com.valsanor.philo.gen.apollo.type.ChannelConnection
import com.valsanor.philo.gen.apollo.type.ChannelEdge
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Query

public object AvailableChannelsQuerySelections {
  /**
   * __typename is selected so that each node's concrete type can be checked against the fragment
   * condition below. The channel fields apply only when that type is Channel, the sole possible
   * type listed, and any other node yields just its __typename.
   */
  private val node: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Channel", listOf("Channel"))
        .selections(ChannelFieldsSelections.__root)
        .build()
  )

  private val edges: List<CompiledSelection> = listOf(
    CompiledField.Builder("node", Channel.type)
        .selections(node)
        .build()
  )

  /**
   * edges is a nullable list of nullable ChannelEdge values, so code reading it must handle a
   * missing list as well as missing single edges.
   */
  private val availableChannels: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges", ChannelEdge.type.list())
        .selections(edges)
        .build()
  )

  /**
   * The numChannels variable is bound to the argument named first, so the variable and the
   * argument go by different names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("availableChannels", ChannelConnection.type.notNull())
        .arguments(listOf(
          CompiledArgument.Builder(Query.__availableChannels_first).value(CompiledVariable("numChannels")).build(),
          CompiledArgument.Builder(Query.__availableChannels_order).value(CompiledVariable("order")).build()
        ))
        .selections(availableChannels)
        .build()
  )
}
