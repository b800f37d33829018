/*
 * Collects NavigationNotification field values in the inherited __fields map and wraps them in a
 * NavigationNotificationMap on build. Plain fields are delegated straight to that map and keyed by
 * property name. createdAt and acknowledgedAt instead go through BuilderProperty with the DateTime
 * adapter from customScalarAdapters. Set every required map-backed field before reading it back,
 * since reading an absent key throws NoSuchElementException.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.apollographql.apollo3.api.nullable
import java.util.Date

class NavigationNotificationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<NavigationNotificationMap>(customScalarAdapters) {
  private val idDelegate: MutableMap<String, Any?> = __fields

  private val createdAtDelegate: BuilderProperty<Date> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Date>(DateTime.type))

  private val acknowledgedAtDelegate: BuilderProperty<Date?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable())

  private val titleDelegate: MutableMap<String, Any?> = __fields

  private val bodyDelegate: MutableMap<String, Any?> = __fields

  private val imageURLDelegate: MutableMap<String, Any?> = __fields

  private val actionDelegate: MutableMap<String, Any?> = __fields

  var acknowledgedAt: Date? by acknowledgedAtDelegate

  var createdAt: Date by createdAtDelegate

  var id: String by idDelegate

  var title: String by titleDelegate

  var body: String by bodyDelegate

  var imageURL: String by imageURLDelegate

  var action: NavigationNotificationActionMap by actionDelegate

  init {
    __typename = "NavigationNotification"
  }

  override fun build(): NavigationNotificationMap = NavigationNotificationMap(
      __fields = __fields
	)
}
