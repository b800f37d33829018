/*
 * Gives five Experiment values the names the player store uses.
 */
package com.valsanor.clientcommon.player.store

import philo.shared.Experiment

/**
 * The experiments the player store takes part in.
 */
internal object AppExperiments {
    /**
     * Each property only points at an Experiment constant; nothing here decides whether an
     * experiment is on.
     */
    val enableAdBeaconLogic = Experiment.AD_BEACON_LOGIC_EXPERIMENT
    val skipVODAdBreaksOnStart = Experiment.SKIP_AD_BREAK_ON_START_EXPERIMENT
    val disableSeekRestrictionsOnStart = Experiment.DISABLE_SEEK_RESTRICTIONS_ON_START_EXPERIMENT
    val adStartHint = Experiment.AD_START_HINT_EXPERIMENT
    val requiredAdIndicator = Experiment.REQUIRED_AD_INDICATOR_EXPERIMENT
}
