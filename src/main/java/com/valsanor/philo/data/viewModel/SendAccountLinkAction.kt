/*
 * Zero-argument callback that forwards to the view model's account-link sending handler.
 */
package com.valsanor.philo.data.viewModel

private class SendAccountLinkAction(
    private val model: BillingViewModel,
) : () -> Unit {
    override fun invoke() {
        model.sendAccountLinkActionHandler()
    }
}
