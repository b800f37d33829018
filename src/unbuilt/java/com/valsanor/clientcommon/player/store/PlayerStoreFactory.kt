/*
 * A bootstrapper that, when started, launches one coroutine per experiment, asks the experiment
 * client for that assignment and dispatches the matching update action with the returned flag.
 * Each assignment is awaited on its own, so the five actions can be dispatched in any order. No
 * context is passed, so the scope uses CoroutineBootstrapper's default context.
 */
package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import kotlinx.coroutines.launch
import philo.shared.Experiment

internal class PlayerStoreFactory {

    internal class PlayerBootstrapper(
        private val experimentClient: ExperimentsManager) : CoroutineBootstrapper<Action>() {

        override fun invoke() {
            scope.launch {
                val enabled = assignExperiment(Experiment.AD_BEACON_LOGIC_EXPERIMENT)
                dispatch(Action.UpdateAdBeaconLogicExperiment(enabled))
            }
            scope.launch {
                val enabled = assignExperiment(Experiment.AD_START_HINT_EXPERIMENT)
                dispatch(Action.UpdateAdStartHintExperiment(enabled))
            }
            scope.launch {
                val enabled = assignExperiment(Experiment.DISABLE_SEEK_RESTRICTIONS_ON_START_EXPERIMENT)
                dispatch(Action.UpdateDisableSeekRestrictionsOnStartExperiment(enabled))
            }
            scope.launch {
                val enabled = assignExperiment(Experiment.REQUIRED_AD_INDICATOR_EXPERIMENT)
                dispatch(Action.UpdateRequiredAdIndicatorExperiment(enabled))
            }
            scope.launch {
                val enabled = assignExperiment(Experiment.SKIP_AD_BREAK_ON_START_EXPERIMENT)
                dispatch(Action.UpdateSkipAdBreakOnStartExperiment(enabled))
            }
        }

        /**
         * Returns the client's flag as it is, with no mapping of result kinds and no fallback
         * value.
         */
        suspend fun assignExperiment(experiment: Experiment): Boolean =
            experimentClient.assignExperiment(experiment)

    }
}
