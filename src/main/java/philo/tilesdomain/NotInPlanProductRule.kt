package philo.tilesdomain

/**
 * A product outside the user's plan that would give access to a tile's content.
 */
data class NotInPlanProductRule(
    val productId: String,
    val type: String,
)
