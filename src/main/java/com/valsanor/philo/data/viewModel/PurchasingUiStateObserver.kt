/*
 * Callback that republishes each PurchaseUiState through a LiveEvent; it assigns value, so invoke
 * it on the main thread.
 */
package com.valsanor.philo.data.viewModel

import com.hadilq.liveevent.LiveEvent

internal class PurchasingUiStateObserver(
    private val event: LiveEvent<PurchaseUiState>,
) : Function1<PurchaseUiState, Unit> {

    override fun invoke(state: PurchaseUiState) {
        event.value = state
    }
}
