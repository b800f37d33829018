/*
 * A dependency-injected singleton with no members of its own beyond two value types, one holding
 * monthly and today's prices and one holding two product ids.
 */
package com.valsanor.core.billing.interactor

import com.valsanor.core.app.interactor.BaseInteractor

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingInteractor @Inject constructor() : BaseInteractor() {
  data class PriceInfo(val dueMonthlyPrice: Double, val dueTodayPrice: Double)
  data class EnabledProductInfo(val productIdWithTrial: String, val productIdWithoutTrial: String)
}
