package com.valsanor.philo.data.viewModel

/**
 * The paywall's message lines, top to bottom. A null or empty line is not shown, so an empty
 * MessageState shows no message at all.
 */
data class MessageState(
    val primaryMessage: String? = null,
    val secondaryMessage: String? = null,
    val tertiaryMessage: String? = null,
)
