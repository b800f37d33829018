/*
 * Kind of percentage a value expresses: watched or aired.
 */
package philo.tilesdomain

enum class PercentageType {
    WATCHED,
    AIRED
}
