/*
 * Sealed action hierarchy with a single case, a next-asset click.
 */
package philo.player.overlay.actions

public sealed class AutoPlayOverlayAction {
    public object NextAssetClicked : AutoPlayOverlayAction()
}
