package com.valsanor.philo.playerCranston.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Get the view model store that is associated with the current activity.
 */
val Fragment.activityViewModelStore: ViewModelStore
    get() = requireActivity().viewModelStore
