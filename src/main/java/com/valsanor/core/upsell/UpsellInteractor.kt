package com.valsanor.core.upsell

import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.gen.apollo.UserSubscriptionChangedSubscription
import com.valsanor.philo.gen.apollo.UserSubscriptionQuery
import com.valsanor.philo.gen.apollo.type.FastPlanState
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The upsell of the free (FAST) plan: whether the user's subscription can be upgraded in the app,
 * the user's FAST plan state as the server sends it, and the requests to show the upsell paywall.
 */
@Singleton
class UpsellInteractor @Inject constructor(
    @Named("Philo") private val apolloClientContextProvider: ApolloClientContextProvider
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val fastPlanState = MutableStateFlow<FastPlanState?>(null)
    private var canUpgradeInApp = false
    private var started = false
    private var job: Job? = null

    private val _upsellPaywallNavFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Each request to show the upsell paywall. */
    val upsellPaywallNavFlow: Flow<Unit> = _upsellPaywallNavFlow.asSharedFlow()

    /** The user's FAST plan state, from the first the server sends on. */
    val userFastPlanStateFlow: Flow<FastPlanState>
        get() {
            start()
            return fastPlanState.filterNotNull()
        }

    /** Whether the user's subscription can be upgraded in the app, so tiles outside the plan offer it. */
    fun enableUpsell(): Boolean {
        start()
        return canUpgradeInApp
    }

    /** Asks for the upsell paywall; the page on screen shows it. */
    fun requestUpsellPaywall() {
        _upsellPaywallNavFlow.tryEmit(Unit)
    }

    /** Another profile is in use: its subscription is read anew. */
    @Synchronized
    fun reset() {
        fastPlanState.value = null
        canUpgradeInApp = false
        job?.cancel()
        started = false
        start()
    }

    @Synchronized
    private fun start() {
        if (started) return
        started = true
        job = scope.launch {
            runCatching {
                val subscription = apolloClientContextProvider.get().query(UserSubscriptionQuery()).execute().dataOrThrow().userSubscription
                canUpgradeInApp = subscription.canBillExternal
                fastPlanState.value = subscription.fastPlanState
                apolloClientContextProvider.get().subscription(UserSubscriptionChangedSubscription()).toFlow().collect { response ->
                    response.data?.userSubscriptionChanged?.let {
                        canUpgradeInApp = it.canBillExternal
                        fastPlanState.value = it.fastPlanState
                    }
                }
            }.onFailure {
                if (it is CancellationException) return@onFailure
                Log.w(TAG, "user subscription unavailable", it)
                synchronized(this@UpsellInteractor) { started = false }
            }
        }
    }
}
