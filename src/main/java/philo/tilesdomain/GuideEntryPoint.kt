/*
 * A PageEntryPoint for the guide page whose initialAction defaults to null.
 */
package philo.tilesdomain

data class GuideEntryPoint(
    override val initialAction: TilePageUiAction? = null
) : PageEntryPoint
