package com.valsanor.philo.page.viewModel

import androidx.lifecycle.ViewModel
import com.valsanor.core.upsell.UpsellInteractor
import javax.inject.Inject

/** The dialog offering a plan with DVR to a user who saves a show without one. */
class FastDVRUpsellViewModel @Inject constructor(
    private val upsellInteractor: UpsellInteractor
) : ViewModel() {

    /** The user chose to upgrade: the upsell paywall is shown. */
    fun onUpgradeClicked() {
        upsellInteractor.requestUpsellPaywall()
    }
}
