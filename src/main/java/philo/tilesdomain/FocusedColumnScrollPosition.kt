/*
 * Two scroll positions for a focused column: START and MIDDLE.
 */
package philo.tilesdomain

enum class FocusedColumnScrollPosition {
    START,
    MIDDLE
}
