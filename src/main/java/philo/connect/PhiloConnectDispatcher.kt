/*
 * Passes UI actions on to Philo Connect and tears it down.
 */
package philo.connect

interface PhiloConnectDispatcher {
    fun dispatchAction(action: PhiloConnectUiAction)

    fun destroyPhiloConnect()
}
