package philo.page

import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilePageUiState

/**
 * Each platform supplies the actual declaration, which must provide these members.
 */
expect interface IPageDispatcher<State : TilePageUiState, EntryPoint : PageEntryPoint> {
    fun dispatchAction(action: TilePageUiAction)
    fun destroy()
}
