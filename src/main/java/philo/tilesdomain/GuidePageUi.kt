/*
 * Fieldless singleton, so every GuidePageUi value is equal and carries no data.
 */
package philo.tilesdomain

data object GuidePageUi
