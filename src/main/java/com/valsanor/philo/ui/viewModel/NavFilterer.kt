package com.valsanor.philo.ui.viewModel

import com.valsanor.core.nav.AppEntryPoint

/** An entry point of the app, with whether the client core is ready to take it. */
data class NavFilterer(
    val appEntryPoint: AppEntryPoint,
    val isClientCommonCoreReady: Boolean
)
