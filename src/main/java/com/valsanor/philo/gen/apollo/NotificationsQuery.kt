/*
 * Reads a page of notifications filtered by type and by acknowledgement state, using cursor paging
 * in either direction. Each result edge gives a cursor and a node whose fields come from
 * NotificationFragment. The flow matches the other operations: variables go out through
 * NotificationsQuery_VariablesAdapter, and the reply comes back through
 * NotificationsQuery_ResponseAdapter into Data, Notifications, Edge and then Node. No pageInfo is
 * selected, so any later page has to be requested with an edge cursor passed as after or before.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.NotificationsQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.NotificationsQuery_VariablesAdapter
import com.valsanor.philo.gen.apollo.fragment.NotificationFragment
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.NotificationsQuerySelections
import com.valsanor.philo.gen.apollo.type.NotificationType
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * The five paging inputs default to Optional.Absent, which is kept apart from
 * Optional.Present(null). types and unacknowledgedOnly have no default, matching the non-null
 * [NotificationType!]! and Boolean! variables.
 */
data class NotificationsQuery(
  val after: Optional<String?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val initialOffset: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val types: List<NotificationType>,
  val unacknowledgedOnly: Boolean,
) : Query<NotificationsQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes all seven variables through the generated adapter; whether the Absent optionals
    // appear is decided there.
    NotificationsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = NotificationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  )
  .selections(selections = NotificationsQuerySelections.__root)
  .build()

  /**
   * The reply has one non-null notifications connection under data.
   */
  data class Data(
    val notifications: Notifications,
  ) : Query.Data

  /**
   * Only edges is selected, nullable both as a list and per element, so callers must skip null
   * entries.
   */
  data class Notifications(
    val edges: List<Edge?>?,
  )

  /**
   * cursor is non-null on each edge, and it is the only position value this query returns for
   * paging.
   */
  data class Edge(
    val cursor: String,
    val node: Node?,
  )

  /**
   * Wraps NotificationFragment with __typename so the concrete notification type, and therefore
   * which fragment fields are filled, can be told apart.
   */
  data class Node(
    val __typename: String,
    val notificationFragment: NotificationFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "d238797afbbdfc6f48b63606f7d4bd5733993110713de6ff8ef00aec40d0be26"

    /**
     * All seven variables are passed straight to the notifications field. The appended fragments
     * (PresentationImage, ShowFields, NotificationFragment) are the same text the subscription
     * sends, so the two parse into the same fragment type.
     */
    val OPERATION_DOCUMENT: String
      get() = "query notifications(${'$'}after: String, ${'$'}before: String, ${'$'}first: Int, ${'$'}initialOffset: Int, ${'$'}last: Int, ${'$'}types: [NotificationType!]!, ${'$'}unacknowledgedOnly: Boolean!) { notifications(after: ${'$'}after, before: ${'$'}before, first: ${'$'}first, initialOffset: ${'$'}initialOffset, last: ${'$'}last, types: ${'$'}types, unacknowledgedOnly: ${'$'}unacknowledgedOnly) { edges { cursor node { __typename ...NotificationFragment } } } }  fragment PresentationImage on Image { url colors(deviceType: FIRE_TV) { key { all { r g b } } } size type }  fragment ShowFields on Show { id title isInPlan hasFollow hasNotification hasNumberedEpisodes bannerImage: image(maxSize: L, orientation: HORIZONTAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } iconicImage: image(maxSize: L, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } xlIconicImage: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } posterImage: image(maxSize: L, orientation: VERTICAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } lastEngagementTime movieReleaseYear movieRunTimeInSeconds type genres { name } }  fragment NotificationFragment on Notification { __typename acknowledgedAt createdAt id ... on EmailVerificationNotification { verificationType: action } ... on FriendRequestNotification { user { id displayName } } ... on SurveyNotification { pollName questions { id name answers { id name } } } ... on SendShowNotification { show { __typename ...ShowFields } user { id displayName } } ... on GenericNotification { __typename body imageURL title ... on NavigationNotification { navigationAction: action { iconURL(format: SVG, type: DEFAULT) label url } } ... on RequestNotification { requestNotificationActions { actionId iconURL label } isDismissible } } }"

    const val OPERATION_NAME: String = "notifications"

    /**
     * Builds fake Data from the Query root through QueryBuilder, leaving unset fields to the
     * schema-driven resolver.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block, NotificationsQuery_ResponseAdapter.Data,
        NotificationsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
