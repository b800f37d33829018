/*
 * Describes the response shape of a query that lists available channels and, for each channel, its
 * top playable presentations. The root availableChannels field takes its after and order arguments
 * from the afterChannel and order variables but fixes first at 10, and reads page info, a total
 * count and channel edges. Each channel node adds the ChannelFields fragment plus a topPlayable
 * connection sized by the numPresentations variable, whose nodes are matched against Recording,
 * Broadcast and VOD fragments. Sets are declared innermost first because the object initializes
 * its properties in order.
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
import com.valsanor.philo.gen.apollo.fragment.selections.PaginationPageInfoFragmentSelections
import com.valsanor.philo.gen.apollo.fragment.selections.PresentationBroadcastCompleteSelections
import com.valsanor.philo.gen.apollo.fragment.selections.PresentationRecordingCompleteSelections
import com.valsanor.philo.gen.apollo.fragment.selections.PresentationVodCompleteSelections
import com.valsanor.philo.gen.apollo.type.Channel
import com.valsanor.philo.gen.apollo.type.ChannelConnection
import com.valsanor.philo.gen.apollo.type.ChannelEdge
import com.valsanor.philo.gen.apollo.type.ConnectionSummary
import com.valsanor.philo.gen.apollo.type.GraphQLInt
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.PageInfo
import com.valsanor.philo.gen.apollo.type.Presentation
import com.valsanor.philo.gen.apollo.type.PresentationConnection
import com.valsanor.philo.gen.apollo.type.PresentationEdge
import com.valsanor.philo.gen.apollo.type.Query

public object TopPlayableByChannelQuerySelections {
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf(
        "PageInfo",
      )
    ).selections(
      selections = PaginationPageInfoFragmentSelections.__root
    ).build()
  )

  /**
   * The connection summary reads only totalCount, a non-null Int.
   */
  private val __summary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * A Presentation node is polymorphic: __typename picks which of the three fragments applies, and
   * since each fragment lists a single, distinct possible type, at most one matches a given node;
   * a node of any other type carries only its typename.
   */
  private val __node1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Recording",
      possibleTypes = listOf(
        "Recording",
      )
    ).selections(
      selections = PresentationRecordingCompleteSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Broadcast",
      possibleTypes = listOf(
        "Broadcast",
      )
    ).selections(
      selections = PresentationBroadcastCompleteSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VOD",
      possibleTypes = listOf(
        "VOD",
      )
    ).selections(
      selections = PresentationVodCompleteSelections.__root
    ).build()
  )

  /**
   * The 1 suffix separates these presentation-level node and edges sets from the channel-level
   * __node and __edges declared below.
   */
  private val __edges1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Presentation.type
    ).selections(__node1).build()
  )

  private val __topPlayable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = PresentationEdge.type.list()
    ).selections(__edges1).build()
  )

  /**
   * topPlayable is nullable and sits beside the Channel fragment rather than inside it, so it is
   * selected on every channel node; its first argument is bound through
   * Channel.__topPlayable_first, not a Query argument, because it belongs to a field on Channel.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf(
        "Channel",
      )
    ).selections(
      selections = ChannelFieldsSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "topPlayable",
      type = PresentationConnection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Channel.__topPlayable_first
      ).value(CompiledVariable("numPresentations")).build()
    ))
    .selections(__topPlayable).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Channel.type
    ).selections(__node).build()
  )

  /**
   * pageInfo and summary are non-null here, while the edges list and its entries may be null.
   */
  private val __availableChannels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "summary",
      type = ConnectionSummary.type.notNull()
    ).selections(__summary).build(),
    CompiledField.Builder(
      name = "edges",
      type = ChannelEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * first is the literal 10 rather than a variable, so each request asks for ten channels and only
   * afterChannel and order vary between calls; for example, fetching three pages requests up to 30
   * channels in total.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableChannels",
      type = ChannelConnection.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Query.__availableChannels_after
      ).value(CompiledVariable("afterChannel")).build(),
      CompiledArgument.Builder(
        Query.__availableChannels_first
      ).value(10).build(),
      CompiledArgument.Builder(
        Query.__availableChannels_order
      ).value(CompiledVariable("order")).build()
    ))
    .selections(__availableChannels).build()
  )
}
