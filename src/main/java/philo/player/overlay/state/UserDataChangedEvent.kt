/*
 * Reports a show being saved or unsaved, with an optional node id.
 */
package philo.player.overlay.state

data class UserDataChangedEvent(
    val type: ChangeType,
    val nodeId: String?
) {

    enum class ChangeType {
        SHOW_SAVED,
        SHOW_UNSAVED
    }
}
