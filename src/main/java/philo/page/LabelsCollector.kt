package philo.page

import com.valsanor.clientcommon.page.store.Label
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every store label to the dispatcher's one-time event handling.
 */
internal class LabelsCollector(
    private val dispatcher: PageDispatcher<*, *>
) : FlowCollector<Label> {

    override suspend fun emit(value: Label) {
        dispatcher.handleOneTimeEvent(value)
    }
}
