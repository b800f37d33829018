/*
 * Sealed set of control-overlay clicks in which every case is an object, so each is a singleton
 * compared by identity and carries no data.
 */
package philo.player.overlay.actions

public sealed class ControlsOverlayAction {

    public object ConfigButtonClicked : ControlsOverlayAction()

    public object ExitClicked : ControlsOverlayAction()

    public object PlayPauseClicked : ControlsOverlayAction()

    public object NextAssetClicked : ControlsOverlayAction()

    public object PreviousAssetClicked : ControlsOverlayAction()

    public object SaveShowClicked : ControlsOverlayAction()

    public object StartOverClicked : ControlsOverlayAction()

    /**
     * The step cases carry no step size or direction amount.
     */
    public object StepForwardClicked : ControlsOverlayAction()

    public object StepBackwardClicked : ControlsOverlayAction()

    public object JumpToNextClicked: ControlsOverlayAction()

}
