/*
 * Bridges the channel store's state flow to the dispatcher's two renderers.
 */
package philo.page

import com.valsanor.clientcommon.page.store.TilePageState

import kotlinx.coroutines.flow.FlowCollector

internal class StateRenderCollector(
    private val dispatcher: ChannelDetailDispatcher
) : FlowCollector<TilePageState> {

    /**
     * Renders each state twice: page UI first, then tile groups.
     */
    override suspend fun emit(value: TilePageState) {
        dispatcher.uiStateRenderer.render(value)
        dispatcher.tileGroupsUiStateRenderer.render(value)
    }

}
