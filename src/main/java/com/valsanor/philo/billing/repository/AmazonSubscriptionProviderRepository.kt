package com.valsanor.philo.billing.repository

const val ONE_WEEK = "P1W"
const val THIRTY_DAYS = "P1M"

/**
 * ISO-8601 periods: P1W gives 7, while P1M and any other string give 30.
 */
fun String.toPhiloDays(): Int = when (this) {
  ONE_WEEK -> 7
  THIRTY_DAYS -> 30
  else -> 30
}
