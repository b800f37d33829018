/*
 * Pairs an array of thumbnails with a function that maps a string to an index.
 */
package philo.player.overlay.state

data class ThumbnailState(
    @Suppress("ArrayInDataClass") val allThumbnails: Array<ThumbnailImage>,
    val indexOfThumbnail: (String) -> Int
) {

    /**
     * The URL is a function, so it is produced only when imageUrl is called.
     */
    data class ThumbnailImage(
        val id: String,
        val imageUrl: () -> String
    )
}
