package philo.page

import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilePageUiState

/**
 * What a host holds of a page dispatcher: it dispatches UI actions and destroys the page.
 */
interface IPageDispatcher<State : TilePageUiState, EntryPoint : PageEntryPoint> {
    fun dispatchAction(action: TilePageUiAction)
    fun destroy()
}
