/*
 * Builds an OtherNotificationMap holding only the id, createdAt and acknowledgedAt fields, all
 * collected in the inherited __fields map. id is a plain map-backed property, while both dates go
 * through BuilderProperty with the DateTime adapter taken from customScalarAdapters.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.apollographql.apollo3.api.nullable
import java.util.Date

class OtherNotificationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherNotificationMap>(customScalarAdapters) {
  private val idDelegate: MutableMap<String, Any?> = __fields

  private val createdAtDelegate: BuilderProperty<Date> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Date>(DateTime.type))

  private val acknowledgedAtDelegate: BuilderProperty<Date?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable())

  var acknowledgedAt: Date? by acknowledgedAtDelegate

  var createdAt: Date by createdAtDelegate

  var id: String by idDelegate

  override fun build(): OtherNotificationMap = OtherNotificationMap(
      __fields = __fields
	)
}
