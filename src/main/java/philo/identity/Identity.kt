/*
 * Carries one fact about the user: whether they are authorized.
 */
package philo.identity

data class Identity(
    val isAuthorized: Boolean
)
