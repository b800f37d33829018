/*
 * Zero-argument callback that calls the view model's sendAccountLinkActionHandler with no
 * arguments.
 */
package com.valsanor.philo.data.viewModel

private class SendAccountLinkAlternateAction(
    private val model: BillingViewModel,
) : () -> Unit {
    override fun invoke() {
        model.sendAccountLinkActionHandler()
    }
}
