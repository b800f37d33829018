/*
 * Describes, as a closed set of immutable variants, each kind of billing button a screen can show;
 * every variant carries its own click callback, and some add a label, caption, button state or the
 * subscription product the button refers to.
 */
package com.valsanor.philo.billing

import com.valsanor.philo.billing.repository.SubscriptionProduct

sealed class BillingButtonState {
    /**
     * Open so PurchaseButton can extend it, so a when branch matching this class also catches
     * PurchaseButton instances unless PurchaseButton is matched earlier.
     */
    open class PurchaseButtonState(
        val label: String,
        val buttonState: ButtonState,
        val onClick: () -> Unit,
        val subscriptionProduct: SubscriptionProduct? = null,
    ) : BillingButtonState()

    class PurchaseButtonWithCaptionState(
        val label: String,
        val caption: String,
        val buttonState: ButtonState,
        val onClick: () -> Unit,
    ) : BillingButtonState()

    /**
     * Adds no fields and passes every argument unchanged to PurchaseButtonState;
     * subscriptionProduct again defaults to null.
     */
    class PurchaseButton(
        label: String,
        buttonState: ButtonState,
        onClick: () -> Unit,
        subscriptionProduct: SubscriptionProduct? = null,
    ) : PurchaseButtonState(label, buttonState, onClick, subscriptionProduct)

    class StartTrialButtonState(
        val onClick: () -> Unit,
    ) : BillingButtonState()

    class SwitchAccountButtonState(
        val label: String,
        val loginCode: String?,
        val identType: String?,
        val onClick: () -> Unit,
    ) : BillingButtonState()

    class AccountLinkButtonState(
        val label: String,
        val onClick: () -> Unit,
    ) : BillingButtonState()

    /**
     * Unlike the other purchase variants, buttonState here may be null.
     */
    class PurchaseWithTrialButtonState(
        val label: String,
        val buttonState: ButtonState?,
        val onClick: () -> Unit,
        val subscriptionProduct: SubscriptionProduct? = null,
    ) : BillingButtonState()

    class WebPurchaseButtonState(
        val label: String,
        val onClick: () -> Unit,
    ) : BillingButtonState()

    class BackToPhiloFreeButtonState(
        val onClick: () -> Unit,
    ) : BillingButtonState()
}
