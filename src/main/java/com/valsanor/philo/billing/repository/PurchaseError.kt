/*
 * Groups the integer codes that identify purchase failures as compile-time constants.
 */
package com.valsanor.philo.billing.repository

/**
 * Definitions of purchase error codes
 */
object PurchaseError {
  /**
   * Negative, so it cannot collide with the positive codes below.
   */
  const val CODE_UNKNOWN = -1
  const val CODE_PURCHASE_FAILED = 6000
  const val CODE_BILLING_UNAVAILABLE = 10001

  const val CODE_PURCHASE_VALIDATION_FAILED = 6001
  const val CODE_PURCHASE_VALIDATION_REQUEST_FAILED = 6002
  const val CODE_CUSTOMER_UNIQUENESS_ERROR = 6003
  const val CODE_SUBSCRIPTION_ALREADY_PURCHASED = 6004
  const val CODE_INVALID_SKU = 6005
  const val CODE_ENTITLEMENT_FAILED = 6006
  const val CODE_SKU_NO_LONGER_AVAILABLE = 6007
}
