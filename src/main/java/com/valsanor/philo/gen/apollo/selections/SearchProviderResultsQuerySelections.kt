/*
 * Describes the search-results query as a connection: searchResults takes the first, query and
 * types variables, its pageInfo selects only hasNextPage, and each edge's node is a search result
 * with three optional fields, channel, episode and show. Each of those fields takes its detail
 * fields from a matching fragment selection list, paired with __typename so the fragment's type
 * condition can be checked. Properties are initialized in declaration order, so the nested lists
 * must stay above __root.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.fragment.selections.SearchProviderChannelFieldsSelections
import com.valsanor.philo.gen.apollo.fragment.selections.SearchProviderEpisodeFieldsSelections
import com.valsanor.philo.gen.apollo.fragment.selections.SearchProviderShowFieldsSelections
import com.valsanor.philo.gen.apollo.type.Channel
import com.valsanor.philo.gen.apollo.type.Episode
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.PageInfo
import com.valsanor.philo.gen.apollo.type.Query
import com.valsanor.philo.gen.apollo.type.SearchResult
import com.valsanor.philo.gen.apollo.type.SearchResultConnection
import com.valsanor.philo.gen.apollo.type.SearchResultEdge
import com.valsanor.philo.gen.apollo.type.Show

object SearchProviderResultsQuerySelections {
  /**
   * Only hasNextPage is read from the page info; no cursor field is selected here.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The fragment applies only when the returned __typename is Channel; __episode and __show below
   * follow the same pattern for their own types.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf("Channel")
    ).selections(SearchProviderChannelFieldsSelections.__root).build()
  )

  private val __episode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    ).selections(SearchProviderEpisodeFieldsSelections.__root).build()
  )

  private val __show: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(SearchProviderShowFieldsSelections.__root).build()
  )

  /**
   * All three fields are nullable, so the selection allows any of channel, episode and show to be
   * null on a given node.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    ).selections(__channel).build(),
    CompiledField.Builder(
      name = "episode",
      type = Episode.type
    ).selections(__episode).build(),
    CompiledField.Builder(
      name = "show",
      type = Show.type
    ).selections(__show).build()
  )

  /**
   * The node is nullable, and so are each edge entry and the edges list selected in
   * __searchResults.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = SearchResult.type
    ).selections(__node).build()
  )

  private val __searchResults: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = SearchResultEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * The three arguments are bound by name to the operation variables first, query and types; none
   * is a literal.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchResults",
      type = SearchResultConnection.type.notNull()
    ).selections(__searchResults).arguments(listOf(
      CompiledArgument.Builder(Query.__searchResults_first)
        .value(CompiledVariable("first")).build(),
      CompiledArgument.Builder(Query.__searchResults_query)
        .value(CompiledVariable("query")).build(),
      CompiledArgument.Builder(Query.__searchResults_types)
        .value(CompiledVariable("types")).build()
    )).build()
  )
}
