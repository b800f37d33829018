/*
 * Loading state of a panel section: ready, error or still loading.
 */
package philo.tilesdomain

enum class PanelSectionUiStatus {
    READY,
    ERROR,
    LOADING
}
