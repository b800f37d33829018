/*
 * Turns a stream of Boolean flags into stopping or starting the players subscription job. The job
 * is held in a shared Ref, so successive emits see the same job.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.store.PhiloConnectStoreFactory.Action
import com.valsanor.clientcommon.connect.store.PhiloConnectStoreFactory.BootstrapperImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import philo.shared.FormFactor

internal class PlayersSubscriptionCollector(
    private val impl: BootstrapperImpl,
    private val subscriptionJob: Ref.ObjectRef<Job?>,
    private val factory: PhiloConnectStoreFactory
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A true flag on a TV form factor cancels any running job and dispatches
        // PlayersSubscriptionInactive.
        if (value && impl.appConfig.formFactor == FormFactor.TV) {
            subscriptionJob.element?.cancel()
            impl.dispatch(Action.PlayersSubscriptionInactive)
        } else if (subscriptionJob.element == null || !subscriptionJob.element!!.isActive) {
            subscriptionJob.element = impl.scope.launch {
                playersSubscriptionBlock(impl, factory)
            }
        }
    }
}
