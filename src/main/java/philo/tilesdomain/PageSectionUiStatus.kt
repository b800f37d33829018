/*
 * Loading state of a page section: ready, error or still loading.
 */
package philo.tilesdomain

enum class PageSectionUiStatus {
    READY,
    ERROR,
    LOADING
}
