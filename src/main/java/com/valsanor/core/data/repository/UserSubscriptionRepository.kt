/*
 * Publishes the user's subscription as a state flow of ResultModel. The flow gets a value only
 * when checkSubscriptionStatus is called. That call queries the server, stores either the data or
 * a generic error, and then starts a coroutine that copies each pushed change into the flow; only
 * one such coroutine runs at a time. handleSignOut stops that coroutine and resets the flow to
 * null, so the next check starts a fresh subscription.
 */
package com.valsanor.core.data.repository

import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.data.model.ResultModel
import com.valsanor.core.login.model.UserSubscription
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.gen.apollo.UserSubscriptionChangedSubscription
import com.valsanor.philo.gen.apollo.UserSubscriptionQuery
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The signed-in user's subscription: null until first read, then the last read (or the error of
 * it); from the first read on, the changes the server pushes are followed.
 */
@Singleton
class UserSubscriptionRepository @Inject constructor(
    @Named("Philo") private val apolloClientContextProvider: ApolloClientContextProvider,
) : ClearableRepository {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _userSubscriptionFlow = MutableStateFlow<ResultModel<UserSubscription>?>(null)
    val userSubscriptionFlow: StateFlow<ResultModel<UserSubscription>?> = _userSubscriptionFlow.asStateFlow()
    /**
     * Read and written only under the object's lock, in followChanges and handleSignOut.
     */
    private var changesJob: Job? = null

    /** Reads the subscription from the server now. */
    suspend fun checkSubscriptionStatus() {
        _userSubscriptionFlow.value = try {
            val subscription = apolloClientContextProvider.get().query(UserSubscriptionQuery()).execute().dataOrThrow().userSubscription
            ResultModel.withData(subscription.toUserSubscription())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "user subscription unavailable", e)
            // Falls back to the exception's class name when it has no message, so the error text
            // is never null.
            ResultModel.withErrorMessage(e.message ?: e.javaClass.simpleName)
        }
        // Runs after both success and failure, so a failed read still starts listening for pushed
        // changes.
        followChanges()
    }

    @Synchronized
    private fun followChanges() {
        // A live job is kept. A finished one, for example after its subscription failed, is
        // replaced by a new one.
        if (changesJob?.isActive == true) return
        changesJob = scope.launch {
            runCatching {
                apolloClientContextProvider.get().subscription(UserSubscriptionChangedSubscription()).toFlow().collect { response ->
                    response.data?.userSubscriptionChanged?.let {
                        _userSubscriptionFlow.value = ResultModel.withData(it.toUserSubscription())
                    }
                }
            }.onFailure { Log.w(TAG, "user subscription changes unavailable", it) }
        }
    }

    @Synchronized
    override fun handleSignOut() {
        changesJob?.cancel()
        changesJob = null
        // Back to null, the same state as before the first read.
        _userSubscriptionFlow.value = null
    }

    /**
     * Both mappers build the same UserSubscription, one from the query payload and one from the
     * pushed payload; a missing productGeneration becomes 0.
     */
    private fun UserSubscriptionQuery.UserSubscription.toUserSubscription() = UserSubscription(
        state.rawValue, subscriptionProvider?.rawValue, hasContentAccess, canBillExternal, trialEndsAt, fastPlanState, productGeneration ?: 0
    )

    private fun UserSubscriptionChangedSubscription.UserSubscriptionChanged.toUserSubscription() = UserSubscription(
        state.rawValue, subscriptionProvider?.rawValue, hasContentAccess, canBillExternal, trialEndsAt, fastPlanState, productGeneration ?: 0
    )
}
