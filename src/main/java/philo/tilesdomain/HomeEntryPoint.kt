/*
 * Home page entry point with an optional initial tile page action.
 */
package philo.tilesdomain

data class HomeEntryPoint(
    override val initialAction: TilePageUiAction? = null
) : PageEntryPoint
