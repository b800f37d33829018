/*
 * Lists the two out-of-plan icon kinds, LOCK and UPGRADE.
 */
package philo.tilesdomain

enum class OutOfPlanIconType {
    LOCK,
    UPGRADE
}
