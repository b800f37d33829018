package com.valsanor.philo.billing.repository

/**
 * State of a subscription purchase
 */
enum class PurchaseState {
  /**
   * This first entry has ordinal zero, so reordering entries changes every ordinal and comparison.
   */
  UNSPECIFIED_STATE,

  /**
   * The user has completed the purchase and the funds have been captured.
   * For Purchases, once money is captured the purchase is valid until its expiry time (if recurring).
   */
  PURCHASED,

  /**
   * The payment instrument used for this purchase is pending. User needs to take some action
   * before the funds are captured.
   */
  PENDING,
}
