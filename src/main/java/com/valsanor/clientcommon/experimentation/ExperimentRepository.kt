package com.valsanor.clientcommon.experimentation

import philo.shared.Experiment

interface ExperimentRepository {
    sealed interface ExperimentResult {
        object Control : ExperimentResult
        data class Treatment(val variant: String) : ExperimentResult
    }

    /**
     * Puts the user in the experiment's control or treatment group.
     */
    suspend fun assignExperiment(experiment: Experiment): ExperimentResult
}
