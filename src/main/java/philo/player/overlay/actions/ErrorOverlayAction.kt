/*
 * Sealed pair of error-overlay choices: close or reload the player.
 */
package philo.player.overlay.actions

public sealed class ErrorOverlayAction {

    public object ClosePlayer : ErrorOverlayAction()

    public object ReloadPlayer : ErrorOverlayAction()

}
