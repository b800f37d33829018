/*
 * Builds an EmailVerificationNotification object for test data, collecting fields in the inherited
 * __fields map until build() wraps them in an EmailVerificationNotificationMap. The date and enum
 * fields go through BuilderProperty delegates with response adapters, while id is a plain map
 * entry.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.apollographql.apollo3.api.nullable
import com.valsanor.philo.gen.apollo.type.adapter.EmailVerificationType_ResponseAdapter

@Suppress("UNCHECKED_CAST")
class EmailVerificationNotificationBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EmailVerificationNotificationMap>(customScalarAdapters) {
  private val idFields: MutableMap<String, Any?> = __fields

  /**
   * Uses whatever adapter the supplied customScalarAdapters maps to the DateTime scalar, so the
   * builder depends on how the caller configured them.
   */
  private val createdAtProperty: BuilderProperty<java.util.Date> =
      BuilderProperty(customScalarAdapters.responseAdapterFor(com.valsanor.philo.gen.apollo.type.DateTime.Companion.type))

  /**
   * The same DateTime adapter wrapped with nullable(), so acknowledgedAt may be set to null while
   * createdAt may not.
   */
  private val acknowledgedAtProperty: BuilderProperty<java.util.Date?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<java.util.Date>(com.valsanor.philo.gen.apollo.type.DateTime.Companion.type).nullable())

  private val actionProperty: BuilderProperty<com.valsanor.philo.gen.apollo.type.EmailVerificationType> = BuilderProperty(EmailVerificationType_ResponseAdapter)

  var createdAt: java.util.Date by createdAtProperty

  var acknowledgedAt: java.util.Date? by acknowledgedAtProperty

  var action: com.valsanor.philo.gen.apollo.type.EmailVerificationType by actionProperty

  var id: String by idFields

  override fun build(): EmailVerificationNotificationMap = EmailVerificationNotificationMap(__fields)

  init {
    __typename = "EmailVerificationNotification"
  }
}
