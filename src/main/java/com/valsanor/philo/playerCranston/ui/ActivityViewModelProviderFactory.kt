package com.valsanor.philo.playerCranston.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Get the view model provider factory that is associated with the current activity while this
 * fragment is attached.
 */
val Fragment.activityViewModelProviderFactory: ViewModelProvider.Factory
    get() = requireActivity().defaultViewModelProviderFactory
