/*
 * Closed set of seek-overlay user actions; because the parent is sealed, a `when` over them can be
 * exhaustive.
 */
package philo.player.overlay.actions

sealed class SeekOverlayAction {
    data class ThumbnailHeroTapped(val thumbnailId: String) : SeekOverlayAction()
    object CloseSeekOverlay : SeekOverlayAction()
    data class ThumbnailCentered(val thumbnailId: String) : SeekOverlayAction()
}
