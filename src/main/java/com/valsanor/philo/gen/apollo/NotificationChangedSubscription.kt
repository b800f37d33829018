/*
 * Subscribes to notification changes filtered by a list of notification types. Each event is
 * parsed into Data, which holds a NotificationChanged giving the ChangeType and the changed
 * notification. The notification's fields come from NotificationFragment, whose content depends on
 * the notification's concrete type. The runtime uses Subscription rather than Query or Mutation,
 * so rootField and the fake-data builder start from the schema's Subscription type. The variable
 * is written by NotificationChangedSubscription_VariablesAdapter, and each event is decoded by the
 * response adapter.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.NotificationChangedSubscription_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.NotificationChangedSubscription_VariablesAdapter
import com.valsanor.philo.gen.apollo.fragment.NotificationFragment
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.NotificationChangedSubscriptionSelections
import com.valsanor.philo.gen.apollo.type.ChangeType
import com.valsanor.philo.gen.apollo.type.NotificationType
import com.valsanor.philo.gen.apollo.type.SubscriptionBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * types binds [NotificationType!]!, so the list and its elements are non-null. An empty list is
 * still sent as a value, and what it matches is left to the server.
 */
data class NotificationChangedSubscription(
  val types: List<NotificationType>,
) : Subscription<NotificationChangedSubscription.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    NotificationChangedSubscription_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The runtime applies this adapter to each incoming event, not just to one reply.
   */
  override fun adapter(): Adapter<Data> = NotificationChangedSubscription_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as Subscription, so the selection tree starts from the schema's
   * subscription root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Subscription.type
  )
  .selections(selections = NotificationChangedSubscriptionSelections.__root)
  .build()

  /**
   * Each event holds one non-null notificationChanged object.
   */
  data class Data(
    val notificationChanged: NotificationChanged,
  ) : Subscription.Data

  /**
   * type is the ChangeType of the event, and notification is the affected notification, both
   * non-null.
   */
  data class NotificationChanged(
    val type: ChangeType,
    val notification: Notification,
  )

  /**
   * __typename is kept alongside the fragment because NotificationFragment has inline fragments,
   * such as on SurveyNotification or SendShowNotification. The fields filled in depend on which
   * concrete type the server returns.
   */
  data class Notification(
    val __typename: String,
    val notificationFragment: NotificationFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "9881034430b01800fb2021e31dffc249b22a468d7ade21a9bbf2701b14f856a2"

    /**
     * The text includes NotificationFragment plus ShowFields and PresentationImage, which it uses
     * through SendShowNotification, so the document is complete when sent. Two inline fragments
     * alias a field named action, as verificationType and navigationAction.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription notificationChanged(${'$'}types: [NotificationType!]!) { notificationChanged(types: ${'$'}types) { type notification { __typename ...NotificationFragment } } }  fragment PresentationImage on Image { url colors(deviceType: FIRE_TV) { key { all { r g b } } } size type }  fragment ShowFields on Show { id title isInPlan hasFollow hasNotification hasNumberedEpisodes bannerImage: image(maxSize: L, orientation: HORIZONTAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } iconicImage: image(maxSize: L, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } xlIconicImage: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } posterImage: image(maxSize: L, orientation: VERTICAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } lastEngagementTime movieReleaseYear movieRunTimeInSeconds type genres { name } }  fragment NotificationFragment on Notification { __typename acknowledgedAt createdAt id ... on EmailVerificationNotification { verificationType: action } ... on FriendRequestNotification { user { id displayName } } ... on SurveyNotification { pollName questions { id name answers { id name } } } ... on SendShowNotification { show { __typename ...ShowFields } user { id displayName } } ... on GenericNotification { __typename body imageURL title ... on NavigationNotification { navigationAction: action { iconURL(format: SVG, type: DEFAULT) label url } } ... on RequestNotification { requestNotificationActions { actionId iconURL label } isDismissible } } }"

    /**
     * name() returns this string.
     */
    const val OPERATION_NAME: String = "notificationChanged"

    /**
     * Builds fake event Data from the Subscription root with "Subscription" as its typename.
     * SubscriptionBuilder in block sets fields and the resolver fills the rest.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Subscription, block, NotificationChangedSubscription_ResponseAdapter.Data,
        NotificationChangedSubscriptionSelections.__root, "Subscription", resolver, __CustomScalarAdapters)
  }
}
