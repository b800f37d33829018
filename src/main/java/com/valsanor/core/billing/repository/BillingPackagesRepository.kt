/*
 * Holds the latest billing-packages result in a state flow that is null until refresh runs and
 * again after sign-out. refresh stores either the fetched data or a network-error result. planFlow
 * is cold, and each collector of it passes the non-null results to a PlanFlowCollector built with
 * that collector and this repository.
 */
package com.valsanor.core.billing.repository

import com.valsanor.core.api.BillingApiService
import com.valsanor.core.data.model.ResultModel
import com.valsanor.core.data.repository.ClearableRepository
import com.valsanor.core.login.model.BillingPackages
import com.valsanor.core.util.TAG
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * The billing packages offered to the signed-in user, fetched by [refresh]; [planFlow] gives the
 * plan to sell from them.
 */
@Singleton
class BillingPackagesRepository @Inject constructor(
    private val billingApiService: BillingApiService
) : ClearableRepository {
    /**
     * Null means nothing has been fetched for the current user.
     */
    private val billingPackagesFlow = MutableStateFlow<ResultModel<BillingPackages>?>(null)

    /**
     * The casts are unchecked; element types are erased and not verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    val planFlow: Flow<ResultModel<BillingPackages.Plan>?> = flow<Any> {
        // filterNotNull makes a plan collector wait for the first fetch and skip sign-out resets.
        billingPackagesFlow.filterNotNull()
            .collect(PlanFlowCollector<Any>(this, this@BillingPackagesRepository) as FlowCollector<Any?>)
    } as Flow<ResultModel<BillingPackages.Plan>?>

    suspend fun refresh() {
        // A failure becomes an error result in the flow instead of being thrown to the caller.
        billingPackagesFlow.value = try {
            ResultModel.withData(billingApiService.getBillingPackages())
        } catch (e: Exception) {
            ResultModel.withNetworkErrorMessage(TAG, e, "error fetching billing packages")
        }
    }

    override fun handleSignOut() {
        // Cleared so the next user never sees the previous user's packages.
        billingPackagesFlow.value = null
    }
}
