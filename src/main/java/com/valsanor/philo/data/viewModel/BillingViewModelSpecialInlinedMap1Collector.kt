package com.valsanor.philo.data.viewModel

import android.view.View
import com.valsanor.philo.billing.BillingActionsUiState
import com.valsanor.philo.billing.BillingButtonState
import kotlinx.coroutines.flow.FlowCollector

class BillingViewModelSpecialInlinedMap1Collector<T>(private val collector: FlowCollector<Int>) :
  FlowCollector<T> {
  override suspend fun emit(`value`: T) {
    // The cast throws ClassCastException if upstream emits anything other than
    // BillingActionsUiState. The disclaimer shows only beside a purchase button.
    val data = value as BillingActionsUiState
    collector.emit(if (data.primaryActionButton is BillingButtonState.PurchaseButton) View.VISIBLE else View.GONE)
  }
}
