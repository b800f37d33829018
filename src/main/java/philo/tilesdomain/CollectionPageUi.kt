package philo.tilesdomain

/**
 * Page UI data for a Collection
 */
data class CollectionPageUi(
    val title: String?,
    val imageUrl: String? = null,
    val count: Int = 0
)
