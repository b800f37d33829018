/*
 * Collects field values for a SendShowNotification object in the shared __fields map and wraps
 * that map in a SendShowNotificationMap on build(). Plain fields are stored as given, while the
 * two date fields pass through the DateTime scalar adapter.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class SendShowNotificationBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SendShowNotificationMap>(customScalarAdapters) {
  var id: String by __fields

  /**
   * Converted with the adapter found for DateTime in customScalarAdapters; acknowledgedAt wraps
   * the same adapter in _nullable so it can hold null.
   */
  var createdAt: java.util.Date by
      BuilderProperty(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type))

  var acknowledgedAt: java.util.Date? by
      BuilderProperty(Adapters._nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type)))

  var user: UserMap by __fields

  var show: ShowMap by __fields

  init {
    // Set at construction so every built map carries the GraphQL type name.
    __typename = "SendShowNotification"
  }

  override fun build(): SendShowNotificationMap = SendShowNotificationMap(__fields)
}
