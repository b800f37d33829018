package com.valsanor.philo.auth.fragment

/**
 * Which way the TV landing page scrolls: up back to its first page, or down to its second.
 */
internal enum class Direction {
    Up,
    Down
}
