/*
 * Runs the searchProviderResults query: a text search limited to the given search types and result
 * count, returning a page flag and a list of edges. Each node can hold a channel, an episode or a
 * show, each carrying its own fragment. The constructor arguments are the variables, written by
 * the variables adapter. The response is parsed by adapter() into Data, whose nested classes
 * mirror the selection. The companion Data(...) builds a response without a server through the
 * same adapter and selections.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.SearchProviderResultsQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.SearchProviderResultsQuery_VariablesAdapter
import com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFields
import com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields
import com.valsanor.philo.gen.apollo.fragment.SearchProviderShowFields
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.SearchProviderResultsQuerySelections
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.SearchType
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * All three variables are required: query is the search text, types is a non-empty-typed list
 * ([SearchType!]!, so neither the list nor its items may be null) and first caps how many results
 * come back.
 */
data class SearchProviderResultsQuery(
  val query: String,
  val types: List<SearchType>,
  val first: Int,
) : Query<SearchProviderResultsQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes query, types and first as JSON through the variables adapter; withDefaultValues is
    // forwarded unchanged.
    SearchProviderResultsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() adapts the response adapter into an Adapter<Data> that reads the whole response object.
   */
  override fun adapter(): Adapter<Data> = SearchProviderResultsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  )
  .selections(selections = SearchProviderResultsQuerySelections.__root)
  .build()

  data class Data(
    val searchResults: SearchResults,
  ) : Query.Data

  /**
   * edges is nullable and so is each item, and each Edge's node may be null too. A reader must
   * skip nulls at each level before reaching results.
   */
  data class SearchResults(
    val pageInfo: PageInfo,
    val edges: List<Edge?>?,
  )

  /**
   * Only hasNextPage is selected, so no cursors come back with the results.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * The document asks for channel, episode and show on every node and all three are nullable. A
   * result is told apart by which of the three is non-null.
   */
  data class Node(
    val channel: Channel?,
    val episode: Episode?,
    val show: Show?,
  )

  /**
   * searchProviderEpisodeFields holds the episode's newest playable presentation: the document
   * asks for first: 1, ordered by air date, descending.
   */
  data class Episode(
    val __typename: String,
    val searchProviderEpisodeFields: SearchProviderEpisodeFields,
  )

  data class Channel(
    val __typename: String,
    val searchProviderChannelFields: SearchProviderChannelFields,
  )

  /**
   * searchProviderShowFields holds up to five playable presentations per show (first: 5, newest
   * air date first, with includeOverRecord set).
   */
  data class Show(
    val __typename: String,
    val searchProviderShowFields: SearchProviderShowFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "122767fc19955084e5640723b6f4baf590ede2063a664e02b8669b8fe38fd8bd"

    /**
     * The query is followed by every fragment it uses, directly or through nesting.
     * SearchProviderPresentationsFields picks the broadcast, recording or VOD fragment by concrete
     * type, so a presentation node fills in whichever one matches its __typename.
     */
    val OPERATION_DOCUMENT: String
      get() = "query searchProviderResults(${'$'}query: String!, ${'$'}types: [SearchType!]!, ${'$'}first: Int!) { searchResults(first: ${'$'}first, query: ${'$'}query, types: ${'$'}types) { pageInfo { hasNextPage } edges { node { channel { __typename ...SearchProviderChannelFields } episode { __typename ...SearchProviderEpisodeFields } show { __typename ...SearchProviderShowFields } } } } }  fragment SearchProviderEpisodePresentationFields on Episode { subtitle seasonNum episodeNum originalAirDate image(maxSize: M, orientation: HORIZONTAL, preferredType: ICONIC) { url } }  fragment SearchProviderShowPresentationFields on Show { title description type movieReleaseYear movieRunTimeInSeconds image(maxSize: M, orientation: HORIZONTAL, preferredType: ICONIC) { url } }  fragment SearchProviderChannelPresentationFields on Channel { isInPlan }  fragment SearchProviderBroadcastFields on Broadcast { id isBlackout startsAt endsAt episode { __typename ...SearchProviderEpisodePresentationFields } show { __typename ...SearchProviderShowPresentationFields } channel { __typename ...SearchProviderChannelPresentationFields } }  fragment SearchProviderChannelFields on Channel { id displayName isInPlan images { large } currentBroadcast { __typename ...SearchProviderBroadcastFields } }  fragment SearchProviderRecordingFields on Recording { id durationInSeconds broadcast { __typename ...SearchProviderBroadcastFields } }  fragment SearchProviderVODFields on VOD { id licenseStartsAt licenseEndsAt durationInSeconds episode { __typename ...SearchProviderEpisodePresentationFields } show { __typename ...SearchProviderShowPresentationFields } channel { __typename ...SearchProviderChannelPresentationFields } }  fragment SearchProviderPresentationsFields on Presentation { __typename ...SearchProviderBroadcastFields ...SearchProviderRecordingFields ...SearchProviderVODFields }  fragment SearchProviderEpisodeFields on Episode { playablePresentations(ascending: false, first: 1, order: AIR_DATE) { edges { node { __typename ...SearchProviderPresentationsFields } } } }  fragment SearchProviderShowFields on Show { playablePresentations(ascending: false, first: 5, includeOverRecord: true, order: AIR_DATE) { edges { node { __typename ...SearchProviderPresentationsFields } } } }"

    const val OPERATION_NAME: String = "searchProviderResults"

    /**
     * Builds Data without a server. The block sets fields through QueryBuilder, the resolver fills
     * the rest, and the result is parsed as the Query root through the same adapter and root
     * selections.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block, SearchProviderResultsQuery_ResponseAdapter.Data,
        SearchProviderResultsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
