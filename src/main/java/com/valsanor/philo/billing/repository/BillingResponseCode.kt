/*
 * Pairs each billing response name with its integer errorCode, from -3 to 12; codes 7, 9, 10 and
 * 11 have no constant.
 */
package com.valsanor.philo.billing.repository

enum class BillingResponseCode(val errorCode: Int) {
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELLED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(8),
    NETWORK_ERROR(12),
}
