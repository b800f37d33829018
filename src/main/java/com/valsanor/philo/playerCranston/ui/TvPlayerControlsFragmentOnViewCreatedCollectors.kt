package com.valsanor.philo.playerCranston.ui

/** The seek thumbstream's collector of onViewCreatedLaunch3Block. */
internal fun TvPlayerControlsFragment.onViewCreated4Collector() = SeekThumbStreamStateCollector(this)

/** The cross-device icon's collector of onViewCreatedLaunch4Block. */
internal fun TvPlayerControlsFragment.onViewCreated5Collector() = CrossDeviceVisibilityCollector(this)

/** The seek bar visibility's collector of onViewCreatedLaunch5Block. */
internal fun TvPlayerControlsFragment.onViewCreated6Collector() = SeekBarVisibilityCollector(this)
