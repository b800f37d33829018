/*
 * Fetches several shows by ID in one GraphQL request through the nodes field, and exposes each
 * result through the ShowFields fragment. The showIds property is the only variable.
 * serializeVariables hands the query to the variables adapter, and adapter() parses the response
 * JSON into Data and Node. rootField() pairs the root Query type with the same selections the
 * adapter reads. The companion holds the operation text, name and id, plus a Data builder that
 * fills a response from a fake resolver instead of a server.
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
import com.valsanor.philo.gen.apollo.adapter.ShowsQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.ShowsQuery_VariablesAdapter
import com.valsanor.philo.gen.apollo.fragment.ShowFields
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.ShowsQuerySelections
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * showIds is sent as the $showIds variable, which the document declares as [ID!]!, so neither the
 * list nor any of its elements may be null.
 */
data class ShowsQuery(
  val showIds: List<String>,
) : Query<ShowsQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ShowsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ShowsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  )
  .selections(selections = ShowsQuerySelections.__root)
  .build()

  /**
   * Entries are nullable, so code reading nodes must handle a null at any position rather than
   * assume one Node for each requested ID.
   */
  data class Data(
    val nodes: List<Node?>,
  ) : Query.Data

  /**
   * showFields is set only when the node's __typename is Show, the type condition of the
   * ShowFields spread; for any other node type it stays null.
   */
  data class Node(
    val __typename: String,
    val showFields: ShowFields?,
  )

  companion object {
    const val OPERATION_ID: String =
        "7d172574c67034be7214c510bb118672fa8106f001727c7c1f9d85785433eda9"

    /**
     * The text also carries PresentationImage because ShowFields spreads it under its four image
     * aliases. Field names here must stay in step with the response adapter and the selections,
     * which read the response by these names and aliases.
     */
    val OPERATION_DOCUMENT: String
      get() = "query shows(${'$'}showIds: [ID!]!) { nodes(ids: ${'$'}showIds) { __typename ...ShowFields } }  fragment PresentationImage on Image { url colors(deviceType: FIRE_TV) { key { all { r g b } } } size type }  fragment ShowFields on Show { id title isInPlan hasFollow hasNotification hasNumberedEpisodes bannerImage: image(maxSize: L, orientation: HORIZONTAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } iconicImage: image(maxSize: L, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } xlIconicImage: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } posterImage: image(maxSize: L, orientation: VERTICAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } lastEngagementTime movieReleaseYear movieRunTimeInSeconds type genres { name } }"

    const val OPERATION_NAME: String = "shows"

    /**
     * Builds Data without a server. The block edits a QueryBuilder, and the resolver fills every
     * field left unset; by default the resolver covers __Schema.all. The result is shaped by the
     * same root selections and response adapter as a real response.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block, ShowsQuery_ResponseAdapter.Data,
        ShowsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
