package philo.globalnavigation

/**
 * A modal that blocks all navigation until its cause clears.
 */
enum class GlobalNavigationBlockingModal {
    PAYWALL,
    CONNECTIVITY,
}
