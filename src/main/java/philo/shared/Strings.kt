/*
 * Groups constant text: four tag labels, plus add and remove messages for movies and shows that
 * end in a preposition.
 */
package philo.shared

object Strings {
    const val TAG_LIVE = "Live"
    const val TAG_VOD = "VOD"
    const val TAG_NEW = "New"
    const val TAG_DVR = "DVR"
    const val MOVIE_ADDED_TO_SAVED = "Movie added to"
    const val SHOW_ADDED_TO_SAVED = "Show added to"
    const val MOVIE_REMOVED_FROM_SAVED = "Movie removed from"
    const val SHOW_REMOVED_FROM_SAVED = "Show removed from"
    const val SAVED_ACTION = "Saved"
}
