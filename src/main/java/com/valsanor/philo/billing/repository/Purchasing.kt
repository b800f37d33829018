package com.valsanor.philo.billing.repository

/**
 * Defines the possible states of a purchase
 */
sealed class Purchasing {
  /**
   * Only Error carries data, and its description may be null. The other states are singletons.
   */
  class Error(val errorCode: Int, val description: String? = null) : Purchasing()
  object InProgress : Purchasing()
  object Successful : Purchasing()
  object Validating : Purchasing()
}
