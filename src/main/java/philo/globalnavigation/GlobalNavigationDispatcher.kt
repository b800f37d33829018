package philo.globalnavigation

/**
 * Reports the global navigation state to its handler until destroyed.
 */
interface GlobalNavigationDispatcher {
    fun destroy()
}
