/*
 * Names a plan change: three values ending in Core, plus Done.
 */
package com.valsanor.philo.subscription

enum class PlanChangeOperation {
    NoneToCore,
    FreeToCore,
    LegacyToCore,
    Done
}
