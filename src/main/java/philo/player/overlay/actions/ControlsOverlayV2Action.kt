/*
 * Sealed action set for the second controls overlay. Its data cases carry a focus target or a
 * seek-bar position, and its object cases are data-free clicks. A when over it can be exhaustive.
 */
package philo.player.overlay.actions

import philo.shared.ControlsOverlayComponent

public sealed class ControlsOverlayV2Action {

    public data class ControlsOverlayFocusChanged(
        val component: ControlsOverlayComponent,
    ) : ControlsOverlayV2Action()

    /**
     * xPercent is a Double position along the bar, and nothing here checks its range.
     */
    public data class SeekBarDragged(
        val xPercent: Double,
    ) : ControlsOverlayV2Action()

    /**
     * Carries the final drag position, apart from the SeekBarDragged updates.
     */
    public data class SeekBarDragReleased(
        val xPercent: Double,
    ) : ControlsOverlayV2Action()

    public object ConfigButtonClicked : ControlsOverlayV2Action()

    public object MoreInfoButtonClicked : ControlsOverlayV2Action()

    public object NextAssetClicked : ControlsOverlayV2Action()

    public object SaveShowClicked : ControlsOverlayV2Action()

    public object StartOverClicked : ControlsOverlayV2Action()

    public object JumpToNextClicked : ControlsOverlayV2Action()

    /** No operation to be performed */
    public object NoOp : ControlsOverlayV2Action()

}
