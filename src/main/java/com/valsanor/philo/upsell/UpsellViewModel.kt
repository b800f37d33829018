package com.valsanor.philo.upsell

import androidx.lifecycle.ViewModel
import com.valsanor.core.upsell.UpsellInteractor
import javax.inject.Inject

/** The upsell of the free plan, for the main screen: the upsell a page asks for, and profile switches. */
class UpsellViewModel @Inject constructor(
    private val upsellInteractor: UpsellInteractor
) : ViewModel() {

    /** Content outside the free plan was chosen: the upsell paywall is shown on the page on screen. */
    fun showFASTUpsellMessage() {
        upsellInteractor.requestUpsellPaywall()
    }

    /** The upsell follows the subscription of the profile now in use. */
    fun onSwitchProfile() {
        upsellInteractor.reset()
    }
}
