package com.valsanor.clientcommon.experimentation

import com.valsanor.clientcommon.experimentation.ExperimentRepository.ExperimentResult
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperation
import com.valsanor.gql.AssignExperimentMutation
import philo.shared.Experiment
import philo.shared.ExperimentationConfig

/**
 * Experiments the host does not support are control without asking the server. The server answers
 * with the user's preferences for the experiment; none, or "control", is the control group.
 */
class ExperimentRepositoryImpl(
    private val jsonHttpClient: JsonHttpClient,
    private val experimentationConfig: ExperimentationConfig,
) : ExperimentRepository {
    override suspend fun assignExperiment(experiment: Experiment): ExperimentResult {
        if (experiment !in experimentationConfig.supportedExperiments) return ExperimentResult.Control
        val variant = jsonHttpClient.executeApolloOperation(AssignExperimentMutation(experiment.experimentName))
            .dataOrThrow()
            .assignExperiment
            .preferences
            .firstNotNullOfOrNull { it.value }
        return if (variant == null || variant.equals("control", ignoreCase = true)) {
            ExperimentResult.Control
        } else {
            ExperimentResult.Treatment(variant)
        }
    }
}
