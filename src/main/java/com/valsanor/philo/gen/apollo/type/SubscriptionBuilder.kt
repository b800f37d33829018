/*
 * Builds a Subscription root value with one field per subscription event; the values are stored in
 * __fields, and build() wraps them in a SubscriptionMap.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import java.util.Date

class SubscriptionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SubscriptionMap>(customScalarAdapters) {
  var showFollowCreated: ShowMap by __fields

  var userSubscriptionChanged: UserSubscriptionMap by __fields

  var channelIsFavoriteChanged: ChannelChangeMap by __fields

  var showFollowDeleted: ShowMap by __fields

  /**
   * This field uses a BuilderProperty over the DateTime.type Date adapter instead of plain map
   * storage.
   */
  var displayTimeUpdated: Date by BuilderProperty(customScalarAdapters.responseAdapterFor<Date>(DateTime.type))

  var notificationChanged: NotificationChangeMap by __fields

  init {
    // Fixes the root type name before any field is set.
    __typename = "Subscription"
  }

  override fun build(): SubscriptionMap = SubscriptionMap(__fields)
}
