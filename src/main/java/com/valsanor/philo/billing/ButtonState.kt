package com.valsanor.philo.billing

/**
 * Whether a paywall button can be used; a disabled purchase button is hidden.
 */
enum class ButtonState {
    Enabled,
    Disabled
}
