/*
 * Turns each upstream BillingActionsUiState into disclaimer text chosen by its primary button's
 * type, resolved through the view model, and emits that text downstream.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.R
import com.valsanor.philo.billing.BillingActionsUiState
import com.valsanor.philo.billing.BillingButtonState
import kotlinx.coroutines.flow.FlowCollector

class BillingViewModelSpecialInlinedMap2Collector<T>(private val collector: FlowCollector<String>,
  private val model: BillingViewModel) : FlowCollector<T> {
  override suspend fun emit(`value`: T) {
    // Throws ClassCastException if the upstream emits anything other than BillingActionsUiState.
    val data = value as BillingActionsUiState
    // Account-link buttons get their own disclaimer; a purchase button's label fills the
    // disclaimer_text placeholder; any other button fills it with the purchase action string.
    val text = when(data.primaryActionButton) {
      is BillingButtonState.AccountLinkButtonState -> model.getStringResource(R.string.disclaimer_text_account_link_state)
      is BillingButtonState.PurchaseButton -> model.getStringResource(R.string.disclaimer_text,
          (data.primaryActionButton as BillingButtonState.PurchaseButton).label)
      else -> {
        // Unknown button type: fall back to the default purchase label
        model.application.resources.getString(
            R.string.disclaimer_text, model.getStringResource(R.string.action_purchase_iap))!!
      }
    }
    return collector.emit(text)
  }
}
