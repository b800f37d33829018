/*
 * Sealed seek-bar and volume actions. The pointer cases carry a Double xPercent, while unhover and
 * the volume click carry nothing.
 */
package philo.player.overlay.actions

public sealed class SeekBarAction {

    public data class SeekBarTapped(val xPercent: Double) : SeekBarAction()

    public data class SeekBarClicked(val xPercent: Double) : SeekBarAction()

    public data class SeekBarDragged(val xPercent: Double) : SeekBarAction()

    public data class SeekBarHovered(val xPercent: Double) : SeekBarAction()

    public data class SeekBarReleased(val xPercent: Double) : SeekBarAction()

    public object SeekBarUnHovered : SeekBarAction()

    public object VolumeButtonClicked : SeekBarAction()

    /**
     * volume is a Double passed as given, with no range check.
     */
    public data class VolumeUpdated(val volume: Double) : SeekBarAction()

}
