/*
 * Describes, as a static tree, a query that fetches nodes by id. The channelIds variable fills the
 * ids argument, and each returned node is read through the channel-fields fragment when its type
 * is Channel. The list itself is required, but any entry may be null.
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
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Node
import com.valsanor.philo.gen.apollo.type.Query

public object ChannelsQuerySelections {
  /**
   * A node of any type other than Channel yields only __typename, because the fragment is
   * conditioned on Channel.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Channel", listOf("Channel"))
        .selections(ChannelFieldsSelections.__root)
        .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes",
        Node.type.list().notNull())
        .arguments(listOf(
          CompiledArgument.Builder(Query.__nodes_ids).value(CompiledVariable("channelIds")).build()
        ))
        .selections(nodes)
        .build()
  )
}
