/*
 * Fieldless singleton; as a data object, its equals and toString are generated.
 */
package philo.tilesdomain

data object TopPageUi
