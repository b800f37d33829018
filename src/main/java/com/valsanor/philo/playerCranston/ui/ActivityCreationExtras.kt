package com.valsanor.philo.playerCranston.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Retrieve the creation extras from [extrasProducer], falling back to the default creation extras
 * of the current activity.
 */
fun Fragment.activityCreationExtras(
    extrasProducer: (() -> CreationExtras)?
) = extrasProducer?.invoke()
    ?: requireActivity().defaultViewModelCreationExtras
