package com.valsanor.philo.app.viewmodel

import dagger.assisted.AssistedFactory

/**
 * Makes the landing page view model for the asset id a link asked for, or null for none.
 */
@AssistedFactory
interface LandingPageViewModelFactory {
    fun create(assetId: String?): LandingPageViewModel
}
