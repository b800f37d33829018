package philo.page

import com.valsanor.clientcommon.page.store.TilePageState
import kotlinx.coroutines.flow.FlowCollector

// Renders every store state into both the page UI state and the tile groups UI state.
internal class PageStateCollector(
  private val dispatcher: SavedPageDispatcher
) : FlowCollector<TilePageState> {

  /**
   * Each state goes to the page renderer first, then to the tile groups renderer.
   */
  override suspend fun emit(state: TilePageState) {
    dispatcher.uiStateRenderer.render(state)
    dispatcher.tileGroupsUiStateRenderer.render(state)
  }
}
